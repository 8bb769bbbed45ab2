/*
 * Inflates the area row layout and wraps its root RelativeLayout and its tv_city TextView; inflate
 * is the factory that finds the views, while the constructor only stores the two references it is
 * given.
 */
package itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;

/** Binding of view_holder_area. */
public final class ViewHolderAreaBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView tvCity;

    public ViewHolderAreaBinding(RelativeLayout root, TextView tvCity) {
        this.root = root;
        this.tvCity = tvCity;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ViewHolderAreaBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the view comes back detached and parent only supplies the
        // layout params.
        View view = inflater.inflate(R.layout.view_holder_area, parent, false);
        TextView tvCity = ViewBindings.findChildViewById(view, R.id.tv_city);
        // A layout without tv_city fails here with the resource name of the missing id, instead of
        // returning a binding whose tvCity is null.
        if (tvCity == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_city)));
        }
        return new ViewHolderAreaBinding((RelativeLayout) view, tvCity);
    }
}
