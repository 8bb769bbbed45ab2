/*
 * Switches the height conversion to run from pixel height to print height when the pixel height
 * field gains focus. It does this by attaching a PxHeightWatcher and removing any
 * PrintHeightWatcher from the print field.
 */
package app.sizedialog;

import android.view.View;
import android.widget.TextView;

import app.binding.CustomSizeBinding;
import kotlin.jvm.internal.Intrinsics;

// While the pixel height field has focus, it drives the print height instead of the other way round.
public final class PxHeightFocusListener implements View.OnFocusChangeListener {
    public final CustomSizeDialog dialog;

    public PxHeightFocusListener(CustomSizeDialog customSizeDialog) {
        this.dialog = customSizeDialog;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        CustomSizeDialog this$0 = this.dialog;
        // Throws if the listener was built with a null dialog.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Losing focus changes nothing, and a field that already drives keeps its single watcher,
        // so refocusing never stacks duplicates.
        if (!hasFocus || this$0.pxHeightWatcher != null) {
            return;
        }
        CustomSizeBinding customSizeBinding = this$0.binding;
        TextView textView = customSizeBinding != null ? customSizeBinding.etPxHeight : null;
        PxHeightWatcher pxHeightWatcher = null;
        if (textView != null) {
            PxHeightWatcher pxHeightWatcher2 = new PxHeightWatcher(this$0);
            textView.addTextChangedListener(pxHeightWatcher2);
            pxHeightWatcher = pxHeightWatcher2;
        }
        this$0.pxHeightWatcher = pxHeightWatcher;
        PrintHeightWatcher printHeightWatcher = this$0.printHeightWatcher;
        if (printHeightWatcher != null) {
            CustomSizeBinding customSizeBinding2 = this$0.binding;
            TextView textView2 = customSizeBinding2 != null ? customSizeBinding2.etPrintHeight : null;
            if (textView2 != null) {
                // Detaching the print-side watcher keeps the print field from converting back into
                // the pixel field while this one drives.
                textView2.removeTextChangedListener(printHeightWatcher);
            }
        }
        this$0.printHeightWatcher = null;
    }
}
