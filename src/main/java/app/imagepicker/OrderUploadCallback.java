package app.imagepicker;

import com.lanberia.idphoto.config.dto.DTOAppConfig;
import com.lanberia.idphoto.module.order.dto.DTOUploadPhoto;
import com.lanberia.idphoto.module.tools.ToolsCreateOrderActivity;

import java.util.ArrayList;

import beauty.PayAdapter;
import collections.ListUtils;
import functional.Function3Callback;
import internal.LambdaBase;
import pay.order.OrderRequest;
import pay.order.PhotoOrderPay;
import runtime.Unit;

/**
 * Runs after the photo upload: builds an order for the first uploaded image and starts payment for
 * it.
 */
public final class OrderUploadCallback extends LambdaBase implements Function3Callback {
    public final ToolsCreateOrderActivity activity;

    public OrderUploadCallback(ToolsCreateOrderActivity toolsCreateOrderActivity) {
        super(3);
        this.activity = toolsCreateOrderActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        DTOUploadPhoto dTOUploadPhoto = (DTOUploadPhoto) p1;
        ((Number) p2).intValue();
        String type = (String) p3;
        ToolsCreateOrderActivity toolsCreateOrderActivity = this.activity;
        String imageId = null;
        DTOUploadPhoto.DTOImage dTOImage = null;
        // A null response, a null list or no first element leaves imageId null. The order is still
        // sent with one item carrying a null id.
        if (!(dTOUploadPhoto == null || dTOUploadPhoto.getImageList() == null)) {
            DTOUploadPhoto.DTOImage first = ListUtils.first(dTOUploadPhoto.getImageList());
            if (first != null) {
                dTOImage = first;
            }
            if (dTOImage != null) {
                imageId = dTOImage.getImageId();
            }
        }
        OrderRequest orderRequest = new OrderRequest();
        // The request always holds exactly one image item.
        ArrayList<OrderRequest.ImageItem> imageItems = new ArrayList<>();
        OrderRequest.ImageItem imageItem = new OrderRequest.ImageItem();
        imageItem.imageId = imageId;
        imageItems.add(imageItem);
        orderRequest.imageItems = imageItems;
        orderRequest.toolsType = toolsCreateOrderActivity.toolType;
        PayAdapter payAdapter = toolsCreateOrderActivity.payAdapter;
        DTOAppConfig.DTOPayConfig payConfig;
        String payTag;
        // Without an adapter, a selection or a tag, an empty pay tag is sent.
        if (payAdapter == null || (payConfig = payAdapter.getSelectedConfig()) == null || (payTag = payConfig.getPayTag()) == null) {
            payTag = "";
        }
        // The payment outcome is delivered to OrderPayCallback for this activity.
        PhotoOrderPay.pay(toolsCreateOrderActivity, 1, payTag, orderRequest, new OrderPayCallback(toolsCreateOrderActivity));
        return Unit.INSTANCE;
    }
}
