/*
 * Handles the result of the offline order photo upload. It hides the loading indicator, then
 * either shows a toast saying why no order can be placed, or builds an OrderForm and passes it to
 * PhotoOrderPay.createOrder. The form pairs each product in the activity's product adapter with
 * the uploaded image at the same position. It also reads the chosen express, the address and the
 * pay option from the activity's fields and adapters. The code argument is never read.
 */
package app.productui;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.idphoto.config.dto.DTOAppConfig;
import com.lanberia.idphoto.module.address.dto.DTOUserAddress;
import com.lanberia.idphoto.module.order.dto.DTOExpress;
import com.lanberia.idphoto.module.order.dto.DTOUploadPhoto;
import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;

import app.order.adapter.PrintExpressAdapter;
import app.productlist.ProductItem;
import beauty.PayAdapter;
import pay.order.PhotoOrderPay;
import pay.order.OrderForm;

import java.util.ArrayList;
import java.util.List;

public final class OfflineOrderSubmitCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final ProductOfflineCreateOrderActivity activity;

    @Override
    public final Object invoke(Object uploadResult, Object code, Object message) {
        DTOUploadPhoto dto = (DTOUploadPhoto) uploadResult;
        ArrayList<OrderForm.PhotoItem> orderItems;
        OrderForm request;
        int index;
        // The indicator is hidden before branching, so it goes away on every outcome below.
        this.activity.hideLoading();
        List<DTOUploadPhoto.DTOImage> imageList = dto != null ? dto.getImageList() : null;
        // The address check comes before the upload check, so a missing address stops the order
        // even when the upload succeeded; only a toast is shown.
        if (this.activity.address == null) {
            ToastUtils.showShort("未填写收货地址");
        } else if (imageList == null) {
            // The upload failed: no order is sent without its photos.
            if (message != null) {
                ToastUtils.showShort((String) message);
            }
        } else {
            request = new OrderForm();
            request.orderPrintTag = "order_id_photo_offline_tag";
            orderItems = new ArrayList<>();
            index = 0;
            if (this.activity.productAdapter != null) {
                Iterable productList = this.activity.productAdapter.items;
                if (productList != null) {
                    for (Object t : productList) {
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow past Integer.MAX_VALUE
                        // items; the Kotlin helper then throws, and the throw null after it is
                        // never reached.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ProductItem item = (ProductItem) t;
                        OrderForm.PhotoItem orderItem = new OrderForm.PhotoItem();
                        orderItem.itemId = item.productId;
                        // Uploaded images are matched to products by position
                        DTOUploadPhoto.DTOImage image;
                        // An image missing at this index leaves the item's imageId null.
                        orderItem.imageId = (imageList == null || (image = kotlin.collections.CollectionsKt.getOrNull(imageList, index)) == null) ? null : image.getImageId();
                        orderItem.count = item.count;
                        // The item is added before the custom-size fields are set; the list holds
                        // the same object, so those later writes still reach the request.
                        orderItems.add(orderItem);
                        // Stamping, pixel and file size limits are copied only for custom-size
                        // products; other items keep their default values.
                        if (item.customSize) {
                            orderItem.stampingWidth = item.stampingWidth;
                            orderItem.stampingHeight = item.stampingHeight;
                            orderItem.pixelWidth = item.pixelWidth;
                            orderItem.pixelHeight = item.pixelHeight;
                            orderItem.fileMinSize = item.fileMinSize;
                            orderItem.fileMaxSize = item.fileMaxSize;
                            orderItem.printMaxSize = item.printMaxSize;
                        }
                        index = nextIndex;
                    }
                }
            }
            // With no express adapter or no selected express, the request's express stays null.
            String expressTag = null;
            PrintExpressAdapter expressAdapter = this.activity.expressAdapter;
            if (expressAdapter != null) {
                DTOExpress express = expressAdapter.getSelectedItem();
                if (express != null) {
                    expressTag = express.getTag();
                }
            }
            request.express = expressTag;
            DTOUserAddress.DTOAddress address = this.activity.address;
            request.addressId = address != null ? address.getId() : 0L;
            request.photos = orderItems;
            PayAdapter payAdapter = this.activity.payAdapter;
            DTOAppConfig.DTOPayConfig payConfig;
            String payTag;
            // The first null among adapter, selected config and its tag makes the pay tag an empty
            // string, so createOrder never receives a null tag.
            if (payAdapter == null || (payConfig = payAdapter.getSelectedPayConfig()) == null || (payTag = payConfig.getPayTag()) == null) {
                payTag = "";
            }
            // The payment outcome is handled by OfflineOrderCallback.
            PhotoOrderPay.createOrder(this.activity, 2, payTag, request, new OfflineOrderCallback(this.activity));
        }
        return kotlin.Unit.INSTANCE;
    }

    public OfflineOrderSubmitCallback(ProductOfflineCreateOrderActivity activity) {
        super(3);
        this.activity = activity;
    }
}
