/*
 * Turns a life-photo print detail reply into a local print order. It opens the order's preview
 * when a user is logged in and opens the phone login screen otherwise. The order preselects the
 * first size and that size's first count, and a null reply does nothing. It is a three-argument
 * Kotlin function, of which only the first argument is read.
 */
package app.home;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import com.lanberia.idphoto.module.print.PrintLifePhotoPreviewActivity;
import com.lanberia.idphoto.module.print.dto.DTOPrintDetailLifePhoto;
import com.lanberia.idphoto.module.print.order.DTOPrintLocalOrder;
import com.lanberia.library_base.user.PhoneLoginActivity;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import sa.UserSession;

public final class PrintOrderAction extends Lambda implements Function3 {
    /**
     * Source of the host activity, read each time invoke runs.
     */
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        DTOPrintDetailLifePhoto res = (DTOPrintDetailLifePhoto) o;
        if (res != null) {
            Fragment host = fragment;
            // preselects the first size and its first count
            DTOPrintLocalOrder order = new DTOPrintLocalOrder();
            order.setDto(res);
            List<DTOPrintDetailLifePhoto.DTOSize> sizeArray = res.getSizeArray();
            // Starts null and is replaced only when every step below finds a value.
            DTOPrintDetailLifePhoto.DTOCount count = null;
            // The size is the first of the size list. A null list leaves the selected size
            // null.
            order.setSelectedSize(sizeArray != null ? CollectionsKt.firstOrNull(sizeArray) : null);
            // The count comes from a second getSizeArray read. It belongs to the selected size
            // only while both reads return the same list.
            List<DTOPrintDetailLifePhoto.DTOSize> sizes = res.getSizeArray();
            // The count is the first of that size's counts. Any null along the way leaves the
            // selected count null.
            if (sizes != null) {
                DTOPrintDetailLifePhoto.DTOSize size = CollectionsKt.firstOrNull(sizes);
                if (size != null) {
                    List<DTOPrintDetailLifePhoto.DTOCount> countList = size.getCountList();
                    if (countList != null) {
                        count = CollectionsKt.firstOrNull(countList);
                    }
                }
            }
            order.setSelectedCount(count);
            Context activity = host.getActivity();
            // With no login or no activity, no preview opens. The login screen opens when an
            // activity exists, and the built order is not passed to it.
            if (UserSession.INSTANCE.isLoggedIn() && activity != null) {
                Intent intent = new Intent(activity, PrintLifePhotoPreviewActivity.class);
                // The whole order travels as the arg_order extra, so DTOPrintLocalOrder must be a
                // type an Intent extra can carry.
                intent.putExtra("arg_order", order);
                if (activity != null) {
                    activity.startActivity(intent);
                }
            } else if (activity != null) {
                activity.startActivity(new Intent(activity, PhoneLoginActivity.class));
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public PrintOrderAction(HomeFragment fragment) {
        // Arity 3 matches Function3.
        super(3);
        this.fragment = fragment;
    }
}
