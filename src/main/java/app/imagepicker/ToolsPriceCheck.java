/*
 * Price check for one tool: given the order price reply, it finds the price entry whose tag
 * matches the tool type and picks the VIP or regular price for the current user. It then calls
 * onSelected with that entry's tag if the price is above zero, and onFallback otherwise.
 */
package app.imagepicker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import android.text.TextUtils;

import sa.UserSession;

import com.lanberia.idphoto.module.order.dto.DTOOrderPrice;

import java.util.Iterator;

public final class ToolsPriceCheck
        extends Lambda
        implements Function3 {

    public final Function1<String, Unit> onSelected;

    public final Function0<Unit> onFallback;

    public final int type;

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // The first argument is the price reply; the second must be a Number and the third a
        // message string, and neither of those two affects the result.
        final DTOOrderPrice dtoOrderPrice = (DTOOrderPrice) o;
        ((Number) o2).intValue();
        final String message = (String) o3;
        Iterable<DTOOrderPrice.DTOToolsPrice> dtoToolsPriceArray;
        DTOOrderPrice.DTOToolsPrice dtoToolsPrice;
        if (dtoOrderPrice != null && (dtoToolsPriceArray = dtoOrderPrice.getToolsPriceArray()) != null) {
            final int type = this.type;
            final Iterator<DTOOrderPrice.DTOToolsPrice> iterator = dtoToolsPriceArray.iterator();
            Object next;
            String tag;
            String s;
            // Linear search for the first entry whose tag equals the tool's tag, leaving next null
            // when none matches. Example: type 3 maps to change_format, so the first entry tagged
            // change_format is picked.
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
                tag = ((DTOOrderPrice.DTOToolsPrice) next).getTag();
                ImagePickerActivity.Companion companion = ImagePickerActivity.companion;
                switch (type) {
                    case 1:
                        s = "custom_size";
                        break;
                    case 2:
                        s = "change_color";
                        break;
                    case 3:
                        s = "change_format";
                        break;
                    case 4:
                        s = "change_dpi";
                        break;
                    case 5:
                        s = "change_kb";
                        break;
                    case 6:
                        s = "change_size";
                        break;
                    case 7:
                        s = "cropping";
                        break;
                    // Types outside 1 to 7 map to unknown and match only an entry tagged unknown.
                    default:
                        s = "unknown";
                        break;
                }
            } while (!TextUtils.equals(tag, s));
            dtoToolsPrice = (DTOOrderPrice.DTOToolsPrice) next;
        } else {
            dtoToolsPrice = null;
        }
        // VIP users are charged the VIP price, others the regular tool price
        Float price;
        if (UserSession.INSTANCE.isVip()) {
            price = (dtoToolsPrice == null) ? null : Float.valueOf(dtoToolsPrice.getVipPrice());
        } else {
            price = (dtoToolsPrice == null) ? null : Float.valueOf(dtoToolsPrice.getToolPrice());
        }
        // A missing entry or price counts as 0 and leads to the fallback. Example: a non-VIP user
        // with tool price 2.0 gets onSelected with the tag, while a VIP user with VIP price 0 gets
        // onFallback.
        if ((price != null ? price.floatValue() : 0.0f) > 0.0f) {
            this.onSelected.invoke(dtoToolsPrice != null ? dtoToolsPrice.getTag() : null);
        } else {
            this.onFallback.invoke();
        }
        return Unit.INSTANCE;
    }

    public ToolsPriceCheck(final Function1<? super String, Unit> onSelected, final Function0<Unit> onFallback, final int type) {
        super(3);
        this.onSelected = (Function1<String, Unit>) onSelected;
        this.onFallback = onFallback;
        this.type = type;
    }
}
