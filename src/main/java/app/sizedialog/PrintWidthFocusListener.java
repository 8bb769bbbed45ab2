/*
 * Switches the width conversion to run from print width to pixel width when the print width field
 * gains focus. It does this by attaching a PrintWidthWatcher and removing any PxWidthWatcher from
 * the pixel field.
 */
package app.sizedialog;

import android.view.View;
import android.widget.TextView;

import app.binding.CustomSizeBinding;
import kotlin.jvm.internal.Intrinsics;

// While the print width field has focus, it drives the pixel width instead of the other way round.
public final class PrintWidthFocusListener implements View.OnFocusChangeListener {
    public final CustomSizeDialog dialog;

    public PrintWidthFocusListener(CustomSizeDialog customSizeDialog) {
        this.dialog = customSizeDialog;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        CustomSizeDialog this$0 = this.dialog;
        // Throws if the listener was built with a null dialog.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Losing focus changes nothing, and a field that already drives keeps its single watcher,
        // so refocusing never adds a duplicate.
        if (!hasFocus || this$0.printWidthWatcher != null) {
            return;
        }
        CustomSizeBinding customSizeBinding = this$0.binding;
        TextView textView = customSizeBinding != null ? customSizeBinding.etPrintWidth : null;
        PrintWidthWatcher printWidthWatcher = null;
        if (textView != null) {
            PrintWidthWatcher printWidthWatcher2 = new PrintWidthWatcher(this$0);
            textView.addTextChangedListener(printWidthWatcher2);
            printWidthWatcher = printWidthWatcher2;
        }
        this$0.printWidthWatcher = printWidthWatcher;
        PxWidthWatcher pxWidthWatcher = this$0.pxWidthWatcher;
        if (pxWidthWatcher != null) {
            CustomSizeBinding customSizeBinding2 = this$0.binding;
            TextView textView2 = customSizeBinding2 != null ? customSizeBinding2.etPxWidth : null;
            if (textView2 != null) {
                // Detaching the pixel-side watcher keeps the pixel field from converting back into
                // the print field while this one drives.
                textView2.removeTextChangedListener(pxWidthWatcher);
            }
        }
        this$0.pxWidthWatcher = null;
    }
}
