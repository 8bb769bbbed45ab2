/*
 * Routes a view click to one of twenty-one actions chosen by an integer type, casting the stored
 * target to the screen or widget that action needs. Actions range from starting activities and
 * opening pickers or dialogs to invoking stored Kotlin callbacks and sending encrypted JSON
 * requests through the shared ApiService, with RequestExecutor callbacks bound to the same target.
 * Type and target are fixed at construction and must match, because a mismatch only surfaces as a
 * ClassCastException when the view is clicked.
 */
package app.startup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import sa.LoginSendCodeHandler;
import sa.NetworkErrorToast;
import sa.UserSession;
import app.adapter2.BaseListAdapter;
import app.address.ui.AddressAreaUpdater;
import app.address.ui.CityPickerDialog;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.Dispatchers;
import app.beauty.PayCallback;
import app.device2.DeviceHelper;
import app.sizedialog.CustomSizeDialog;
import app.binding.CustomSizeBinding;
import app.databinding.HotListBinding;
import app.file.FileUriProvider;
import network.ServiceLocator;
import app.imagepicker.CropUriHandler;
import app.imagepicker.PicKbResultHandler;
import app.orderlist.OrderDetailCallback;
import app.print.callback.SubmitOrderLambda;
import app.print.callback.UploadFailLambda;
import app.productlist.ProductItem;
import app.productui.OfflineOrderErrorCallback;
import app.productui.OfflineOrderSubmitCallback;
import request.RequestExecutor;
import databinding.PhoneLoginBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.idphoto.config.dto.DTOAppConfig;
import com.lanberia.idphoto.main.AboutActivity;
import com.lanberia.idphoto.module.address.AddressEditActivity;
import com.lanberia.idphoto.module.beauty.BeautyActivity;
import com.lanberia.idphoto.module.camera.CameraActivity;
import com.lanberia.idphoto.module.order.OrderDetailActivity;
import com.lanberia.idphoto.module.order.OrderDownloadPreviewActivity;
import com.lanberia.idphoto.module.order.dto.DTOOrder;
import com.lanberia.idphoto.module.order.dto.DTOOrderDetail;
import com.lanberia.idphoto.module.print.PrintLifePhotoCreateOrderActivity;
import com.lanberia.idphoto.module.print.order.DTOPrintLocalOrder;
import com.lanberia.idphoto.module.product.ProductDetailActivity;
import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;
import com.lanberia.idphoto.module.product.ProductSearchActivity;
import com.lanberia.idphoto.module.product.dto.DTOProductDetail;
import com.lanberia.idphoto.module.product.order.DTOIdPhotoLocalOrder;
import com.lanberia.idphoto.module.tools.ToolsPicCropActivity;
import com.lanberia.idphoto.module.tools.ToolsPicKbActivity;
import com.lanberia.idphoto.module.tools.ToolsSelectedPicActivity;
import com.lanberia.idphoto.module.user.UserInfoActivity;
import com.lanberia.idphoto.module.vip.VipActivity;
import com.lanberia.idphoto.module.vip.VipResultActivity;
import com.lanberia.idphoto.navigationbar.BottomNavigationBar;
import com.lanberia.library_base.http.data.ApiResponse;
import com.lanberia.library_base.user.PhoneLoginActivity;
import com.lanberia.library_base.user.PhoneLogoffActivity;
import com.lanberia.library_base.web.WebpageActivity;
import com.lanberia.library_base.widget.EmptyView;
import com.lanberia.library_ui.app.TitleBar;

import camera.CountdownErrorCoroutine;
import camera.CountdownStartCoroutine;
import camera.CountdownTextUpdater;
import camera.CountdownTickCoroutine;
import camera.CameraFragment;
import camera.HideCountdownAndCaptureAction;
import camera.OrderStartFunction;
import camera.ShowCountdownAction;

import beauty.PayAdapter;

import media.ImageHelper;

import mine.ui.MineFragment;

