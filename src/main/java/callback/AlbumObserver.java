/*
 * Reacts to each new album list. It first replaces the adapter's items, then, if the binding
 * exists, shows the empty picture for a null or empty list, writes the photo count, and writes the
 * current page's position.
 */
package callback;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lanberia.idphoto.database.entity.AlbumEntity;
import com.lanberia.idphoto.module.album.AlbumTabActivity;

import java.util.List;

/**
 * Album tab (kind 1): shows the photos kept in album_db in the pager, the empty picture when there are none, and
 * their number.
 */
public final class AlbumObserver implements Observer<List<AlbumEntity>> {
    public final AlbumTabActivity activity;
    public final int kind;

    public AlbumObserver(AlbumTabActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<AlbumEntity> list) {
        if (activity.adapter != null) {
            activity.adapter.replaceItems(list);
        }
        if (activity.binding == null) {
            return;
        }
        boolean empty = list == null || list.isEmpty();
        activity.binding.imgEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        // A null list counts as 0 photos rather than throwing.
        activity.binding.tvPhotoNum.setText(String.valueOf(list == null ? 0 : list.size()));
        if (empty) {
            activity.binding.tvPhotoIndex.setText("");
        } else {
            // The pager index starts at 0, so it is shifted to start at 1: with current item 2 of
            // 5, the text reads "3".
            activity.binding.tvPhotoIndex.setText(String.valueOf(activity.binding.viewPager.getCurrentItem() + 1));
        }
    }
}
