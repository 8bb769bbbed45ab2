/*
 * One click listener class shared by many screens. The constructor stores a target object and an
 * integer kind. onClick switches on kind, casts the target to the class that case expects and runs
 * that screen's action. Kinds 0 to 19 each have a case, and any other value falls to the title bar
 * branch, so kind and target type must be paired at construction or the cast throws
 * ClassCastException. Most cases dismiss dialogs, start activities or flip view state. Kinds 9 and
 * 19 also send network requests through RequestExecutor.
 */
package app.address.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.core.ImageCapture;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter2.BaseListAdapter;
import app.agreement.AgreementDialog;
import app.home.HomeFragment;
import app.imagepicker.OrderUploadCallback;
import app.imagepicker.PicPxRefreshAction;
import app.imagepicker.ErrorIgnorer;
import kotlin.jvm.internal.Intrinsics;
import app.update.UpdateDialog;

import beauty.PayAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import camera.CameraFragment;

import com.lanberia.idphoto.database.entity.AlbumEntity;
import com.lanberia.idphoto.module.address.AddressActivity;
import com.lanberia.idphoto.module.address.AddressEditActivity;
import com.lanberia.idphoto.module.album.AlbumTabActivity;
import com.lanberia.idphoto.module.order.OrderDownloadActivity;
import com.lanberia.idphoto.module.order.OrderDownloadPreviewActivity;
import com.lanberia.idphoto.module.order.dto.DTOOrderDetail;
import com.lanberia.idphoto.module.print.PrintDetailIdPhotoActivity;
import com.lanberia.idphoto.module.print.PrintLifePhotoCreateOrderActivity;
import com.lanberia.idphoto.module.print.dto.DTOPrintDetailIdPhoto;
import com.lanberia.idphoto.module.product.ProductActivity;
import com.lanberia.idphoto.module.product.ProductDetailActivity;
import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;
import com.lanberia.idphoto.module.product.order.DTOIdPhotoLocalOrder;
import com.lanberia.idphoto.module.tools.ToolsCreateOrderActivity;
import com.lanberia.idphoto.module.tools.ToolsPicFormatActivity;
import com.lanberia.idphoto.module.tools.ToolsPicPxActivity;
import com.lanberia.idphoto.module.user.UserInfoActivity;
import com.lanberia.idphoto.navigationbar.BottomNavigationBar;
import com.lanberia.idphoto.widget.PlusMinusView;
import com.lanberia.library_base.http.data.ApiResponse;
import com.lanberia.library_base.user.PhoneLogoffActivity;
import com.lanberia.library_ui.app.TitleBar;
import com.jimi.idphoto.R;

import databinding.ActivityTabAlbumBinding;
import databinding.FragmentCameraBinding;

import app.device2.DeviceHelper;

import dialog.DismissibleDialog;
import dialog.MessageDialog;

import download.SaveDoneListener;

import app.file.FileUriProvider;

import app.databinding.FormatBinding;

import retrofit2.Call;

import java.io.File;
import java.util.ArrayList;

import sa.LogoffSubmitHandler;
import sa.NetworkErrorNotifier;

import navigation.MainTab;

import api.ApiService;

import org.json.JSONObject;

import request.RequestExecutor;

import kotlin.Unit;

import network.ServiceLocator;



import databinding.LogoffActivityBinding;

import widgetbinding.ProductItemBinding;

