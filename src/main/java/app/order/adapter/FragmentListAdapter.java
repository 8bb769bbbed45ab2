package app.order.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FragmentListAdapter extends FragmentStateAdapter {
    public ArrayList fragmentList = new ArrayList<>();

    /**
     * The caller's list is copied into fragmentList, so later changes to it are not seen. A null
     * list throws on addAll.
     */
    public FragmentListAdapter(FragmentActivity fragmentActivity, List<? extends Fragment> list) {
        super(fragmentActivity);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        this.fragmentList.clear();
        this.fragmentList.addAll(list);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        // Returns the stored instance. i must lie within 0..size-1.
        return (Fragment) this.fragmentList.get(i);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return this.fragmentList.size();
    }
}
