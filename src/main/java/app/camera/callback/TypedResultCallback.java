package app.camera.callback;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;
import com.lanberia.idphoto.module.product.dto.DTOProductList;

import java.io.Serializable;
import java.util.List;

import app.productlist.ProductItem;

/**
 * Result of "add products" on the print order (kind 7): each product returned under "product"
 * (RESULT_OK) becomes an order row, with the order's photo and prices, and the total is refreshed.
 */
public final class TypedResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object owner;
    public final int kind;

    public TypedResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        ProductOfflineCreateOrderActivity activity = (ProductOfflineCreateOrderActivity) owner;
        Intent data = result.getData();
        if (result.getResultCode() != -1 || data == null) {
            return;
        }
        Serializable products = data.getSerializableExtra("product");
        if (products instanceof List && activity.productAdapter != null) {
            List<ProductItem> items = ProductItem.factory.buildItems(activity, activity.imageUri, activity.orderPrice,
                    (List<DTOProductList.DTOProduct>) products);
            activity.productAdapter.addItems(items);
            activity.refreshTotalPrice();
        }
    }
}
