/*
 * Holds six views of the address list layout, a LinearLayout root with an add Button, a
 * RecyclerView, a SmartRefreshLayout, a status bar view and a TitleBar. Nothing here looks views
 * up or checks them, so each field holds exactly what the constructor receives.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lanberia.library_ui.app.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding of activity_address. */
public final class AddressActivityBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button btAdd;
    public final RecyclerView recyclerAddress;
    public final SmartRefreshLayout refreshLayout;
    public final View statusBarView;
    public final TitleBar titleBar;

    /**
     * Assigns each view as given; a null argument stays null in its final field.
     */
    public AddressActivityBinding(LinearLayout root, Button btAdd, RecyclerView recyclerAddress, SmartRefreshLayout refreshLayout, View statusBarView, TitleBar titleBar) {
        this.root = root;
        this.btAdd = btAdd;
        this.recyclerAddress = recyclerAddress;
        this.refreshLayout = refreshLayout;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
    }

    /**
     * Returns the LinearLayout passed to the constructor.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
