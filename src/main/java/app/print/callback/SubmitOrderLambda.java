/*
 * Runs with the result of a photo upload for a print order and turns it into an order request. It
 * joins the returned image ids, then checks that an address is chosen and that images came back.
 * It fills an OrderForm from the activity's selected pay option, address, express, print tag,
 * quantity, count and size, and sends it to PhotoOrderPay.createOrder. The success and failure
 * callbacks both hide the progress indicator, and each early exit here hides it directly.
 */
package app.print.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.idphoto.config.dto.DTOAppConfig;
import com.lanberia.idphoto.module.address.dto.DTOUserAddress;
import com.lanberia.idphoto.module.order.dto.DTOExpress;
import com.lanberia.idphoto.module.order.dto.DTOUploadPhoto;
import com.lanberia.idphoto.module.print.PrintLifePhotoCreateOrderActivity;
import com.lanberia.idphoto.module.print.dto.DTOPrintDetailLifePhoto;
import com.lanberia.idphoto.module.print.order.DTOPrintLocalOrder;
import com.lanberia.idphoto.widget.PlusMinusView;
import beauty.PayAdapter;
import app.order.adapter.PrintExpressAdapter;
import databinding.PrintLifePhotoOrderBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import pay.order.OrderForm;
import pay.order.PhotoOrderPay;

import java.util.ArrayList;
import java.util.List;

public final class SubmitOrderLambda extends Lambda<Unit> implements Function3<DTOUploadPhoto, Integer, String, Unit> {
    public final PrintLifePhotoCreateOrderActivity activity;

