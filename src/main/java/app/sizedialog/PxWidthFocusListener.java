/*
 * Switches the width conversion to run from pixel width to print width when the pixel width field
 * gains focus. It does this by attaching a PxWidthWatcher and removing any PrintWidthWatcher from
 * the print field.
 */
package app.sizedialog;

import android.view.View;
import android.widget.TextView;

import app.binding.CustomSizeBinding;
import kotlin.jvm.internal.Intrinsics;

// While the pixel width field has focus, it drives the print width instead of the other way round.
public final class PxWidthFocusListener implements View.OnFocusChangeListener {
    public final CustomSizeDialog dialog;

    public PxWidthFocusListener(CustomSizeDialog customSizeDialog) {
        this.dialog = customSizeDialog;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        CustomSizeDialog this$0 = this.dialog;
        // Throws if the listener was built with a null dialog.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Losing focus changes nothing, and a field that already drives keeps its single watcher,
        // so refocusing never adds a duplicate.
        if (!hasFocus || this$0.pxWidthWatcher != null) {
            return;
        }
        CustomSizeBinding customSizeBinding = this$0.binding;
        TextView textView = customSizeBinding != null ? customSizeBinding.etPxWidth : null;
        PxWidthWatcher pxWidthWatcher = null;
        if (textView != null) {
            PxWidthWatcher pxWidthWatcher2 = new PxWidthWatcher(this$0);
            textView.addTextChangedListener(pxWidthWatcher2);
            pxWidthWatcher = pxWidthWatcher2;
        }
        this$0.pxWidthWatcher = pxWidthWatcher;
        PrintWidthWatcher printWidthWatcher = this$0.printWidthWatcher;
        if (printWidthWatcher != null) {
            CustomSizeBinding customSizeBinding2 = this$0.binding;
            TextView textView2 = customSizeBinding2 != null ? customSizeBinding2.etPrintWidth : null;
            if (textView2 != null) {
                // Detaching the print-side watcher stops the print field from converting back into
                // the pixel field while this one drives.
                textView2.removeTextChangedListener(printWidthWatcher);
            }
        }
        this$0.printWidthWatcher = null;
    }
}
