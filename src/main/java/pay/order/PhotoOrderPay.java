/*
 * Builds an order request from an OrderForm, posts it through ApiService, and starts WeChat or
 * Alipay payment when the server reply marks payment as open. createOrder turns the form into a
 * JSON body and hands the call to RequestExecutor with CreateOrderErrorHandler and
 * CreateOrderSuccessHandler. The success handler first passes the DTOOrder to the caller, then
 * checks isOpenPay and the order type to choose payByWeChat or an Alipay flow launched in
 * GlobalScope. Shared state lives in the INSTANCE singleton, the lazily created ApiService holder
 * and PayManager.appIdProvider.
 */
package pay.order;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;

import api.ApiService;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.idphoto.module.order.dto.DTOOrder;
import com.lanberia.library_base.http.data.ApiResponse;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import request.RequestExecutor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import network.ServiceLocator;

import org.json.JSONArray;
import org.json.JSONObject;

import pay.AliPayErrorHandler;
import payment.AliPayRequest;
import pay.AliPayResultHandler;
import pay.PayManager;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import sa.UserSession;

public final class PhotoOrderPay {
    public static final PhotoOrderPay INSTANCE = new PhotoOrderPay();

    /**
     * Assembles the JSON request, wraps it with ServiceLocator.createRequestBody, and queues it.
     * onSuccess receives the created order, while callback, which may be null, runs only on
     * failure and before the failure toast. Any exception thrown while building the body,
     * including JSONException, is rethrown unchecked.
     */
    public final void createOrder(Activity activity, int orderType, String payType, OrderForm orderForm, final Function1<? super DTOOrder, Unit> onSuccess, final kotlin.jvm.functions.Function0<Unit> callback) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("user_id", UserSession.Companion.getUserUuid());
            jSONObject.put("order_type", orderType);
            jSONObject.put("pay_type", payType);
            jSONObject.put("address_id", orderForm.addressId);
            String express = orderForm.express;
            // Null optional strings are sent as empty strings so the keys are always present; for
            // example, express == null yields "express": "".
            jSONObject.put("express", express == null ? "" : express);
            String orderPrintTag = orderForm.orderPrintTag;
            jSONObject.put("order_print_tag", orderPrintTag == null ? "" : orderPrintTag);
            JSONArray jSONArray = new JSONArray();
            Iterable<OrderForm.PhotoItem> photos = orderForm.photos;
            // A null photo list still produces "photo_data": [] rather than omitting the key; each
            // PhotoItem becomes one object, in iteration order.
            if (photos != null) {
                for (OrderForm.PhotoItem photoItem : photos) {
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("item_id", photoItem.itemId);
                    jSONObject2.put("item_num", photoItem.itemNum);
                    String imageId = photoItem.imageId;
                    // imageId is the only per-photo field defaulted to an empty string; the other
                    // fields go in as they are.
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
            // If the service or the call is null, no request is made and neither onSuccess nor
            // callback ever fires.
            if (apiService != null) {
                retrofit2.Call<ApiResponse<DTOOrder>> call = apiService.createOrder(params);
                if (call != null) {
                    // Failures go to CreateOrderErrorHandler with callback; successful responses
                    // go to CreateOrderSuccessHandler, which needs activity to start payment.
                    RequestExecutor.execute(call, new CreateOrderErrorHandler(callback), null, new CreateOrderSuccessHandler(onSuccess, activity), 2);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends a WeChat pay request built from the server-supplied payment fields. A null payment
     * does nothing, and when WeChat is not installed a short toast asks the user to install it
     * instead.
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
            // The API object is created without an app id; the id is set on the PayReq below
            // instead.
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, null);
            if (iwxapi.isWXAppInstalled()) {
                PayReq req = new PayReq();
                kotlin.jvm.functions.Function0<String> appIdProvider = PayManager.appIdProvider;
                // Uses PayManager.appIdProvider when set; otherwise appId stays null.
                req.appId = appIdProvider != null ? appIdProvider.invoke() : defaultAppId;
                req.partnerId = partnerId;
                req.prepayId = prepayid;
                req.packageValue = packageInfo;
                req.nonceStr = nonceStr;
                req.timeStamp = timestamp;
                req.sign = sign;
                req.extData = extData;
                iwxapi.sendReq(req);
            } else {
                ToastUtils.showShort("请先安装微信App");
            }
        }
    }

    /**
     * Static entry point without a failure callback, so on error only the toast is shown.
     */
    public static void createOrder(Activity activity, int orderType, String payType, OrderForm orderForm, Function1 onSuccess) {
        INSTANCE.createOrder(activity, orderType, payType, orderForm, onSuccess, null);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Flow.catch(handler): Kotlin's name "catch" is a Java keyword, so the call goes through reflection.
    private static Flow catchErrors(Flow flow, Function3 handler) {
        try {
            return (Flow) FlowKt.class.getMethod("catch", Flow.class, Function3.class).invoke(null, flow, handler);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Failure path of createOrder: for any Throwable it runs the optional callback first, then
     * shows the "order creation failed" toast.
     */
    public static final class CreateOrderErrorHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Throwable, Unit> {
        public final kotlin.jvm.functions.Function0<Unit> callback;

        public CreateOrderErrorHandler(kotlin.jvm.functions.Function0<Unit> actionSubscriber) {
            super(1);
            this.callback = actionSubscriber;
        }

        @Override
        public final Unit invoke(Throwable th) {
            kotlin.jvm.functions.Function0<Unit> actionSubscriber = this.callback;
            if (actionSubscriber != null) {
                actionSubscriber.invoke();
            }
            ToastUtils.showShort("订单创建失败");
            return Unit.INSTANCE;
        }
    }

    /**
     * Success path of createOrder; holds the caller's onSuccess and the Activity used to launch
     * payment.
     */
    public static final class CreateOrderSuccessHandler extends kotlin.jvm.internal.Lambda implements Function3 {
        public final Function1<DTOOrder, Unit> onSuccess;
        public final Activity activity;

        public CreateOrderSuccessHandler(Function1<? super DTOOrder, Unit> onSuccess, Activity activity) {
            super(3);
            this.onSuccess = (Function1<DTOOrder, Unit>) onSuccess;
            this.activity = activity;
        }

        /**
         * Only the first argument, the order, is used; code and message are ignored.
         */
        @Override
        public final Object invoke(Object order, Object code, Object message) {
            Integer openPay;
            String str2;
            DTOOrder dTOOrder2 = (DTOOrder) order;
            Function1<DTOOrder, Unit> successCallback = this.onSuccess;
            // onSuccess runs before any payment check, even when the order is null or payment is
            // not opened.
            if (successCallback != null) {
                successCallback.invoke(dTOOrder2);
            }
            if (dTOOrder2 != null) {
                openPay = dTOOrder2.isOpenPay();
            } else {
                openPay = null;
            }
            // Payment starts only when isOpenPay is exactly 1; null or any other value, such as 0,
            // returns right after onSuccess. Past this point the order is non-null, since openPay
            // was read from it.
            if (openPay == null || openPay.intValue() != 1) {
                return Unit.INSTANCE;
            }
            if (dTOOrder2 != null) {
                str2 = dTOOrder2.getType();
            } else {
                str2 = null;
            }
            // "wx" goes to payByWeChat with empty extData and "ali" to the Alipay flow; any other
            // type, or null, starts no payment.
            if (Intrinsics.areEqual(str2, "wx")) {
                INSTANCE.payByWeChat(this.activity, dTOOrder2.getPayment(), "");
            } else if (Intrinsics.areEqual(str2, "ali")) {
                Activity activity = this.activity;
                DTOOrder.DTOPayment payment = dTOOrder2.getPayment();
                // A null payment object skips Alipay silently.
                if (payment != null) {
                    String param = payment.getParam();
                    PayManager payManager = PayManager.INSTANCE;
                    // Builds the Alipay flow with its result and error handlers and launches it.
                    AliPayRequest aliPayRequest = new AliPayRequest(activity, param, null);
                    // AliPayRequest runs on the IO dispatcher via flowOn; each emitted result
                    // passes to AliPayResultHandler, and any upstream error goes to
                    // AliPayErrorHandler through catchErrors.
                    Flow payFlow = FlowKt.flowOn(FlowKt.flow(aliPayRequest), Dispatchers.getIO());
                    AliPayResultHandler resultHandler = new AliPayResultHandler("", null);
                    Flow resultFlow = FlowKt.onEach(payFlow, resultHandler);
                    AliPayErrorHandler errorHandler = new AliPayErrorHandler(null);
                    // Because launchIn uses GlobalScope, the flow is not cancelled when the
                    // Activity goes away.
                    FlowKt.launchIn(catchErrors(resultFlow, errorHandler), GlobalScope.INSTANCE);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
