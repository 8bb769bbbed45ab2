/*
 * Fills in the order screen's prices from a price response. It finds the first tools-price entry
 * whose tag equals the activity's tool type and takes the VIP price for a VIP session, or the
 * regular tool price otherwise. The same value, formatted to two decimals after a yuan sign, goes
 * into both the unit-price and total-price views.
 */
package app.imagepicker;

import android.text.TextUtils;
import android.widget.TextView;

import com.lanberia.idphoto.module.order.dto.DTOOrderPrice;
import com.lanberia.idphoto.module.tools.ToolsCreateOrderActivity;

import java.util.Arrays;
import java.util.Iterator;

import sa.UserSession;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import toolbindings.OrderBinding;

public final class OrderPriceUpdater extends Lambda implements Function3 {
    public final ToolsCreateOrderActivity activity;

    public OrderPriceUpdater(ToolsCreateOrderActivity toolsCreateOrderActivity) {
        super(3);
        this.activity = toolsCreateOrderActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        DTOOrderPrice dTOOrderPrice = (DTOOrderPrice) p1;
        ((Number) p2).intValue();
        String str = (String) p3;
        DTOOrderPrice.DTOToolsPrice dTOToolsPrice = null;
        Float f = null;
        // A null response or a null price list leaves the entry null, which is handled the same as
        // finding no match.
        if (!(dTOOrderPrice == null || dTOOrderPrice.getToolsPriceArray() == null)) {
            ToolsCreateOrderActivity toolsCreateOrderActivity = this.activity;
            Iterator<DTOOrderPrice.DTOToolsPrice> it = dTOOrderPrice.getToolsPriceArray().iterator();
            while (it.hasNext()) {
                DTOOrderPrice.DTOToolsPrice next = it.next();
                // first price entry whose tag matches the current tool
                if (TextUtils.equals(next.getTag(), toolsCreateOrderActivity.toolType)) {
                    dTOToolsPrice = next;
                    break;
                }
            }
        }
        // VIP status is read when the response arrives, so the price shown follows the session
        // state at that moment.
        if (UserSession.INSTANCE.isVip()) {
            if (dTOToolsPrice != null) {
                f = Float.valueOf(dTOToolsPrice.getVipPrice());
            }
        } else if (dTOToolsPrice != null) {
            f = Float.valueOf(dTOToolsPrice.getToolPrice());
        }
        // With no matching entry the price falls back to 0 and shows as ¥0.00. For example, a VIP
        // price of 9.9 shows as ¥9.90.
        float f2 = 0.0f;
        if (f != null) {
            f2 = f.floatValue();
        }
        OrderBinding binding = this.activity.binding;
        TextView priceView = binding == null ? null : binding.price;
        if (priceView != null) {
            // The one-element array fills the single %.2f placeholder, and formatting uses the
            // default locale.
            priceView.setText("¥" + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(f2)}, 1)));
        }
        OrderBinding binding2 = this.activity.binding;
        TextView totalPriceView = binding2 == null ? null : binding2.totalPrice;
        if (totalPriceView != null) {
            // The total shows the same value as the unit price.
            totalPriceView.setText("¥" + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(f2)}, 1)));
        }
        return Unit.INSTANCE;
    }
}
