/*
 * Inflates a print list row layout and binds its LinearLayout root with one image and two text
 * views. Both inflate overloads end in bind, which resolves the IDs img_photo, tv_name and tv_desc
 * into imageView, nameView and descView. bind throws a NullPointerException naming the first ID it
 * cannot find. The row binding is built once per inflated view and keeps final references to it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;

/** View binding of layout view_holder_print_list. */
public final class PrintListItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imageView;
    public final TextView nameView;
    public final TextView descView;

    public PrintListItemBinding(LinearLayout root, ImageView imageView, TextView nameView, TextView descView) {
        this.root = root;
        this.imageView = imageView;
        this.nameView = nameView;
        this.descView = descView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Creates the row with no parent. Inside a RecyclerView, the three-argument form with the
     * parent is normally used instead, so the row gets proper LayoutParams.
     */
    public static PrintListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies LayoutParams only, since the inflater is told not to attach. Attaching
     * happens solely through the addView branch, which needs a non-null parent.
     */
    public static PrintListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_holder_print_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Field names differ from the IDs: img_photo becomes imageView, tv_name becomes nameView and
     * tv_desc becomes descView. Renaming an ID in the layout therefore means editing the matching
     * lookup here.
     */
    public static PrintListItemBinding bind(View view) {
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
        // Throws ClassCastException if the row's root is not a LinearLayout.
        return new PrintListItemBinding((LinearLayout) view, v_img_photo, v_tv_name, v_tv_desc);
    }
}
