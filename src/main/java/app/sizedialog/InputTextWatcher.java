/*
 * Reacts to every edit of the DPI field by recomputing the pixel width and height from the current
 * print sizes. A DPI change therefore rescales the pixels while the print sizes stay as typed.
 */
package app.sizedialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.binding.CustomSizeBinding;

// Recomputes both pixel sizes from the print sizes when the DPI changes.
public final class InputTextWatcher implements TextWatcher {
    public final CustomSizeDialog dialog;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public InputTextWatcher(CustomSizeDialog customSizeDialog) {
        this.dialog = customSizeDialog;
    }

    /**
     * Each dimension is handled on its own and skipped when its print field reads 0, which
     * readIntValue also returns for empty or invalid text. An unset dimension therefore keeps its
     * pixel value. Example: print width 35 at 300 dpi gives (int)(35 × 11.811024) = (int)413.39 =
     * 413.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        CustomSizeDialog this$0 = this.dialog;
        CustomSizeBinding customSizeBinding = this.dialog.binding;
        TextView textView = null;
        int readIntValue = this$0.readIntValue(customSizeBinding != null ? customSizeBinding.etPrintWidth : null);
        CustomSizeDialog this$02 = this.dialog;
        CustomSizeBinding customSizeBinding2 = this.dialog.binding;
        int readIntValue2 = this$02.readIntValue(customSizeBinding2 != null ? customSizeBinding2.etPrintHeight : null);
        if (readIntValue != 0) {
            CustomSizeDialog customSizeDialog = this.dialog;
            CustomSizeBinding customSizeBinding3 = customSizeDialog.binding;
            if (customSizeBinding3 != null) {
                textView = customSizeBinding3.etPxWidth;
            }
            if (textView != null) {
                // If the pixel-width watcher is attached at this moment, this write also fires it,
                // which converts 413 back into the print width field.
                textView.setText(String.valueOf((int) (readIntValue * CustomSizeDialog.toInches(customSizeDialog))));
            }
        }
        if (readIntValue2 != 0) {
            CustomSizeDialog customSizeDialog2 = this.dialog;
            CustomSizeBinding customSizeBinding4 = customSizeDialog2.binding;
            if (customSizeBinding4 != null) {
                textView = customSizeBinding4.etPxHeight;
            }
            if (textView != null) {
                textView.setText(String.valueOf((int) (readIntValue2 * CustomSizeDialog.toInches(customSizeDialog2))));
            }
        }
    }
}
