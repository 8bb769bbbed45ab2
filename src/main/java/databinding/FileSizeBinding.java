/*
 * Gives typed access to the views of the life-photo print detail layout: an image, name and
 * description TextViews, two RecyclerViews, price and buy TextViews, a status bar view and a
 * TitleBar. inflate builds the view tree and hands it to bind. bind finds each child by id and
 * throws at the first one it cannot find, so a returned binding has every field set. The root is
 * cast to LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;
import com.lanberia.library_ui.app.TitleBar;

/** View binding of layout activity_print_detail_life_photo. Life-photo print detail (PrintDetailLifePhotoActivity). */
public final class FileSizeBinding implements ViewBinding {
    public final LinearLayout root;
    public final View statusBarView;
    public final TitleBar titleBar;
    /**
     * Holds the view whose id is img_photo; nameView and descView hold tv_name and tv_desc.
     */
    public final ImageView imageView;
    public final TextView nameView;
    public final TextView descView;
    public final RecyclerView recyclerSize;
    public final RecyclerView recyclerCount;
    public final TextView tvPrice;
    public final TextView tvBuy;

    /**
     * Stores the views as given with no checks; bind is the path that ensures none is null.
     */
    public FileSizeBinding(LinearLayout root, View statusBarView, TitleBar titleBar, ImageView imageView, TextView nameView, TextView descView, RecyclerView recyclerSize, RecyclerView recyclerCount, TextView tvPrice, TextView tvBuy) {
        this.root = root;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.imageView = imageView;
        this.nameView = nameView;
        this.descView = descView;
        this.recyclerSize = recyclerSize;
        this.recyclerCount = recyclerCount;
        this.tvPrice = tvPrice;
        this.tvBuy = tvBuy;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is not attached.
     */
    public static FileSizeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FileSizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with false so parent only supplies layout params; addView below attaches when
        // asked. A null parent with attachToParent true throws a NullPointerException at addView.
        View view = inflater.inflate(R.layout.activity_print_detail_life_photo, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FileSizeBinding bind(View view) {
        // Each lookup throws as soon as its view is absent, so only the first absent id in this
        // order is reported, by the full name getResourceName gives it.
        View v_status_bar_view = ViewBindings.findChildViewById(view, R.id.status_bar_view);
        if (v_status_bar_view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.status_bar_view)));
        }
        TitleBar v_title_bar = ViewBindings.findChildViewById(view, R.id.title_bar);
        if (v_title_bar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title_bar)));
        }
        ImageView v_img_photo = ViewBindings.findChildViewById(view, R.id.img_photo);
        if (v_img_photo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_photo)));
        }
        TextView v_tv_name = ViewBindings.findChildViewById(view, R.id.tv_name);
        if (v_tv_name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_name)));
        }
        TextView v_tv_desc = ViewBindings.findChildViewById(view, R.id.tv_desc);
        if (v_tv_desc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_desc)));
        }
        // recycler_size and recycler_count are looked up separately, and bind fails if either one
        // is absent.
        RecyclerView v_recycler_size = ViewBindings.findChildViewById(view, R.id.recycler_size);
        if (v_recycler_size == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_size)));
        }
        RecyclerView v_recycler_count = ViewBindings.findChildViewById(view, R.id.recycler_count);
        if (v_recycler_count == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_count)));
        }
        TextView v_tv_price = ViewBindings.findChildViewById(view, R.id.tv_price);
        if (v_tv_price == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_price)));
        }
        TextView v_tv_buy = ViewBindings.findChildViewById(view, R.id.tv_buy);
        if (v_tv_buy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_buy)));
        }
        // Reached only when all nine lookups succeed; the cast throws a ClassCastException if the
        // layout root is not a LinearLayout.
        return new FileSizeBinding((LinearLayout) view, v_status_bar_view, v_title_bar, v_img_photo, v_tv_name, v_tv_desc, v_recycler_size, v_recycler_count, v_tv_price, v_tv_buy);
    }
}