/** Shared click listener; {@code kind} selects which screen's action runs on {@code target}. */
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Case selector. Values outside 0 to 19 run the title bar action.
     */
    public final int kind;
    /**
     * Object the chosen case acts on. Its runtime class must match the cast in the case picked by
     * kind.
     */
    public final Object target;

    public ClickDispatcher3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageView imageView;
        int i;
        TextView textView = null;
        String str = null;
        // Default name for saved bitmaps when the product has no title. Cases 4 and 5 otherwise
        // replace it with the title followed by this same suffix.
        String fileName = "高清";
        // Pager index for case 1, left at 0 when the album binding or its pager is missing.
        int i2 = 0;
        ImageView imageView2 = null;
        // Floor for case 14, kept when decrementing would go below 1.
        int i3 = 1;
        switch (this.kind) {
            case 0:
                CityPickerDialog cityPickerDialog = (CityPickerDialog) this.target;
                // Every case repeats this Kotlin null check on its cast target, which throws
                // NullPointerException if a null target was stored.
                Intrinsics.checkNotNullParameter(cityPickerDialog, "this$0");
                cityPickerDialog.dismiss();
                return;
            case 1:
                AlbumTabActivity albumTabActivity = (AlbumTabActivity) this.target;
                Intrinsics.checkNotNullParameter(albumTabActivity, "this$0");
                BaseListAdapter baseListAdapter = albumTabActivity.adapter;
                // A missing or empty adapter makes the click do nothing.
                if (baseListAdapter != null && !baseListAdapter.isEmpty()) {
                    ActivityTabAlbumBinding albumBinding = albumTabActivity.binding;
                    ViewPager2 viewPager;
                    if (!(albumBinding == null || (viewPager = albumBinding.viewPager) == null)) {
                        i2 = viewPager.getCurrentItem();
                    }
                    // Takes the album entry shown on the current page. A null entry starts
                    // nothing.
                    AlbumEntity data = (AlbumEntity) baseListAdapter.getData(i2);
                    if (data != null) {
                        // The stored file path becomes a Uri for the order screen. The arg_uri
                        // extra is added only when a Uri is produced.
                        Uri c = FileUriProvider.fromFile(new File(data.getFilePath()));
                        // The album entity is converted into a local order, passed as arg_order.
                        DTOIdPhotoLocalOrder b2 = DTOIdPhotoLocalOrder.Companion.fromAlbumEntity(data);
                        Intent intent = new Intent(albumTabActivity, ProductOfflineCreateOrderActivity.class);
                        intent.putExtra("arg_order", b2);
                        if (c != null) {
                            intent.putExtra("arg_uri", c);
                        }
                        albumTabActivity.startActivity(intent);
                    }
                }
                return;
            case 2:
                CameraFragment cameraFragment = (CameraFragment) this.target;
                CameraFragment.Companion companion = CameraFragment.Companion;
                Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
                ImageCapture imageCapture = cameraFragment.imageCapture;
                // Null when no capture use case is set. Then no branch matches and the click is
                // ignored.
                Integer valueOf = imageCapture != null ? Integer.valueOf(imageCapture.getFlashMode()) : null;
                // Cycles the flash mode: on -> auto, off -> on, auto -> off.
                if (valueOf != null && valueOf.intValue() == 1) {
                    ImageCapture imageCapture2 = cameraFragment.imageCapture;
                    if (imageCapture2 != null) {
                        imageCapture2.setFlashMode(0);
                    }
                    FragmentCameraBinding cameraBinding = cameraFragment.binding;
                    // The flash mode is changed before the icon lookup, so a missing binding still
                    // leaves the new mode in effect.
                    if (cameraBinding == null || (imageView2 = cameraBinding.flashImage) == null) {
                        return;
                    }
                    imageView2.setImageResource(R.mipmap.ic_camera_light_auto);
                    return;
                } else if (valueOf != null && valueOf.intValue() == 2) {
                    ImageCapture imageCapture3 = cameraFragment.imageCapture;
                    if (imageCapture3 != null) {
                        imageCapture3.setFlashMode(1);
                    }
                    FragmentCameraBinding cameraBinding2 = cameraFragment.binding;
                    if (cameraBinding2 == null || (imageView = cameraBinding2.flashImage) == null) {
                        return;
                    }
                    i = R.mipmap.ic_camera_light_open;
                } else if (valueOf != null && valueOf.intValue() == 0) {
                    ImageCapture imageCapture4 = cameraFragment.imageCapture;
                    if (imageCapture4 != null) {
                        imageCapture4.setFlashMode(2);
                    }
                    FragmentCameraBinding cameraBinding3 = cameraFragment.binding;
                    if (cameraBinding3 == null || (imageView = cameraBinding3.flashImage) == null) {
                        return;
                    }
                    i = R.mipmap.ic_camera_light_close;
                } else {
                    return;
                }
                // Shared by the off and auto branches. The on branch sets its own icon and returns
                // earlier.
                imageView.setImageResource(i);
                return;
            case 3:
                HomeFragment homeFragment = (HomeFragment) this.target;
                HomeFragment.Companion companion2 = HomeFragment.Companion;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // getActivity returns null when the fragment is not attached, and then the click
                // does nothing.
                Context activity = homeFragment.getActivity();
                if (activity != null) {
                    activity.startActivity(new Intent(activity, ProductActivity.class));
                    return;
                }
                return;
            case 4:
                OrderDownloadActivity orderDownloadActivity = (OrderDownloadActivity) this.target;
                Intrinsics.checkNotNullParameter(orderDownloadActivity, "this$0");
                Bitmap bitmap = orderDownloadActivity.mBitmap;
                if (bitmap != null) {
                    DTOOrderDetail.DTOProduct dTOProduct = orderDownloadActivity.mProduct;
                    // Example: a product titled T is saved under T plus the fixed suffix. Without
                    // a product or title, the suffix alone is the name.
                    if ((dTOProduct != null ? dTOProduct.getTitle() : null) != null) {
                        StringBuilder sb = new StringBuilder();
                        DTOOrderDetail.DTOProduct dTOProduct2 = orderDownloadActivity.mProduct;
                        fileName = sb.append(dTOProduct2 != null ? dTOProduct2.getTitle() : null).append("高清").toString();
                    }
                    // No dialog is shown when the file was not written, nor on a finishing activity,
                    // because its window may already be going away.
                    if (DeviceHelper.saveBitmapAsJpeg(orderDownloadActivity, bitmap, fileName) != null && !orderDownloadActivity.isFinishing()) {
                        MessageDialog messageDialog = new MessageDialog(orderDownloadActivity);
                        messageDialog.title = "照片保存成功";
                        messageDialog.message = "可在手机相册中查看";
                        messageDialog.updateViews();
                        // Runs as the dialog's onConfirm, which case 16 invokes before dismissing
                        // the dialog.
                        SaveDoneListener saveDoneListener = new SaveDoneListener(orderDownloadActivity);
                        messageDialog.buttonText = "我知道了";
                        messageDialog.onConfirm = saveDoneListener;
                        messageDialog.show();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                OrderDownloadPreviewActivity orderDownloadPreviewActivity = (OrderDownloadPreviewActivity) this.target;
                Intrinsics.checkNotNullParameter(orderDownloadPreviewActivity, "this$0");
                Bitmap bitmap2 = orderDownloadPreviewActivity.mBitmap;
                if (bitmap2 != null) {
                    DTOOrderDetail.DTOProduct dTOProduct3 = orderDownloadPreviewActivity.mProduct;
                    if ((dTOProduct3 != null ? dTOProduct3.getTitle() : null) != null) {
                        StringBuilder sb2 = new StringBuilder();
                        DTOOrderDetail.DTOProduct dTOProduct4 = orderDownloadPreviewActivity.mProduct;
                        fileName = sb2.append(dTOProduct4 != null ? dTOProduct4.getTitle() : null).append("高清").toString();
                    }
                    // Unlike case 4, this screen shows its dialog through its own method and skips
                    // the isFinishing check.
                    if (DeviceHelper.saveBitmapAsJpeg(orderDownloadPreviewActivity, bitmap2, fileName) != null) {
                        orderDownloadPreviewActivity.showSaveSuccessDialog(orderDownloadPreviewActivity);
                    }
                    return;
                }
                return;
            case 6:
                PrintDetailIdPhotoActivity printDetailIdPhotoActivity = (PrintDetailIdPhotoActivity) this.target;
                Intrinsics.checkNotNullParameter(printDetailIdPhotoActivity, "this$0");
                PayAdapter payAdapter = printDetailIdPhotoActivity.adapter;
                // Reads the item at the adapter's selected position. With no adapter or item, the
                // id sent is 0 and no title extra is added.
                DTOPrintDetailIdPhoto.DTOPrintArray dTOPrintArray = payAdapter != null ? (DTOPrintDetailIdPhoto.DTOPrintArray) payAdapter.getData(payAdapter.selectedPosition) : null;
                long key = dTOPrintArray != null ? dTOPrintArray.getKey() : 0L;
                if (dTOPrintArray != null) {
                    str = dTOPrintArray.getTag();
                }
                new DTOIdPhotoLocalOrder();
                Intent intent2 = new Intent(printDetailIdPhotoActivity, ProductDetailActivity.class);
                intent2.putExtra("arg_id", key);
                if (str != null) {
                    intent2.putExtra("arg_title", str);
                }
                // This screen always opens product detail with arg_is_search false.
                intent2.putExtra("arg_is_search", false);
                printDetailIdPhotoActivity.startActivity(intent2);
                return;
            case 7:
                PrintLifePhotoCreateOrderActivity printLifePhotoCreateOrderActivity = (PrintLifePhotoCreateOrderActivity) this.target;
                Intrinsics.checkNotNullParameter(printLifePhotoCreateOrderActivity, "this$0");
                ActivityResultLauncher<Intent> launcher = printLifePhotoCreateOrderActivity.addressLauncher;
                Intrinsics.checkNotNullParameter(launcher, "launcher");
                // Launched through the result launcher, so the result reaches that launcher's
                // callback. Case 12 opens the same screen with a plain startActivity.
                launcher.launch(new Intent(printLifePhotoCreateOrderActivity, AddressActivity.class));
                return;
            case 8:
                ProductOfflineCreateOrderActivity productOfflineCreateOrderActivity = (ProductOfflineCreateOrderActivity) this.target;
                Intrinsics.checkNotNullParameter(productOfflineCreateOrderActivity, "this$0");
                ActivityResultLauncher<Intent> launcher2 = productOfflineCreateOrderActivity.addAddressLauncher;
                Intrinsics.checkNotNullParameter(launcher2, "launcher");
                // Opens the editor for a result. AddressResultHandler sets that result to the
                // saved address and finishes the editor.
                launcher2.launch(new Intent(productOfflineCreateOrderActivity, AddressEditActivity.class));
                return;
            case 9:
                ToolsCreateOrderActivity toolsCreateOrderActivity = (ToolsCreateOrderActivity) this.target;
                Intrinsics.checkNotNullParameter(toolsCreateOrderActivity, "this$0");
                // The list holds at most the one picked image. With no image, an empty list is
                // still passed to the upload call.
                ArrayList arrayList = new ArrayList();
                Uri uri = toolsCreateOrderActivity.imageUri;
                if (uri != null) {
                    arrayList.add(uri);
                }
                // Uses the cached service if the holder has one, otherwise creates one without
                // storing it. Case 19 stores the instance it creates.
                Call uploadCall = (ApiService.ApiServiceHolder.instance != null ? ApiService.ApiServiceHolder.instance : ServiceLocator.create(ApiService.class)).uploadPictures(arrayList);
                if (uploadCall != null) {
                    // Hands the call to RequestExecutor with ErrorIgnorer.INSTANCE and an
                    // OrderUploadCallback bound to this activity as its handlers.
                    RequestExecutor.execute(uploadCall, ErrorIgnorer.INSTANCE, null, new OrderUploadCallback(toolsCreateOrderActivity), 2);
                }
                return;
            case 10:
                ToolsPicFormatActivity toolsPicFormatActivity = (ToolsPicFormatActivity) this.target;
                Intrinsics.checkNotNullParameter(toolsPicFormatActivity, "this$0");
                FormatBinding formatBinding = toolsPicFormatActivity.binding;
                TextView textView2 = formatBinding != null ? (TextView) formatBinding.textSecond : null;
                if (textView2 != null) {
                    // Selects the second format option and clears the first, so the two options
                    // act as a toggle when the binding exists.
                    textView2.setSelected(true);
                }
                FormatBinding formatBinding2 = toolsPicFormatActivity.binding;
                if (formatBinding2 != null) {
                    textView = (TextView) formatBinding2.textFirst;
                }
                if (textView != null) {
                    textView.setSelected(false);
                    return;
                }
                return;
            case 11:
                ToolsPicPxActivity toolsPicPxActivity = (ToolsPicPxActivity) this.target;
                Intrinsics.checkNotNullParameter(toolsPicPxActivity, "this$0");
                // Opens the gallery with a PicPxRefreshAction bound to this activity as the
                // callback.
                toolsPicPxActivity.openGallery2(false, new PicPxRefreshAction(toolsPicPxActivity));
                return;
            case 12:
                UserInfoActivity userInfoActivity = (UserInfoActivity) this.target;
                Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
                Intent intent3 = new Intent(userInfoActivity, AddressActivity.class);
                // Adds arg_from set to 1. Case 7 opens the same screen without this extra.
                intent3.putExtra("arg_from", 1);
                userInfoActivity.startActivity(intent3);
                return;
            case 13:
                BottomNavigationBar bottomNavigationBar = (BottomNavigationBar) this.target;
                Intrinsics.checkNotNullParameter(bottomNavigationBar, "this$0");
                // Switches the bar to the home tab.
                bottomNavigationBar.setCurrentItem(MainTab.HOME);
                return;
            case 14:
                PlusMinusView plusMinusView = (PlusMinusView) this.target;
                Intrinsics.checkNotNullParameter(plusMinusView, "this$0");
                // Decrements the count, but never below 1.
                int i18 = plusMinusView.count;
                // Example: count 3 becomes 2. Count 1 stays 1 because 0 fails the check. A count
                // already below 1 is reset to 1.
                if (i18 - 1 >= 1) {
                    i3 = i18 - 1;
                }
                plusMinusView.count = i3;
                ProductItemBinding productItemBinding = plusMinusView.binding;
                TextView textView3 = productItemBinding != null ? (TextView) productItemBinding.countText : null;
                if (textView3 != null) {
                    textView3.setText(String.valueOf(i3));
                }
                // The listener gets the stored count after the text is updated, even when the
                // count stayed at 1.
                Function1 compressCallback = plusMinusView.minusListener;
                if (compressCallback != null) {
                    compressCallback.invoke(Integer.valueOf(plusMinusView.count));
                }
                return;
            case 15:
                AgreementDialog agreementDialog = (AgreementDialog) this.target;
                Intrinsics.checkNotNullParameter(agreementDialog, "this$0");
                // The dialog is dismissed first, then onAgree runs if set.
                agreementDialog.dismiss();
                Function0<Unit> actionSubscriber = agreementDialog.onAgree;
                if (actionSubscriber != null) {
                    actionSubscriber.invoke();
                    return;
                }
                return;
            case 16:
                MessageDialog messageDialog2 = (MessageDialog) this.target;
                Intrinsics.checkNotNullParameter(messageDialog2, "this$0");
                Function0<Unit> actionSubscriber2 = messageDialog2.onConfirm;
                if (actionSubscriber2 != null) {
                    // Here onConfirm runs before dismissal, the reverse of case 15.
                    actionSubscriber2.invoke();
                }
                messageDialog2.dismiss();
                return;
            case 17:
                DismissibleDialog dismissibleDialog = (DismissibleDialog) this.target;
                Intrinsics.checkNotNullParameter(dismissibleDialog, "this$0");
                // When dismissOnClick is false, the click does nothing.
                if (dismissibleDialog.dismissOnClick) {
                    dismissibleDialog.dismiss();
                    return;
                }
                return;
            case 18:
                UpdateDialog updateDialog = (UpdateDialog) this.target;
                Intrinsics.checkNotNullParameter(updateDialog, "this$0");
                updateDialog.startUpdate();
                return;
            case 19:
                PhoneLogoffActivity phoneLogoffActivity = (PhoneLogoffActivity) this.target;
                Intrinsics.checkNotNullParameter(phoneLogoffActivity, "this$0");
                LogoffActivityBinding logoffActivityBinding = phoneLogoffActivity.binding;
                EditText phoneInput;
                Editable phoneText;
                String phone = null;
                // phone stays null when the binding, the input field or its text is missing.
                if (!(logoffActivityBinding == null || (phoneInput = logoffActivityBinding.etPhoneNum) == null || (phoneText = phoneInput.getText()) == null)) {
                    phone = phoneText.toString();
                }
                JSONObject jSONObject = new JSONObject();
                String str2 = null;
                // Builds a JSON object with the mobile key and encrypts its text. Any exception is
                // printed and str2 stays null.
                try {
                    jSONObject.put("mobile", phone);
                    str2 = ServiceLocator.encrypt(jSONObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Creates the service once and caches it in the holder for later calls.
                if (ApiService.ApiServiceHolder.instance == null) {
                    ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
                }
                ApiService apiService = ApiService.ApiServiceHolder.instance;
                if (apiService != null) {
                    Call<ApiResponse<Object>> destroyCall = apiService.destroySms(str2);
                    if (destroyCall != null) {
                        // Responses go to a LogoffSubmitHandler for this activity, and errors go
                        // to NetworkErrorNotifier.
                        RequestExecutor.execute(destroyCall, NetworkErrorNotifier.INSTANCE, null, new LogoffSubmitHandler(phoneLogoffActivity), 2);
                    }
                }
                LogoffActivityBinding logoffActivityBinding2 = phoneLogoffActivity.binding;
                if (logoffActivityBinding2 != null) {
                    textView = logoffActivityBinding2.btLogoffSubmit;
                }
                if (textView != null) {
                    // The submit button is disabled once the call is handed off, so further taps
                    // cannot send it again.
                    textView.setEnabled(false);
                }
                return;
            default:
                // Any kind not matched above lands here, so its target must be a TitleBar.
                TitleBar titleBar = (TitleBar) this.target;
                Intrinsics.checkNotNullParameter(titleBar, "this$0");
                // With no left-button listener set, the click does nothing.
                Function0<Unit> actionSubscriber3 = titleBar.leftButtonListener;
                if (actionSubscriber3 != null) {
                    actionSubscriber3.invoke();
                    return;
                }
                return;
        }
    }
}
