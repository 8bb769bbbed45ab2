package pay.order;

import ac.h_2;

import android.app.Activity;
import android.content.Context;

import api.ApiService;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.idphoto.module.order.dto.DTOOrder;
import com.lanberia.library_base.http.data.ApiResponse;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import http.RequestExecutor;

import jc.l_2;
import jc.q_2;

import network.ServiceLocator;

import org.json.JSONArray;
import org.json.JSONObject;

import pay.AliPayErrorHandler;
import payment.AliPayRequest;
import pay.AliPayResultHandler;
import pay.PayManager;

import rc.f0_2;
import rc.n0_2;

import app.shape.e_2;

import uc.i_2;
import uc.m_2;

import sa.UserSession;

public final class PhotoOrderPay {
    public static final PhotoOrderPay INSTANCE = new PhotoOrderPay();

    /**
     * Builds the order JSON and posts it. onSuccess receives the created order, and callback runs
     * only when the request fails. Null strings are sent as "" and a null photo list as an empty
     * photo_data array. Any exception while building is rethrown unchecked.
     */
    public final void createOrder(Activity activity, int orderType, String payType, OrderForm orderForm, final l_2<? super DTOOrder, h_2> onSuccess, final jc.a_2<h_2> callback) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("user_id", UserSession.Companion.getUserUuid());
            jSONObject.put("order_type", orderType);
            jSONObject.put("pay_type", payType);
            jSONObject.put("address_id", orderForm.addressId);
            String express = orderForm.express;
            // org.json drops a key that is put with null, so sending "" keeps express present in
            // the body.
            jSONObject.put("express", express == null ? "" : express);
            String orderPrintTag = orderForm.orderPrintTag;
            jSONObject.put("order_print_tag", orderPrintTag == null ? "" : orderPrintTag);
            JSONArray jSONArray = new JSONArray();
            Iterable<OrderForm.PhotoItem> photos = orderForm.photos;
            if (photos != null) {
                for (OrderForm.PhotoItem photoItem : photos) {
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("item_id", photoItem.itemId);
                    jSONObject2.put("item_num", photoItem.itemNum);
                    String imageId = photoItem.imageId;
                    if (imageId == null) {
                        imageId = "";
                    }
                    jSONObject2.put("image_id", imageId);
                    jSONObject2.put("count", photoItem.count);
                    jSONObject2.put("categorize_id", photoItem.categorizeId);
                    jSONObject2.put("limit_key", photoItem.limitKey);
                    jSONObject2.put("stamping_width", photoItem.stampingWidth);
                    jSONObject2.put("stamping_height", photoItem.stampingHeight);
                    jSONObject2.put("pixel_width", photoItem.pixelWidth);
                    jSONObject2.put("pixel_height", photoItem.pixelHeight);
                    jSONObject2.put("file_min_size", photoItem.fileMinSize);
                    jSONObject2.put("file_max_size", photoItem.fileMaxSize);
                    jSONObject2.put("print_max_size", photoItem.printMaxSize);
                    jSONArray.put(jSONObject2);
                }
            }
            jSONObject.put("photo_data", jSONArray);
            String params = ServiceLocator.createRequestBody(jSONObject.toString());
            // Lazily creates the shared API service.
            if (ApiService.ApiServiceHolder.instance == null) {
                ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
            }
            ApiService apiService = ApiService.ApiServiceHolder.instance;
            // If the service or the call is null, nothing is sent and neither handler runs.
            if (apiService != null) {
                od.b_2<ApiResponse<DTOOrder>> call = apiService.createOrder(params);
                if (call != null) {
                    RequestExecutor.execute(call, new CreateOrderErrorHandler(callback), null, new CreateOrderSuccessHandler(onSuccess, activity), 2);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Does nothing for a null payment. extData is passed through to the WeChat request unchanged.
     */
    public final void payByWeChat(Context context, DTOOrder.DTOPayment payment, String extData) {
        if (payment != null) {
            String prepayid = payment.getPrepayid();
            String partnerId = payment.getPartnerId();
            String packageInfo = payment.getPackageInfo();
            String nonceStr = payment.getNonceStr();
            String timestamp = payment.getTimestamp();
            String sign = payment.getSign();
            PayManager payManager = PayManager.INSTANCE;
            String defaultAppId = null;
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, null);
            // Without WeChat installed, only a toast is shown and no request is sent.
            if (iwxapi.isWXAppInstalled()) {
                PayReq req = new PayReq();
                jc.a_2<String> appIdProvider = PayManager.appIdProvider;
                // With no appIdProvider set, appId stays null.
                req.appId = appIdProvider != null ? appIdProvider.d() : defaultAppId;
                req.partnerId = partnerId;
                req.prepayId = prepayid;
                req.packageValue = packageInfo;
                req.nonceStr = nonceStr;
                req.timeStamp = timestamp;
                req.sign = sign;
                req.extData = extData;
                iwxapi.sendReq(req);
            } else {
                ToastUtils.c("请先安装微信App");
            }
        }
    }

    /**
     * Passes no failure callback, so a failed request only shows the toast.
     */
    public static void placeOrder(Activity activity, int orderType, String payType, OrderForm orderForm, l_2 onSuccess) {
        INSTANCE.createOrder(activity, orderType, payType, orderForm, onSuccess, null);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs on request failure. It notifies the optional callback first, then shows the failure
     * toast.
     */
    public static final class CreateOrderErrorHandler extends kc.h_2 implements l_2<Throwable, h_2> {
        public final jc.a_2<h_2> callback;

        public CreateOrderErrorHandler(jc.a_2<h_2> actionSubscriber) {
            super(1);
            this.callback = actionSubscriber;
        }

        @Override
        public final h_2 n(Throwable th) {
            jc.a_2<h_2> actionSubscriber = this.callback;
            if (actionSubscriber != null) {
                actionSubscriber.d();
            }
            ToastUtils.c("订单创建失败");
            return h_2.a;
        }
    }

    public static final class CreateOrderSuccessHandler extends kc.h_2 implements q_2 {
        public final l_2<DTOOrder, h_2> onSuccess;
        public final Activity activity;

        public CreateOrderSuccessHandler(l_2<? super DTOOrder, h_2> onSuccess, Activity activity) {
            super(3);
            this.onSuccess = (l_2<DTOOrder, h_2>) onSuccess;
            this.activity = activity;
        }

        @Override
        public final Object l(Object order, Object code, Object message) {
            Integer openPay;
            String str2;
            DTOOrder dTOOrder2 = (DTOOrder) order;
            l_2<DTOOrder, h_2> successCallback = this.onSuccess;
            if (successCallback != null) {
                successCallback.n(dTOOrder2);
            }
            if (dTOOrder2 != null) {
                openPay = dTOOrder2.isOpenPay();
            } else {
                openPay = null;
            }
            if (openPay == null || openPay.intValue() != 1) {
                return h_2.a;
            }
            if (dTOOrder2 != null) {
                str2 = dTOOrder2.getType();
            } else {
                str2 = null;
            }
            // Only the types "wx" and "ali" start a payment. Any other type ends here.
            if (e_2.a(str2, "wx")) {
                // dTOOrder2 is non-null here, since a null order already returned at the isOpenPay
                // check.
                INSTANCE.payByWeChat(this.activity, dTOOrder2.getPayment(), "");
            } else if (e_2.a(str2, "ali")) {
                Activity activity = this.activity;
                DTOOrder.DTOPayment payment = dTOOrder2.getPayment();
                // A null payment skips Alipay without any message.
                if (payment != null) {
                    String param = payment.getParam();
                    PayManager payManager = PayManager.INSTANCE;
                    // Builds the Alipay flow with its result and error handlers and launches it.
                    AliPayRequest aliPayRequest = new AliPayRequest(activity, param, null);
                    uc.b_2 payFlow = h0.a_2.l(new m_2<>(aliPayRequest), f0_2.b);
                    AliPayResultHandler resultHandler = new AliPayResultHandler("", null);
                    uc.l_2 resultFlow = new uc.l_2(payFlow, resultHandler);
                    AliPayErrorHandler errorHandler = new AliPayErrorHandler(null);
                    h0.a_2.t(new i_2(resultFlow, errorHandler), n0_2.a);
                }
            }
            return h_2.a;
        }
    }
}
