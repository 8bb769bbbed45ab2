/*
 * Page-change callback for the album pager that keeps the page-number label in step with the
 * selected page.
 */
package app.listeners;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.lanberia.idphoto.module.album.AlbumTabActivity;

import app.adapter2.BaseListAdapter;
import databinding.ActivityTabAlbumBinding;

/** Shows the 1-based number of the selected album page. */
public final class PageIndicatorListener extends ViewPager2.OnPageChangeCallback {
    public final AlbumTabActivity activity;

    public PageIndicatorListener(AlbumTabActivity albumTabActivity) {
        this.activity = albumTabActivity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        AlbumTabActivity albumTabActivity = this.activity;
        BaseListAdapter baseListAdapter = albumTabActivity.adapter;
        // When the adapter is missing or empty, the label is left unchanged.
        if (baseListAdapter != null && !baseListAdapter.isEmpty()) {
            ActivityTabAlbumBinding binding = albumTabActivity.binding;
            TextView textView = binding != null ? binding.tvPhotoIndex : null;
            if (textView != null) {
                // Pager positions start at 0, so position 0 shows "1" and position 4 shows "5".
                textView.setText(String.valueOf(position + 1));
            }
        }
    }
}
