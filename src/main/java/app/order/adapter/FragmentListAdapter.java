/*
 * Supplies ViewPager2 pages from the fragment list passed to the constructor, and the page count
 * is the size of that list. The first request for a position returns the listed fragment; later
 * requests build a new instance of the same class with a copy of its arguments, and a set of
 * already-served positions decides which path a request takes.
 */
package app.order.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FragmentListAdapter extends FragmentStateAdapter {
    public ArrayList fragmentList = new ArrayList<>();
    /**
     * Positions whose listed instance has already been returned; entries are never removed, so
     * every later request for such a position builds a new fragment.
     */
    private final Set<Integer> createdPositions = new HashSet<>();

    public FragmentListAdapter(FragmentActivity fragmentActivity, List<? extends Fragment> list) {
        super(fragmentActivity);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        this.fragmentList.clear();
        this.fragmentList.addAll(list);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        // Returns the stored instance the first time, then a fresh copy of it. i must lie within 0..size-1.
        Fragment fragment = (Fragment) this.fragmentList.get(i);
        if (this.createdPositions.add(i)) {
            return fragment;
        }
        // The new fragment comes from the class's no-argument constructor, so only the arguments
        // bundle carries over; state set on the listed instance in any other way is not copied.
        Fragment fresh = new FragmentFactory().instantiate(fragment.getClass().getClassLoader(), fragment.getClass().getName());
        Bundle args = fragment.getArguments();
        if (args != null) {
            fresh.setArguments(new Bundle(args));
        }
        return fresh;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return this.fragmentList.size();
    }
}
