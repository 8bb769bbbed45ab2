/*
 * On every edit of the print width, writes the matching pixel width using the dialog's current
 * pixels-per-millimetre rate, read afresh from the DPI field each time.
 */
package app.sizedialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.binding.CustomSizeBinding;

// Converts the print width into the pixel width.
public final class PrintWidthWatcher implements TextWatcher {
    public final CustomSizeDialog dialog;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public PrintWidthWatcher(CustomSizeDialog customSizeDialog) {
        this.dialog = customSizeDialog;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        CustomSizeDialog this$0 = this.dialog;
        CustomSizeBinding customSizeBinding = this.dialog.binding;
        TextView textView = null;
        int readIntValue = this$0.readIntValue(customSizeBinding != null ? customSizeBinding.etPrintWidth : null);
        CustomSizeDialog customSizeDialog = this.dialog;
        CustomSizeBinding customSizeBinding2 = customSizeDialog.binding;
        if (customSizeBinding2 != null) {
            textView = customSizeBinding2.etPxWidth;
        }
        if (textView != null) {
            // Empty or invalid input reads as 0 and sets the pixel field to 0. Otherwise the
            // product is truncated; for example, 35 mm at 300 dpi gives (int)413.39 = 413.
            textView.setText(String.valueOf((int) (readIntValue * CustomSizeDialog.toInches(customSizeDialog))));
        }
    }
}
