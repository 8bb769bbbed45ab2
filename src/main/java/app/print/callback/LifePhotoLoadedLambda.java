/*
 * Turns a fetched print detail into a local order and opens the next screen. It builds a
 * DTOPrintLocalOrder from the detail, its first size and that size's first count. It then starts
 * PrintLifePhotoPreviewActivity with the order under "arg_order" if the user is logged in, or
 * PhoneLoginActivity if not. A null detail starts nothing.
 */
package app.print.callback;

import android.content.Context;
import android.content.Intent;

import sa.UserSession;
import com.lanberia.idphoto.module.print.PrintLifePhotoPreviewActivity;
import com.lanberia.idphoto.module.print.dto.DTOPrintDetailLifePhoto;
import com.lanberia.idphoto.module.print.order.DTOPrintLocalOrder;
import com.lanberia.library_base.user.PhoneLoginActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LifePhotoLoadedLambda extends Lambda<Unit> implements Function3<DTOPrintDetailLifePhoto, Integer, String, Unit> {
    public final PrintListFragment fragment;

    @Override
    public Unit invoke(DTOPrintDetailLifePhoto dTOPrintDetailLifePhoto, Integer num, String str) {
        num.intValue();
        if (dTOPrintDetailLifePhoto != null) {
            PrintListFragment printListFragment = this.fragment;
            DTOPrintLocalOrder dTOPrintLocalOrder = new DTOPrintLocalOrder();
            dTOPrintLocalOrder.setDto(dTOPrintDetailLifePhoto);
            List<DTOPrintDetailLifePhoto.DTOSize> sizeArray = dTOPrintDetailLifePhoto.getSizeArray();
            // A null or empty size array leaves the selected size null. For example, sizes [A, B]
            // select A.
            dTOPrintLocalOrder.setSelectedSize(sizeArray != null ? kotlin.collections.CollectionsKt.firstOrNull(sizeArray) : null);
            List<DTOPrintDetailLifePhoto.DTOSize> sizeArray2 = dTOPrintDetailLifePhoto.getSizeArray();
            // Preselect the first count of the first size
            DTOPrintDetailLifePhoto.DTOCount dTOCount = null;
            // Each level can be null, so a missing size or a missing count list leaves the count
            // null instead of failing.
            if (sizeArray2 != null) {
                DTOPrintDetailLifePhoto.DTOSize dTOSize = kotlin.collections.CollectionsKt.firstOrNull(sizeArray2);
                if (dTOSize != null) {
                    List<DTOPrintDetailLifePhoto.DTOCount> countList = dTOSize.getCountList();
                    if (countList != null) {
                        dTOCount = kotlin.collections.CollectionsKt.firstOrNull(countList);
                    }
                }
            }
            dTOPrintLocalOrder.setSelectedCount(dTOCount);
            // getActivity can be null once the fragment is detached, so both starts check it
            // before an Intent is built.
            Context activity = printListFragment.getActivity();
            // Login is checked again when the response arrives, not only at tap time. If the
            // session has ended by then, the login screen opens and the built order is dropped.
            if (UserSession.INSTANCE.isLoggedIn() && activity != null) {
                // The order travels as an Intent extra, so DTOPrintLocalOrder must be a type that
                // putExtra accepts, such as Parcelable or Serializable.
                Intent putExtra = new Intent(activity, PrintLifePhotoPreviewActivity.class).putExtra("arg_order", dTOPrintLocalOrder);
                if (activity != null) {
                    activity.startActivity(putExtra);
                }
            } else if (activity != null) {
                activity.startActivity(new Intent(activity, PhoneLoginActivity.class));
            }
        }
        return Unit.INSTANCE;
    }

    public LifePhotoLoadedLambda(PrintListFragment printListFragment) {
        super(3);
        this.fragment = printListFragment;
    }
}
