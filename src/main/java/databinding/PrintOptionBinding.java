/*
 * Inflates a single-text option row and binds its LinearLayout root plus one TextView found by the
 * tv_name ID. Either inflate overload calls bind, which fails with a NullPointerException naming
 * tv_name if that view is missing. The binding then returns the root through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;

/** View binding of layout view_holder_print_option. */
public final class PrintOptionBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView nameView;

    public PrintOptionBinding(LinearLayout root, TextView nameView) {
        this.root = root;
        this.nameView = nameView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root has no parent-derived LayoutParams.
     */
    public static PrintOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches only through addView when asked; attachToParent true requires a non-null parent.
     */
    public static PrintOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_holder_print_option, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The search covers the root's descendants, so tv_name must sit below the root, not on it.
     */
    public static PrintOptionBinding bind(View view) {
        TextView v_tv_name = ViewBindings.findChildViewById(view, R.id.tv_name);
        if (v_tv_name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_name)));
        }
        // The root cast fails with ClassCastException unless the option layout's top view is a
        // LinearLayout.
        return new PrintOptionBinding((LinearLayout) view, v_tv_name);
    }
}
