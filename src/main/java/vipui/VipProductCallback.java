/*
 * Receives the VIP product response as a three-argument Kotlin function and spreads it over the
 * screen's three adapters and the problem text, each only if it exists. updatePrice runs last,
 * once both selections are set.
 */
package vipui;

import com.lanberia.idphoto.module.vip.VipActivity;
import com.lanberia.idphoto.module.vip.dto.DTOVipProduct;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The server's VIP products: fills the products, pay ways and benefits, the problem text, and
 * selects the product the server marks (is_select) or else the first, and the first pay way.
 */
public final class VipProductCallback extends Lambda<Unit> implements Function3<DTOVipProduct, Integer, String, Unit> {
    public final VipActivity activity;

    public VipProductCallback(VipActivity activity) {
        // Lambda's constructor takes the function's arity, three to match Function3.
        super(3);
        this.activity = activity;
    }

    @Override
    public Unit invoke(DTOVipProduct data, Integer code, String msg) {
        // Nothing changes when the response has no data or the activity has no binding.
        if (data == null || activity.binding == null) {
            return Unit.INSTANCE;
        }
        List<DTOVipProduct.DTOProduct> products = data.getProduct();
        if (activity.productAdapter != null) {
            // The first product with pIsSelect equal to 1 wins; with none, or with a null or empty
            // list, index 0 stays. For flags 0, 1, 1 the loop stops at index 1.
            int selected = 0;
            for (int i = 0; products != null && i < products.size(); i++) {
                if (products.get(i).getPIsSelect() == 1) {
                    selected = i;
                    break;
                }
            }
            activity.productAdapter.selectedIndex = selected;
            activity.productAdapter.replaceItems(products);
        }
        if (activity.adapter != null) {
            // New data always resets the pay way selection to the first entry.
            activity.adapter.selectedIndex = 0;
            activity.adapter.replaceItems(data.getPayment());
        }
        if (activity.descAdapter != null) {
            activity.descAdapter.replaceItems(data.getVipDesc());
        }
        if (activity.binding.problemText != null) {
            activity.binding.problemText.setText(data.getProblem());
        }
        VipActivity.updatePrice(activity);
        return Unit.INSTANCE;
    }
}
