/*
 * Applies a price quote to the offline order screen and rebuilds its single product line. The
 * quote is stored on the activity. For VIP users, its discount is pushed into both adapters. Its
 * express options replace the express list. A ProductItem is then assembled from the activity's
 * local order and image plus the quote's prices. The product list is replaced with that one item,
 * and refreshTotalPrice then recomputes the total from the updated adapters, so it has to run
 * last.
 */
package app.productui;

import android.net.Uri;

import com.lanberia.idphoto.module.order.dto.DTOOrderPrice;
import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;
import com.lanberia.idphoto.module.product.order.DTOIdPhotoLocalOrder;

import java.util.ArrayList;

import app.adapter2.BaseListAdapter;
import app.order.adapter.PrintExpressAdapter;
import sa.UserSession;
import app.productlist.OfflineOrderAdapter;
import app.productlist.ProductItem;
import media.ImageHelper;

public final class OfflineOrderPriceCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final ProductOfflineCreateOrderActivity orderActivity;

    public OfflineOrderPriceCallback(ProductOfflineCreateOrderActivity activity) {
        super(3);
        this.orderActivity = activity;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        invoke((DTOOrderPrice) o1, ((Number) o2).intValue(), (String) o3);
        return kotlin.Unit.INSTANCE;
    }

    private void invoke(DTOOrderPrice orderPrice, int status, String message) {
        // Stored even when null, so a failed quote clears any earlier price.
        this.orderActivity.orderPrice = orderPrice;
        // Non-VIP users keep whatever discountRate the adapters already had. For VIP users, a null
        // quote sets the rate to 0.
        if (UserSession.Companion.isVip()) {
            PrintExpressAdapter printExpressAdapter = this.orderActivity.expressAdapter;
            if (printExpressAdapter != null) {
                printExpressAdapter.discountRate = orderPrice != null ? orderPrice.getDiscount() : 0.0f;
            }
            OfflineOrderAdapter offlineOrderAdapter = this.orderActivity.productAdapter;
            if (offlineOrderAdapter != null) {
                offlineOrderAdapter.discountRate = orderPrice != null ? orderPrice.getDiscount() : 0.0f;
            }
        }
        BaseListAdapter adapter = this.orderActivity.expressAdapter;
        if (adapter != null) {
            // With no quote, null is handed to replaceItems instead of an express list.
            adapter.replaceItems(orderPrice != null ? orderPrice.getExpressArray() : null);
        }
        Uri imageUri = this.orderActivity.imageUri;
        DTOIdPhotoLocalOrder localOrder = this.orderActivity.localOrder;
        ArrayList<ProductItem> products = new ArrayList<>();
        ProductItem product = new ProductItem();
        // Without a local order, the item keeps ProductItem's default image, id, title and size
        // fields.
        if (localOrder != null) {
            // The image is decoded through ImageHelper with the stamping width and height passed
            // as the target size.
            product.stampImage = ImageHelper.decodeSampledBitmap(this.orderActivity, imageUri, localOrder.getStampingWidth(), localOrder.getStampingHeight());
            product.productId = localOrder.getId();
            product.title = localOrder.getTitle();
            product.stampingWidth = localOrder.getStampingWidth();
            product.stampingHeight = localOrder.getStampingHeight();
            product.pixelWidth = localOrder.getPixelWidth();
            product.pixelHeight = localOrder.getPixelHeight();
            product.printLayout = localOrder.getPrintLayout();
            product.customSize = localOrder.isCustomSize();
            product.fileMinSize = localOrder.getFileMinSize();
            product.fileMaxSize = localOrder.getFileMaxSize();
            product.printMaxSize = localOrder.getPrintMaxSize();
        }
        // Without a quote, the three price fields keep their defaults.
        if (orderPrice != null) {
            product.firstPrintPrice = orderPrice.getFirstPrintPrice();
            product.addPrintPrice = orderPrice.getAddPrintPrice();
            product.firstFree = orderPrice.getFirstFree();
        }
        // The rebuilt line always starts at a count of 1 and replaces every earlier line, so any
        // count the user had set is discarded.
        product.count = 1;
        products.add(product);
        BaseListAdapter adapter2 = this.orderActivity.productAdapter;
        if (adapter2 != null) {
            adapter2.replaceItems(products);
        }
        // Runs after both adapters are filled, so the total uses the new prices, discount and
        // express list.
        this.orderActivity.refreshTotalPrice();
    }
}
