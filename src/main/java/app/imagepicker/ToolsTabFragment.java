/*
 * Fragment showing a vertical list of photo tools. onCreateView inflates the layout and binds
 * three required child views into a PayItemBinding. onViewCreated then sets up the status bar,
 * attaches a SelectedPhotoList adapter and fills it with six ToolsTabItem entries. The white
 * status bar with dark icons is reapplied whenever the fragment is shown again. onViewCreated and
 * applyStatusBar read the binding that onCreateView creates, so they depend on view creation
 * having succeeded.
 */
package app.imagepicker;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;
import app.pay.PayItemBinding;
import app.photo.SelectedPhotoList;
import app.tools.ToolsTabItem;
import com.gyf.immersionbar.ImmersionBar;
import com.jimi.idphoto.R;

import java.util.ArrayList;

/**
 * 照片处理
 */
public final class ToolsTabFragment extends Fragment {
    /**
     * Null until onCreateView binds it; the methods below check it before use.
     */
    public PayItemBinding binding;
    public SelectedPhotoList toolsAdapter;
    public static final Placeholder placeholder = new Placeholder();

    public final void applyStatusBar() {
        var immersionBar = ImmersionBar.with(this);
        PayItemBinding binding = this.binding;
        // Passes the layout's status bar view, or null before binding, to ImmersionBar.
        immersionBar.statusBarView(binding != null ? (View) binding.statusBarView : null);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.statusBarDarkFont(true);

        // The settings above take effect only on init(), so it must come after them.
        immersionBar.init();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_tab_tools, container, false);
        // Each lookup first stores its id in id, so when a view is missing the exception below
        // names the one that failed; for example, a missing title view reports the tv_title
        // resource name.
        int id = R.id.recycler_tools;
        RecyclerView recyclerView_tools = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (recyclerView_tools != null) {
            id = R.id.status_bar_view;
            View status_bar_view = ViewBindings.findChildViewById(root, id);
            if (status_bar_view != null) {
                id = R.id.tv_title;
                TextView tv_title = (TextView) ViewBindings.findChildViewById(root, id);
                if (tv_title != null) {
                    // All three views were found; the root is cast to LinearLayout, so the
                    // layout's root must be a LinearLayout or this cast fails.
                    this.binding = new PayItemBinding((LinearLayout) root, recyclerView_tools, status_bar_view, tv_title);

                    LinearLayout linearLayout = (LinearLayout) root;

                    return linearLayout;
                }
            }
        }
        String idHint = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idHint));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.applyStatusBar();
        // A new adapter is made on each view creation, replacing any earlier one; the 1 is passed
        // as given.
        this.toolsAdapter = new SelectedPhotoList(1);

        PayItemBinding binding = this.binding;
        if (binding != null) {
            final RecyclerView recyclerView_tools = (RecyclerView) binding.recyclerView;

            if (recyclerView_tools != null) {
                recyclerView_tools.setAdapter(this.toolsAdapter);
                // LinearLayoutManager lays items out vertically by default.
                recyclerView_tools.setLayoutManager(new LinearLayoutManager(this.getActivity()));
            }
        }

        ArrayList<ToolsTabItem> list = new ArrayList();
        // Ids run 1, 2, 3, 5, 6 and 7; each entry keeps its id as written, and no entry uses 4.
        int tabs = 1;
        list.add(new ToolsTabItem(tabs, R.mipmap.ic_tools_tab_custom_size, "证件照自定义尺寸", "设定自定义证件照尺寸"));

        tabs = 2;
        list.add(new ToolsTabItem(tabs, R.mipmap.ic_tools_tab_matting, "换底色", "快速抠图换底色"));

        tabs = 3;
        list.add(new ToolsTabItem(tabs, R.mipmap.ic_tools_tab_format, "格式转换", "修改图片格式"));

        tabs = 5;
        list.add(new ToolsTabItem(tabs, R.mipmap.ic_tools_tab_file_size, "修改KB大小", "修改图片内存大小"));

        tabs = 6;
        list.add(new ToolsTabItem(tabs, R.mipmap.ic_tools_tab_w_h, "修改尺寸大小", "照片尺寸大小修改"));

        tabs = 7;
        list.add(new ToolsTabItem(tabs, R.mipmap.ic_tools_tab_crop, "裁剪", "裁剪任意尺寸"));

        final BaseListAdapter listAdapter = this.toolsAdapter;

        if (listAdapter != null) {
            // The whole list is handed over at once through replaceItems.
            listAdapter.replaceItems(list);
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition back to visible reapplies the status bar settings; hiding leaves
        // them as they are.
        if (!hidden) {
            applyStatusBar();
        }
    }

    public static final class Placeholder {
    }
}
