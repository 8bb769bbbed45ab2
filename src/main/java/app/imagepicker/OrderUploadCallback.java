/*
 * Handles the upload response for the photo to be ordered. It takes the image id of the first
 * image in the response. With an id, it builds an order form holding that one photo, with the
 * activity's tool type as print tag. It then asks the order-pay helper to create the order with
 * the selected payment tag, passing an open-pay handler for the outcome. Without an id, it shows
 * the supplied message, if there is one, and stops.
 */
package app.imagepicker;

import com.lanberia.idphoto.config.dto.DTOAppConfig;
import com.lanberia.idphoto.module.order.dto.DTOUploadPhoto;
import com.lanberia.idphoto.module.tools.ToolsCreateOrderActivity;

import java.util.ArrayList;

import beauty.PayAdapter;
import com.blankj.utilcode.util.ToastUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import pay.order.OrderForm;
import pay.order.PhotoOrderPay;
import kotlin.Unit;

public final class OrderUploadCallback extends Lambda implements Function3 {
    public final ToolsCreateOrderActivity activity;

    public OrderUploadCallback(ToolsCreateOrderActivity toolsCreateOrderActivity) {
        super(3);
        this.activity = toolsCreateOrderActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        DTOUploadPhoto dTOUploadPhoto = (DTOUploadPhoto) p1;
        ((Number) p2).intValue();
        // The third argument is a message from the upload call; it is shown only when no image id
        // comes back.
        String message = (String) p3;
        ToolsCreateOrderActivity toolsCreateOrderActivity = this.activity;
        String imageId = null;
        DTOUploadPhoto.DTOImage dTOImage = null;
        // A null response, a null list or no first element leaves imageId null, and no order is
        // sent.
        if (!(dTOUploadPhoto == null || dTOUploadPhoto.getImageList() == null)) {
            DTOUploadPhoto.DTOImage first = CollectionsKt.firstOrNull(dTOUploadPhoto.getImageList());
            if (first != null) {
                dTOImage = first;
            }
            if (dTOImage != null) {
                imageId = dTOImage.getImageId();
            }
        }
        if (imageId == null) {
            // A null message means the failure passes without any toast.
            if (message != null) {
                ToastUtils.showShort(message);
            }
            return Unit.INSTANCE;
        }
        OrderForm orderRequest = new OrderForm();
        ArrayList<OrderForm.PhotoItem> imageItems = new ArrayList<>();
        OrderForm.PhotoItem imageItem = new OrderForm.PhotoItem();
        imageItem.imageId = imageId;
        imageItems.add(imageItem);
        orderRequest.photos = imageItems;
        orderRequest.orderPrintTag = toolsCreateOrderActivity.toolType;
        PayAdapter payAdapter = toolsCreateOrderActivity.payAdapter;
        DTOAppConfig.DTOPayConfig payConfig;
        String payTag;
        // If any link is missing (no adapter, no selected config or a null tag), an empty payment
        // tag is sent, and the order request is still made.
        if (payAdapter == null || (payConfig = payAdapter.getSelectedPayConfig()) == null || (payTag = payConfig.getPayTag()) == null) {
            payTag = "";
        }
        PhotoOrderPay.createOrder(toolsCreateOrderActivity, 1, payTag, orderRequest, new OrderOpenPayHandler(toolsCreateOrderActivity));
        return Unit.INSTANCE;
    }
}
