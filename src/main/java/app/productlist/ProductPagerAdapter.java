/*
 * Serves a fixed list of fragments to a ViewPager2, one page per fragment, by position.
 */
package app.productlist;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ProductPagerAdapter extends FragmentStateAdapter {
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public ProductPagerAdapter(FragmentActivity activity, List<? extends Fragment> fragments) {
        super(activity);
        // Copies the given list, so later changes to the caller's list do not change the pages.
        this.fragments.clear();
        this.fragments.addAll(fragments);
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance; a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }


    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