    @Override
    public Unit invoke(DTOUploadPhoto dTOUploadPhoto, Integer num, String message) {
        List<DTOUploadPhoto.DTOImage> imageList;
        int imageCount;
        String joined;
        Iterable imageList2;
        PlusMinusView plusMinusView;
        DTOUploadPhoto photo = dTOUploadPhoto;
        num.intValue();
        // The image count is taken first because the join needs it to find the last id. A null
        // upload or a null list counts as 0.
        if (photo == null || (imageList = photo.getImageList()) == null) {
            imageCount = 0;
        } else {
            imageCount = imageList.size();
        }
        // Join the uploaded image ids with commas
        String imageIds = "";
        if (!(photo == null || (imageList2 = photo.getImageList()) == null)) {
            int index = 0;
            for (Object next : imageList2) {
                int nextIndex = index + 1;
                // index goes negative only after overflowing Integer.MAX_VALUE, and that case
                // raises throwIndexOverflow.
                if (index >= 0) {
                    String imageId = ((DTOUploadPhoto.DTOImage) next).getImageId();
                    if (imageId != null) {
                        // Every id before the last gets a trailing comma. For example, ids x, y
                        // and z with a count of 3 join to "x,y,z".
                        if (index < imageCount - 1) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(imageIds);
                            builder.append(imageId);
                            builder.append(',');
                            joined = builder.toString();
                        } else {
                            StringBuilder builder = new StringBuilder();
                            builder.append(imageIds);
                            builder.append(imageId);
                            joined = builder.toString();
                        }
                        imageIds = joined;
                    }
                    index = nextIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }
        PrintLifePhotoCreateOrderActivity printLifePhotoCreateOrderActivity = this.activity;
        // The address is checked before the image count, so a missing address is reported even
        // when the upload also returned no images.
        if (printLifePhotoCreateOrderActivity.selectedAddress == null) {
            printLifePhotoCreateOrderActivity.hideProgress();
            ToastUtils.showShort("未填写收货地址");
            return Unit.INSTANCE;
        }
        // The upload failed: no order is sent without its photos.
        if (imageCount == 0) {
            printLifePhotoCreateOrderActivity.hideProgress();
            // The message is the callback's third argument. When it is null, the progress
            // indicator is hidden and no toast is shown.
            if (message != null) {
                ToastUtils.showShort(message);
            }
            return Unit.INSTANCE;
        }
        OrderForm createOrderRequest = new OrderForm();
        PayAdapter payAdapter = printLifePhotoCreateOrderActivity.payAdapter;
        DTOAppConfig.DTOPayConfig payConfig;
        // A missing adapter, selection or tag becomes an empty pay tag instead of null, so
        // createOrder receives a string in every case.
        String payTag = (payAdapter == null || (payConfig = payAdapter.getSelectedPayConfig()) == null) ? null : payConfig.getPayTag();
        if (payTag == null) {
            payTag = "";
        }
        DTOUserAddress.DTOAddress dTOAddress = printLifePhotoCreateOrderActivity.selectedAddress;
        long sizeId = 0;
        createOrderRequest.addressId = dTOAddress != null ? dTOAddress.getId() : 0L;
        PrintExpressAdapter printExpressAdapter = printLifePhotoCreateOrderActivity.expressAdapter;
        DTOExpress dTOExpress;
        // express and orderPrintTag stay null when nothing is selected. Unlike the pay tag, they
        // are not replaced with an empty string.
        createOrderRequest.express = (printExpressAdapter == null || (dTOExpress = printExpressAdapter.getSelectedItem()) == null) ? null : dTOExpress.getTag();
        DTOPrintLocalOrder dTOPrintLocalOrder = printLifePhotoCreateOrderActivity.selectedOrder;
        DTOPrintDetailLifePhoto dto;
        createOrderRequest.orderPrintTag = (dTOPrintLocalOrder == null || (dto = dTOPrintLocalOrder.getDto()) == null) ? null : dto.getPrintTag();
        ArrayList<OrderForm.PhotoItem> arrayList = new ArrayList<>();
        OrderForm.PhotoItem printItem = new OrderForm.PhotoItem();
        PrintLifePhotoOrderBinding printLifePhotoOrderBinding = printLifePhotoCreateOrderActivity.binding;
        // The quantity comes from the plus-minus view and defaults to 1 when there is no binding
        // or view. For example, a view showing 3 gives a count of 3.
        printItem.count = (printLifePhotoOrderBinding == null || (plusMinusView = printLifePhotoOrderBinding.plusMinusView) == null) ? 1 : plusMinusView.getCount();
        // All uploaded ids go into this single PhotoItem as one joined string.
        printItem.imageId = imageIds;
        DTOPrintDetailLifePhoto.DTOCount dTOCount = printLifePhotoCreateOrderActivity.selectedCount;
        // itemNum and itemId come from the selected count and fall back to 0 when no count is
        // selected. categorizeId is likewise the selected size's id or 0.
        printItem.itemNum = dTOCount != null ? dTOCount.getCount() : 0;
        DTOPrintDetailLifePhoto.DTOCount dTOCount2 = printLifePhotoCreateOrderActivity.selectedCount;
        printItem.itemId = dTOCount2 != null ? dTOCount2.getId() : 0L;
        DTOPrintDetailLifePhoto.DTOSize dTOSize = printLifePhotoCreateOrderActivity.selectedSize;
        if (dTOSize != null) {
            sizeId = dTOSize.getId();
        }
        printItem.categorizeId = sizeId;
        arrayList.add(printItem);
        createOrderRequest.photos = arrayList;
        PhotoOrderPay instance = PhotoOrderPay.INSTANCE;
        PrintLifePhotoCreateOrderActivity printLifePhotoCreateOrderActivity2 = this.activity;
        // Both outcome callbacks capture the same activity and each one hides its progress
        // indicator, so the indicator is cleared whichever way order creation ends.
        instance.createOrder(printLifePhotoCreateOrderActivity2, 2, payTag, createOrderRequest, new CreateOrderSuccessLambda(printLifePhotoCreateOrderActivity2), new CreateOrderFailLambda(this.activity));
        return Unit.INSTANCE;
    }

    public SubmitOrderLambda(PrintLifePhotoCreateOrderActivity printLifePhotoCreateOrderActivity) {
        super(3);
        this.activity = printLifePhotoCreateOrderActivity;
    }
}
