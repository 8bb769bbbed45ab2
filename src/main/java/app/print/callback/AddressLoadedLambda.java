/*
 * Picks the default address from a loaded user address response and passes it to the create-order
 * activity's showAddress. If the response is null, the list is null or no entry is flagged,
 * showAddress receives null, so the activity must handle a missing address.
 */
package app.print.callback;

import com.lanberia.idphoto.module.address.dto.DTOUserAddress;
import com.lanberia.idphoto.module.print.PrintLifePhotoCreateOrderActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class AddressLoadedLambda extends Lambda<Unit> implements Function3<DTOUserAddress, Integer, String, Unit> {
    public final PrintLifePhotoCreateOrderActivity activity;

    @Override
    public Unit invoke(DTOUserAddress dTOUserAddress, Integer num, String str) {
        Object found;
        Iterable<?> addressList;
        num.intValue();
        DTOUserAddress.DTOAddress dTOAddress = null;
        // Use the address marked as default, if any
        if (!(dTOUserAddress == null || (addressList = dTOUserAddress.getAddressList()) == null)) {
            Iterator<?> iterator = addressList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                // The default status must be exactly 1. The loop stops at the first match, so when
                // several entries are flagged, the earliest one in list order is shown.
                if (1 == ((DTOUserAddress.DTOAddress) found).getDefaultStatus()) {
                    break;
                }
            }
            dTOAddress = (DTOUserAddress.DTOAddress) found;
        }
        this.activity.showAddress(dTOAddress);
        return Unit.INSTANCE;
    }

    public AddressLoadedLambda(PrintLifePhotoCreateOrderActivity printLifePhotoCreateOrderActivity) {
        super(3);
        this.activity = printLifePhotoCreateOrderActivity;
    }
}
