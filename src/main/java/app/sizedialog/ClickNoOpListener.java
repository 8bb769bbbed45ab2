/*
 * A shared click listener whose handler does nothing, so any view given it consumes its taps
 * silently.
 */
package app.sizedialog;

import android.view.View;

public final class ClickNoOpListener implements View.OnClickListener {
    public static final ClickNoOpListener INSTANCE = new ClickNoOpListener();

    @Override
    public final void onClick(View v) {
    }
}
