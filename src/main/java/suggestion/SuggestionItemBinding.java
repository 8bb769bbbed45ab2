/*
 * Binds a suggestion row that has a single text view. inflate makes the row from its layout, and
 * bind looks up the text view, throwing with the ID's resource name when it is absent.
 */
package suggestion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;

/** View binding of layout view_holder_suggestions. */
public final class SuggestionItemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView tvContent;

    public SuggestionItemBinding(RelativeLayout root, TextView tvContent, int kind) {
        this.root = root;
        this.tvContent = tvContent;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static SuggestionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SuggestionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated without attaching, so parent only supplies layout params; the flag
        // below decides whether it is added.
        View view = inflater.inflate(R.layout.view_holder_suggestions, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SuggestionItemBinding bind(View view) {
        TextView v_tv_content = ViewBindings.findChildViewById(view, R.id.tv_content);
        if (v_tv_content == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_content)));
        }
        // The root is cast to RelativeLayout, so the layout's top view must be one or this throws.
        return new SuggestionItemBinding((RelativeLayout) view, v_tv_content, 0);
    }
}
