/*
 * Holds the views of the city selector dialog: a close area, a content LinearLayout, a
 * RecyclerView and an action TextView under a RelativeLayout root. The constructor stores them
 * without checks, and getRoot returns the root it received.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of dialog_city_selector. */
public final class CityBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout closeArea;
    public final LinearLayout contentLayout;
    public final RecyclerView recycler;
    public final TextView actionText;

    /**
     * Assigns each argument unchanged; a null passed in stays null.
     */
    public CityBinding(RelativeLayout root, RelativeLayout closeArea, LinearLayout contentLayout, RecyclerView recycler, TextView actionText) {
        this.root = root;
        this.closeArea = closeArea;
        this.contentLayout = contentLayout;
        this.recycler = recycler;
        this.actionText = actionText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