import api.ApiService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 多个界面共用的点击监听器，type 决定执行的操作。
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 19 each have their own case, and any other value,
     * negative ones included, falls to the TitleBar branch.
     */
    public final int type;
    /**
     * The object the chosen branch casts and acts on; its runtime class has to be the one that
     * branch expects.
     */
    public final Object target;

    /**
     * Note the argument order: target first, then type.
     */
    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Opens the privacy agreement in a WebpageActivity, passing the page address and
                // title through the arg_url and arg_title extras.
                AboutActivity activity = (AboutActivity) target;
                activity.startActivity(new Intent(activity, WebpageActivity.class)
                        .putExtra("arg_url", "https://agreement.example/web/agreement/privacy/idphoto")
                        .putExtra("arg_title", "隐私协议"));
                break;
            }
            case 1: {
                AddressEditActivity activity = (AddressEditActivity) target;
                // The picker dialog receives an AddressAreaUpdater bound to the same activity,
                // which is handed the picked result.
                CityPickerDialog dialog = new CityPickerDialog(activity, new AddressAreaUpdater(activity));
                dialog.show();
                break;
            }
            case 2: {
                BeautyActivity activity = (BeautyActivity) target;
                // A logged-in user has the bitmap captured and handed to PayCallback; anyone else
                // is sent to phone login, and no capture happens.
                if (UserSession.INSTANCE.isLoggedIn()) {
                    activity.captureBitmap(new PayCallback(activity));
                } else {
                    activity.startActivity(new Intent(activity, PhoneLoginActivity.class));
                }
                break;
            }
            case 3: {
                CameraFragment fragment = (CameraFragment) target;
                // With a countdown enabled, a flow is built from OrderStartFunction and wrapped
                // with start, completion and per-item handlers made from the three actions above,
                // then launched in the fragment's lifecycle scope; without one the photo is taken
                // at once.
                if (fragment.isCountingDown) {
                    CountdownTextUpdater textUpdater = new CountdownTextUpdater(fragment);
                    ShowCountdownAction startAction = new ShowCountdownAction(fragment);
                    HideCountdownAndCaptureAction endAction = new HideCountdownAndCaptureAction(fragment);
                    OrderStartFunction supplier = new OrderStartFunction(2, null);
                    Flow flow = FlowKt.flow(supplier);
                    // flowOn sits right after the builder, so only the emitting code runs on the
                    // IO dispatcher; the onStart, onCompletion and onEach handlers added after it
                    // run in the scope given to launchIn.
                    Flow dispatchedFlow = FlowKt.flowOn(flow, Dispatchers.getIO());
                    Flow withStart = FlowKt.onStart(dispatchedFlow, new CountdownStartCoroutine(startAction, null));
                    Flow withEnd = FlowKt.onCompletion(withStart, new CountdownErrorCoroutine(endAction, null));
                    FlowKt.launchIn(FlowKt.onEach(withEnd, new CountdownTickCoroutine(textUpdater, null)),
                            DeviceHelper.getLifecycleScope(fragment));
                } else {
                    fragment.takePhoto();
                }
                break;
            }
            case 4: {
                MineFragment fragment = (MineFragment) target;
                Context activity = fragment.getActivity();
                // getActivity() can return null when the fragment is detached, so each branch
                // skips starting an activity in that case; logged-in users go to VipActivity,
                // others to phone login.
                if (UserSession.INSTANCE.isLoggedIn()) {
                    if (activity != null) {
                        activity.startActivity(new Intent(activity, VipActivity.class));
                    }
                } else if (activity != null) {
                    activity.startActivity(new Intent(activity, PhoneLoginActivity.class));
                }
                break;
            }
            case 5: {
                OrderDetailActivity activity = (OrderDetailActivity) target;
                PayAdapter payAdapter = activity.payTypeAdapter;
                // Without an adapter or a selected pay config, payTag is null, and JSONObject.put
                // with a null value removes the key, so the body then carries only order_id.
                DTOAppConfig.DTOPayConfig payConfig = payAdapter != null ? payAdapter.getSelectedPayConfig() : null;
                String payTag = payConfig != null ? payConfig.getPayTag() : null;
                JSONObject json = new JSONObject();
                try {
                    json.put("order_id", activity.orderId);
                    json.put("pay_type", payTag);
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
                // The JSON text goes through ServiceLocator.encrypt and is sent as the request
                // body.
                String jsonStr = ServiceLocator.encrypt(json.toString());
                // The shared ApiService is created on first use and stored in the holder, so later
                // clicks in this and the SMS branch reuse it.
                if (ApiService.ApiServiceHolder.instance == null) {
                    ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
                }
                ApiService apiService = ApiService.ApiServiceHolder.instance;
                if (apiService != null) {
                    retrofit2.Call<ApiResponse<DTOOrder>> call = apiService.payOrder(jsonStr);
                    if (call != null) {
                        // OrderDetailCallback, bound to the activity, receives the result; no
                        // failure handler is passed.
                        RequestExecutor.execute(call, null, null, new OrderDetailCallback(activity), 3);
                    }
                }
                break;
            }
            case 6: {
                OrderDownloadPreviewActivity activity = (OrderDownloadPreviewActivity) target;
                Bitmap bitmap = activity.mPreviewBitmap;
                // Nothing happens until a preview bitmap exists.
                if (bitmap != null) {
                    DTOOrderDetail.DTOProduct product = activity.mProduct;
                    // A missing product passes a null title.
                    // The success dialog is shown only when the file was written.
                    if (DeviceHelper.saveBitmapAsJpeg(activity, bitmap, product != null ? product.getTitle() : null) != null) {
                        activity.showSaveSuccessDialog(activity);
                    }
                }
                break;
            }
            case 7: {
                PrintLifePhotoCreateOrderActivity activity = (PrintLifePhotoCreateOrderActivity) target;
                activity.showProgress(false);
                // This branch reuses the holder instance when present but never stores a newly
                // created one, so the holder stays empty until another branch fills it.
                ApiService printOrderApi = ApiService.ApiServiceHolder.instance != null ? ApiService.ApiServiceHolder.instance : ServiceLocator.create(ApiService.class);
                DTOPrintLocalOrder selectedOrder = activity.selectedOrder;
                // With no selected order, null is passed as the picture list; UploadFailLambda
                // handles a failed upload and SubmitOrderLambda the success path.
                retrofit2.Call call = printOrderApi.uploadPictures(selectedOrder != null ? selectedOrder.getPics() : null);
                if (call != null) {
                    RequestExecutor.execute(call, new UploadFailLambda(activity), null, new SubmitOrderLambda(activity), 2);
                }
                break;
            }
            case 8: {
                ProductDetailActivity activity = (ProductDetailActivity) target;
                // The local order built from the product detail and the search flag reaches
                // CameraActivity as the arg_order extra.
                DTOIdPhotoLocalOrder order = DTOIdPhotoLocalOrder.Companion.create(activity.detail, activity.fromSearch);
                Intent intent = new Intent(activity, CameraActivity.class);
                intent.putExtra("arg_order", order);
                activity.startActivity(intent);
                break;
            }
            case 9: {
                ProductOfflineCreateOrderActivity activity = (ProductOfflineCreateOrderActivity) target;
                activity.showLoading(false);
                // Each product item's stamp image is written to a JPEG in the external cache
                // directory, named from the current time down to milliseconds, and its URI is
                // collected for upload.
                ArrayList uriList = new ArrayList<>();
                BaseListAdapter adapter = activity.productAdapter;
                if (adapter != null) {
                    Iterable items = adapter.items;
                    if (items != null) {
                        for (ProductItem item : (Iterable<ProductItem>) items) {
                            Bitmap stampImage = item.stampImage;
                            File saveFile = new File(
                                    activity.getExternalCacheDir(),
                                    new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis()) + ".jpg"
                            );
                            ImageHelper.saveBitmap(activity, saveFile, stampImage);
                            // Items whose file yields a null URI are left out, and the upload
                            // still runs when the list ends up empty.
                            Uri uri = FileUriProvider.fromFile(saveFile);
                            if (uri != null) {
                                uriList.add(uri);
                            }
                        }
                    }
                }
                // Same holder lookup as the print branch; the collected URIs are uploaded, with
                // the offline error and submit callbacks bound to the activity.
                retrofit2.Call call = (ApiService.ApiServiceHolder.instance != null ? ApiService.ApiServiceHolder.instance : ServiceLocator.create(ApiService.class)).uploadPictures(uriList);
                if (call != null) {
                    RequestExecutor.execute(call, new OfflineOrderErrorCallback(activity), null, new OfflineOrderSubmitCallback(activity), 2);
                }
                break;
            }
            case 10: {
                ProductSearchActivity activity = (ProductSearchActivity) target;
                HotListBinding binding = activity.binding;
                // Clears the search box; without a binding or input field the click does nothing.
                if (binding != null && binding.searchInput != null) {
                    binding.searchInput.setText("");
                }
                break;
            }
            case 11: {
                CustomSizeDialog dialog = (CustomSizeDialog) target;
                CustomSizeBinding binding = dialog.binding;
                // Every field goes through dialog.readIntValue, and dialog.binding is reread
                // before each read, so a missing binding passes null for that field only.
                int widthMm = dialog.readIntValue(binding != null ? binding.etPrintWidth : null);
                binding = dialog.binding;
                int heightMm = dialog.readIntValue(binding != null ? binding.etPrintHeight : null);
                binding = dialog.binding;
                int pixelWidth = dialog.readIntValue(binding != null ? binding.etPxWidth : null);
                binding = dialog.binding;
                int pixelHeight = dialog.readIntValue(binding != null ? binding.etPxHeight : null);
                binding = dialog.binding;
                int fileMinSize = dialog.readIntValue(binding != null ? binding.etFileMin : null);
                binding = dialog.binding;
                int fileMaxSize = dialog.readIntValue(binding != null ? binding.etFileMax : null);
                binding = dialog.binding;
                int printMaxSize = dialog.readIntValue(binding != null ? binding.etDpi : null);
                // A DPI read as 0 becomes 300, so it then passes the at-least-300 check below.
                if (printMaxSize == 0) {
                    printMaxSize = 300;
                }
                // Both print dimensions must be positive, or only the fill-in prompt appears.
                // Width must be below 100 and height below 150, so exactly 100 or 150 is rejected,
                // and DPI must be at least 300. Example: width 35, height 49 and DPI 0 becomes
                // 300, passing every rule; width 100 shows the width toast. A failed rule shows
                // its toast and leaves the dialog open.
                if (widthMm > 0 && heightMm > 0) {
                    if (widthMm >= 100) {
                        ToastUtils.showShort("冲印尺寸宽度不能超过100mm");
                    } else if (heightMm >= 150) {
                        ToastUtils.showShort("冲印尺寸高度不能超过150mm");
                    } else if (printMaxSize < 300) {
                        ToastUtils.showShort("分辨率必须大于等于300");
                    } else {
                        // Pixel and file-size values are copied as read, with no range check.
                        DTOProductDetail product = new DTOProductDetail();
                        product.setStampingWidth(widthMm);
                        product.setStampingHeight(heightMm);
                        product.setPixelWidth(pixelWidth);
                        product.setPixelHeight(pixelHeight);
                        product.setFileMinSize(fileMinSize);
                        product.setFileMaxSize(fileMaxSize);
                        product.setPrintMaxSize(printMaxSize);
                        Context context = dialog.getContext();
                        Intent intent = new Intent(context, ProductDetailActivity.class);
                        intent.putExtra("arg_id", 9999L);
                        intent.putExtra("arg_title", "自定义证件照");
                        intent.putExtra("arg_is_custom_size", true);
                        intent.putExtra("arg_custom_product", product);
                        if (context != null) {
                            // Starting an activity from a context that is not an Activity requires
                            // FLAG_ACTIVITY_NEW_TASK; with a null context nothing starts, yet the
                            // dialog is still dismissed.
                            if (!(context instanceof Activity)) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            context.startActivity(intent);
                        }
                        dialog.dismiss();
                    }
                } else {
                    ToastUtils.showShort("请填写冲印尺寸");
                }
                break;
            }
            case 12: {
                ToolsPicCropActivity activity = (ToolsPicCropActivity) target;
                // Both tool screens use openGallery2: this one passes true with CropUriHandler,
                // the next passes false with PicKbResultHandler.
                activity.openGallery2(true, new CropUriHandler(activity));
                break;
            }
            case 13: {
                ToolsPicKbActivity activity = (ToolsPicKbActivity) target;
                activity.openGallery2(false, new PicKbResultHandler(activity));
                break;
            }
            case 14: {
                ToolsSelectedPicActivity activity = (ToolsSelectedPicActivity) target;
                activity.openPictureSelector();
                break;
            }
            case 15: {
                UserInfoActivity activity = (UserInfoActivity) target;
                // The profile screen is finished right after the logoff screen starts, so it is
                // not left on the back stack beneath it.
                activity.startActivity(new Intent(activity, PhoneLogoffActivity.class));
                activity.finish();
                break;
            }
            case 16: {
                VipResultActivity activity = (VipResultActivity) target;
                activity.finish();
                break;
            }
            case 17: {
                BottomNavigationBar binding = (BottomNavigationBar) target;
                // The stored center-click callback is optional; when it is null the click does
                // nothing, as in the empty-view and title-bar branches.
                kotlin.jvm.functions.Function0<kotlin.Unit> listener = binding.onCenterClickListener;
                if (listener != null) {
                    listener.invoke();
                }
                break;
            }
            case 18: {
                PhoneLoginActivity activity = (PhoneLoginActivity) target;
                PhoneLoginBinding binding = activity.binding;
                // phone stays null if the binding, input field or its text is missing; put with a
                // null value then leaves mobile out of the JSON.
                String phone = null;
                EditText phoneInput;
                Editable phoneText;
                if (binding != null && (phoneInput = binding.etPhoneNum) != null && (phoneText = phoneInput.getText()) != null) {
                    phone = phoneText.toString();
                }
                String body = null;
                // Any failure here is only printed, leaving body null, and the SMS request is
                // still attempted with that null body.
                try {
                    JSONObject json = new JSONObject();
                    json.put("mobile", phone);
                    body = ServiceLocator.encrypt(json.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (ApiService.ApiServiceHolder.instance == null) {
                    ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
                }
                ApiService apiService = ApiService.ApiServiceHolder.instance;
                if (apiService != null) {
                    retrofit2.Call<ApiResponse<Object>> apiCall = apiService.sendSms(body);
                    if (apiCall != null) {
                        // NetworkErrorToast handles failures and LoginSendCodeHandler, bound to
                        // the activity, the success path.
                        RequestExecutor.execute(apiCall, NetworkErrorToast.INSTANCE, null, new LoginSendCodeHandler(activity), 2);
                    }
                }
                PhoneLoginBinding binding2 = activity.binding;
                TextView sendCodeButton = binding2 != null ? binding2.tvCodeStatus : null;
                // The send-code control is disabled every time this branch runs, even when no
                // request was made because the service or call was null.
                if (sendCodeButton != null) {
                    sendCodeButton.setEnabled(false);
                }
                break;
            }
            case 19: {
                EmptyView emptyView = (EmptyView) target;
                kotlin.jvm.functions.Function0<kotlin.Unit> listener = emptyView.retryClick;
                if (listener != null) {
                    listener.invoke();
                }
                break;
            }
            default: {
                // Any type without its own case lands here, so the target must then be a TitleBar.
                TitleBar titleBar = (TitleBar) target;
                kotlin.jvm.functions.Function0<kotlin.Unit> listener = titleBar.titleButtonListener;
                if (listener != null) {
                    listener.invoke();
                }
                break;
            }
        }
    }

    // 将受检异常原样抛出，不做包装
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
