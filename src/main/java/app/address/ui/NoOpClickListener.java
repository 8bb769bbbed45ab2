/*
 * Shared singleton click listener whose onClick does nothing, so a view can accept clicks with no
 * action.
 */
package app.address.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
