/*
 * Gives fragments a loading dialog that is created from the host activity on first use and then
 * reused. It is shown and dismissed only while the fragment is added.
 */
package app.base;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import dialog.LoadingDialog;

public class BaseLoadingFragment extends Fragment {
    //loading dialog
    public LoadingDialog loadingDialog;

    // Always shows a cancelable dialog; the remaining arguments are ignored
    public static void showLoading(BaseLoadingFragment fragment, boolean cancelable, int mask, Object marker) {
        if (!fragment.isAdded()) {
            return;
        }
        if (fragment.loadingDialog == null) {
            // Without an attached activity no dialog is made, and the null checks below then skip
            // the rest.
            if (fragment.getActivity() != null) {
                fragment.loadingDialog = new LoadingDialog(fragment.getActivity());
            }
        }
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.cancelable = true;
            fragment.loadingDialog.setCancelable(true);
        }
        Dialog dialog = fragment.loadingDialog;
        // The dialog is shown only if it is not already showing, so repeated calls do not stack
        // dialogs.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public final void dismissLoading() {
        if (!isAdded()) {
            return;
        }
        Dialog dialog = loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
