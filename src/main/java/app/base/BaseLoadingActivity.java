/*
 * Gives activities a lazily created loading dialog and progress dialog, with show and hide calls
 * that do nothing once the activity is finishing. Each dialog is built on first show and then
 * reused. Repeated shows update cancelability but never stack a second dialog.
 */
package app.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import dialog.LoadingDialog;
import dialog.ProgressDialog;

public class BaseLoadingActivity extends FragmentActivity {
    //loading dialog
    public LoadingDialog loadingDialog;
    public ProgressDialog progressDialog;

    /**
     * The cancelable flag is applied on every call, both to the dialog's own field and through
     * Dialog.setCancelable, even when the dialog is already showing.
     */
    public final void showLoading(boolean cancelable) {
        if (isFinishing()) return;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (loadingDialog != null) {
            loadingDialog.cancelable = cancelable;
            loadingDialog.setCancelable(cancelable);
        }
        Dialog dialog = loadingDialog;
        if (dialog != null && !dialog.isShowing()) dialog.show();
    }

    public final void showProgress(boolean cancelable) {
        if (isFinishing()) return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        if (progressDialog != null) {
            progressDialog.cancelable = cancelable;
            progressDialog.setCancelable(cancelable);
        }
        Dialog d2 = progressDialog;
        if (d2 != null && !d2.isShowing()) d2.show();
    }

    /**
     * Returns without dismissing while the activity is finishing, and does nothing if the dialog
     * was never shown.
     */
    public final void hideLoading() {
        if (isFinishing()) return;
        Dialog dialog = loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final void hideProgress() {
        if (isFinishing()) return;
        Dialog d2 = progressDialog;
        if (d2 != null && d2.isShowing()) {
            d2.dismiss();
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Instance state is deliberately not saved
    }
}
