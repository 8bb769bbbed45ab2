/*
 * On every edit of the pixel height, divides by the dialog's current pixels-per-millimetre rate to
 * get whole millimetres for the print height field.
 */
package app.sizedialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.binding.CustomSizeBinding;

// Converts the pixel height back into the print height.
public final class PxHeightWatcher implements TextWatcher {
    public final CustomSizeDialog dialog;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public PxHeightWatcher(CustomSizeDialog customSizeDialog) {
        this.dialog = customSizeDialog;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        CustomSizeDialog this$0 = this.dialog;
        CustomSizeBinding customSizeBinding = this.dialog.binding;
        TextView textView = null;
        int readIntValue = this$0.readIntValue(customSizeBinding != null ? customSizeBinding.etPxHeight : null);
        CustomSizeDialog customSizeDialog = this.dialog;
        CustomSizeBinding customSizeBinding2 = customSizeDialog.binding;
        if (customSizeBinding2 != null) {
            textView = customSizeBinding2.etPrintHeight;
        }
        if (textView != null) {
            // toInches never returns zero, so this division never divides by zero. The quotient is
            // truncated; for example, 531 px at 300 dpi gives 531 / 11.811024 ≈ 44.96 → 44, so a
            // round trip through pixels can lose a millimetre.
            textView.setText(String.valueOf((int) (readIntValue / CustomSizeDialog.toInches(customSizeDialog))));
        }
    }
}
