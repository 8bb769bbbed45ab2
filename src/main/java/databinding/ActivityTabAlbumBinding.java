/*
 * Gives typed access to ten views of the album tab layout, from the status bar view and TitleBar
 * to a ViewPager2. inflate creates the view tree and passes it to bind. bind looks up each child
 * by id and throws on the first one it cannot find, so a binding it returns has no null field. The
 * inflated root itself becomes the binding's root after a cast to LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.jimi.idphoto.R;
import com.lanberia.library_ui.app.TitleBar;

/** View binding of layout activity_tab_album. Aliases: AlbumTabBinding, AlbumTabActivityBinding. */
public final class ActivityTabAlbumBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imgDel;
    public final ImageView imgEmpty;
    public final RelativeLayout relExport;
    public final View statusBarView;
    public final TitleBar titleBar;
    public final TextView tvPhotoIndex;
    public final TextView tvPhotoNum;
    public final TextView tvPrint;
    public final ViewPager2 viewPager;

    /**
     * Stores the views as given with no checks; a binding built here directly has only the
     * guarantees its caller provides.
     */
    public ActivityTabAlbumBinding(LinearLayout root, ImageView imgDel, ImageView imgEmpty, RelativeLayout relExport, View statusBarView, TitleBar titleBar, TextView tvPhotoIndex, TextView tvPhotoNum, TextView tvPrint, ViewPager2 viewPager) {
        this.root = root;
        this.imgDel = imgDel;
        this.imgEmpty = imgEmpty;
        this.relExport = relExport;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.tvPhotoIndex = tvPhotoIndex;
        this.tvPhotoNum = tvPhotoNum;
        this.tvPrint = tvPrint;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root receives no container layout params and is not
     * attached.
     */
    public static ActivityTabAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTabAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater only takes layout params from parent; the addView below
        // does the attaching. Calling with attachToParent true and a null parent throws a
        // NullPointerException at addView.
        View view = inflater.inflate(R.layout.activity_tab_album, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityTabAlbumBinding bind(View view) {
        // Lookups run in this order and each throws at once, so the error names only the first
        // absent view, using the full resource name that getResourceName returns for its id.
        ImageView v_img_del = ViewBindings.findChildViewById(view, R.id.img_del);
        if (v_img_del == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_del)));
        }
        ImageView v_img_empty = ViewBindings.findChildViewById(view, R.id.img_empty);
        if (v_img_empty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_empty)));
        }
        RelativeLayout v_rel_export = ViewBindings.findChildViewById(view, R.id.rel_export);
        if (v_rel_export == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rel_export)));
        }
        View v_status_bar_view = ViewBindings.findChildViewById(view, R.id.status_bar_view);
        if (v_status_bar_view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.status_bar_view)));
        }
        TitleBar v_title_bar = ViewBindings.findChildViewById(view, R.id.title_bar);
        if (v_title_bar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title_bar)));
        }
        TextView v_tv_photo_index = ViewBindings.findChildViewById(view, R.id.tv_photo_index);
        if (v_tv_photo_index == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_photo_index)));
        }
        TextView v_tv_photo_num = ViewBindings.findChildViewById(view, R.id.tv_photo_num);
        if (v_tv_photo_num == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_photo_num)));
        }
        TextView v_tv_print = ViewBindings.findChildViewById(view, R.id.tv_print);
        if (v_tv_print == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_print)));
        }
        ViewPager2 v_view_pager = ViewBindings.findChildViewById(view, R.id.view_pager);
        if (v_view_pager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.view_pager)));
        }
        // rel_bottom and rel_info must also be present or bind throws, even though the constructor
        // takes neither of them.
        RelativeLayout v_rel_bottom = ViewBindings.findChildViewById(view, R.id.rel_bottom);
        if (v_rel_bottom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rel_bottom)));
        }
        RelativeLayout v_rel_info = ViewBindings.findChildViewById(view, R.id.rel_info);
        if (v_rel_info == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rel_info)));
        }
        // Reached only when all eleven lookups succeeded; the cast throws a ClassCastException if
        // the layout root is not a LinearLayout.
        return new ActivityTabAlbumBinding((LinearLayout) view, v_img_del, v_img_empty, v_rel_export, v_status_bar_view, v_title_bar, v_tv_photo_index, v_tv_photo_num, v_tv_print, v_view_pager);
    }
}
