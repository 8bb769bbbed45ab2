/*
 * Routes a tap on a print list entry according to its print type. Type 1 opens
 * PrintDetailLifePhotoActivity with the entry's tag. Type 3 requires login: it shows the
 * fragment's loading indicator and fetches the print detail for the tag, passing
 * LifePhotoLoadedLambda and DismissLoadingLambda to RequestExecutor. Any other type, a null type
 * or a null entry does nothing.
 */
package app.print.callback;

import android.content.Context;
import android.content.Intent;

import sa.UserSession;
import app.adapter2.BaseViewHolder;
import api.ApiService;
import app.base.BaseLoadingFragment;
import com.lanberia.idphoto.module.print.PrintDetailLifePhotoActivity;
import com.lanberia.idphoto.module.print.dto.DTOPrintDetailLifePhoto;
import com.lanberia.idphoto.module.print.dto.DTOPrintList;
import com.lanberia.library_base.http.data.ApiResponse;
import com.lanberia.library_base.user.PhoneLoginActivity;
import network.ServiceLocator;
import request.RequestExecutor;

import java.util.Objects;

public final class PrintItemClickListener implements BaseViewHolder.OnItemClickListener {
    public final PrintListFragment fragment;

    public PrintItemClickListener(PrintListFragment printListFragment) {
        this.fragment = printListFragment;
    }

    @Override
    public void onItemClick(Object obj, int position) {
        String tag;
        DTOPrintList.DTOPrint dTOPrint = (DTOPrintList.DTOPrint) obj;
        Integer valueOf = dTOPrint != null ? dTOPrint.getPrintType() : null;
        if (dTOPrint != null) {
            if (valueOf != null && valueOf.intValue() == 1) {
                PrintListFragment printListFragment = this.fragment;
                Context activity = printListFragment.getActivity();
                String printTag = dTOPrint.getTag();
                // The Intent is built even when getActivity returns null, but it is started only
                // if the activity exists. A null tag just leaves out the "arg_tag" extra.
                Intent intent = new Intent(activity, PrintDetailLifePhotoActivity.class);
                if (printTag != null) {
                    intent.putExtra("arg_tag", printTag);
                }
                if (activity != null) {
                    activity.startActivity(intent);
                    return;
                }
                return;
            }
            if (valueOf != null && valueOf.intValue() == 3) {
                if (UserSession.INSTANCE.isLoggedIn()) {
                    PrintListFragment printListFragment2 = this.fragment;
                    Objects.requireNonNull(printListFragment2);
                    // Loading is shown before the tag check, so the branch for a null tag has to
                    // dismiss it itself.
                    BaseLoadingFragment.showLoading(printListFragment2, false, 1, (Object) null);
                    LifePhotoLoadedLambda lifePhotoLoadedLambda = new LifePhotoLoadedLambda(printListFragment2);
                    DismissLoadingLambda dismissLoadingLambda = new DismissLoadingLambda(printListFragment2);
                    if (dTOPrint == null || (tag = dTOPrint.getTag()) == null) {
                        printListFragment2.dismissLoading();
                        return;
                    }
                    // ApiService is created through ServiceLocator on first use and cached in a
                    // static holder, so later taps reuse the same instance.
                    if (ApiService.ApiServiceHolder.instance == null) {
                        ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
                    }
                    ApiService apiService = ApiService.ApiServiceHolder.instance;
                    retrofit2.Call<ApiResponse<DTOPrintDetailLifePhoto>> apiCall = apiService != null ? apiService.getPrintDetail(tag) : null;
                    if (apiCall != null) {
                        // Both callbacks capture the same fragment, so the dismissal and the start
                        // of the preview act on the fragment that showed the loading.
                        RequestExecutor.execute(apiCall, null, dismissLoadingLambda, lifePhotoLoadedLambda, 1);
                        return;
                    }
                    return;
                }
                // A logged-out tap on a type 3 entry only opens the login screen. No request is
                // made, and nothing is kept to resume after login.
                PrintListFragment printListFragment3 = this.fragment;
                Context activity2 = printListFragment3.getActivity();
                if (activity2 != null) {
                    activity2.startActivity(new Intent(activity2, PhoneLoginActivity.class));
                }
            }
        }
    }
}
