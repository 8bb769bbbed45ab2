/*
 * Switches the height conversion to run from print height to pixel height when the print height
 * field gains focus. It does this by attaching a PrintHeightWatcher and removing any
 * PxHeightWatcher from the pixel field.
 */
package app.sizedialog;

import android.view.View;
import android.widget.TextView;

import app.binding.CustomSizeBinding;
import kotlin.jvm.internal.Intrinsics;

// While the print height field has focus, it drives the pixel height instead of the other way round.
public final class PrintHeightFocusListener implements View.OnFocusChangeListener {
    public final CustomSizeDialog dialog;

    public PrintHeightFocusListener(CustomSizeDialog customSizeDialog) {
        this.dialog = customSizeDialog;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        CustomSizeDialog this$0 = this.dialog;
        // Throws if the listener was built with a null dialog.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Losing focus changes nothing, and a field that already drives keeps its single watcher,
        // so refocusing never stacks duplicate watchers.
        if (!hasFocus || this$0.printHeightWatcher != null) {
            return;
        }
        CustomSizeBinding customSizeBinding = this$0.binding;
        TextView textView = customSizeBinding != null ? customSizeBinding.etPrintHeight : null;
        PrintHeightWatcher printHeightWatcher = null;
        if (textView != null) {
            PrintHeightWatcher printHeightWatcher2 = new PrintHeightWatcher(this$0);
            textView.addTextChangedListener(printHeightWatcher2);
            printHeightWatcher = printHeightWatcher2;
        }
        this$0.printHeightWatcher = printHeightWatcher;
        PxHeightWatcher pxHeightWatcher = this$0.pxHeightWatcher;
        if (pxHeightWatcher != null) {
            CustomSizeBinding customSizeBinding2 = this$0.binding;
            TextView textView2 = customSizeBinding2 != null ? customSizeBinding2.etPxHeight : null;
            if (textView2 != null) {
                // Removing the opposite watcher stops the pixel field from writing back into the
                // print field each time the new watcher updates it.
                textView2.removeTextChangedListener(pxHeightWatcher);
            }
        }
        this$0.pxHeightWatcher = null;
    }
}
