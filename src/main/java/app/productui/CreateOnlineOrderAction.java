/*
 * Handles the response of a photo upload on the online order screen by turning it into a payment
 * order. The first uploaded image's id, the activity's product detail and, for a custom-size local
 * order, its size limits fill a single OrderForm.PhotoItem. That item is sent through
 * PhotoOrderPay.createOrder with the currently selected pay tag and an OnlineOrderResultCallback.
 * The activity's onUploadFinished is called on both the failure path and the success path.
 */
package app.productui;

import com.lanberia.idphoto.config.dto.DTOAppConfig;
import com.lanberia.idphoto.module.order.dto.DTOUploadPhoto;
import com.lanberia.idphoto.module.product.ProductOnlineCreateOrderActivity;
import com.lanberia.idphoto.module.product.dto.DTOProductDetail;
import com.lanberia.idphoto.module.product.order.DTOIdPhotoLocalOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.blankj.utilcode.util.ToastUtils;

import beauty.PayAdapter;
import pay.order.OrderForm;
import pay.order.PhotoOrderPay;

public final class CreateOnlineOrderAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final ProductOnlineCreateOrderActivity $activity;

    public CreateOnlineOrderAction(ProductOnlineCreateOrderActivity activity) {
        super(3);
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Casts the generic arguments and forwards them; the code argument must be a Number or the
        // cast fails.
        invoke((DTOUploadPhoto) o, ((Number) o1).intValue(), (String) o2);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(DTOUploadPhoto dTOUploadPhoto, int code, String message) {
        ProductOnlineCreateOrderActivity activity = this.$activity;
        List<DTOUploadPhoto.DTOImage> imageList;
        DTOUploadPhoto.DTOImage image;
        String imageId;
        // imageId stays null when the response, its image list or the chosen image is missing, and
        // then no order is sent.
        if (dTOUploadPhoto != null && (imageList = dTOUploadPhoto.getImageList()) != null && (image = kotlin.collections.CollectionsKt.firstOrNull(imageList)) != null) {
            imageId = image.getImageId();
        } else {
            imageId = null;
        }
        // Without an image id no order is built, so any server message is shown as a short toast
        // and the upload is ended.
        if (imageId == null) {
            if (message != null) {
                ToastUtils.showShort(message);
            }
            this.$activity.onUploadFinished();
            return;
        }
        Objects.requireNonNull(activity);
        OrderForm orderRequest = new OrderForm();
        ArrayList<OrderForm.PhotoItem> arrayList = new ArrayList<>();
        OrderForm.PhotoItem orderItem = new OrderForm.PhotoItem();
        orderItem.imageId = imageId;
        DTOProductDetail dTOProductDetail = activity.productDetail;
        // Without a product detail the item id is sent as 0.
        orderItem.itemId = dTOProductDetail != null ? dTOProductDetail.getId() : 0L;
        DTOIdPhotoLocalOrder dTOIdPhotoLocalOrder = activity.localOrder;
        // Size and file limits are copied only for custom-size local orders; for any other order
        // these PhotoItem fields are not set here.
        if (dTOIdPhotoLocalOrder != null && dTOIdPhotoLocalOrder.isCustomSize()) {
            orderItem.stampingWidth = dTOIdPhotoLocalOrder.getStampingWidth();
            orderItem.stampingHeight = dTOIdPhotoLocalOrder.getStampingHeight();
            orderItem.pixelWidth = dTOIdPhotoLocalOrder.getPixelWidth();
            orderItem.pixelHeight = dTOIdPhotoLocalOrder.getPixelHeight();
            orderItem.fileMinSize = dTOIdPhotoLocalOrder.getFileMinSize();
            orderItem.fileMaxSize = dTOIdPhotoLocalOrder.getFileMaxSize();
            orderItem.printMaxSize = dTOIdPhotoLocalOrder.getPrintMaxSize();
        }
        arrayList.add(orderItem);
        orderRequest.photos = arrayList;
        // Every order from this path carries the fixed print tag "print_id_photo_online_tag".
        orderRequest.orderPrintTag = "print_id_photo_online_tag";
        // The pay tag stays an empty string when there is no pay adapter, no selected pay config
        // or a null tag.
        String str3 = "";
        PayAdapter configHolder = activity.payAdapter;
        if (configHolder != null) {
            DTOAppConfig.DTOPayConfig dTOPayConfig = configHolder.getSelectedPayConfig();
            String payTag = dTOPayConfig != null ? dTOPayConfig.getPayTag() : null;
            if (payTag != null) {
                str3 = payTag;
            }
        }
        // The activity is passed both directly and wrapped in OnlineOrderResultCallback.
        PhotoOrderPay.createOrder(activity, 1, str3, orderRequest, new OnlineOrderResultCallback(activity));
        // onUploadFinished runs right after createOrder returns, not from inside the callback.
        this.$activity.onUploadFinished();
    }
}
