/*
 * One View.OnClickListener class serves many screens: each instance holds a kind number and a
 * target object, and onClick switches on kind, casts target to the activity, fragment, dialog or
 * widget that branch expects, and runs that screen's click action. The actions include starting
 * activities, toggling views, changing login mode and counters, and composing a printable photo
 * sheet that is saved as a JPEG. Both fields are set once in the constructor and never change. Any
 * kind outside 0 to 17 falls to the default branch, which treats target as an EmptyView.
 */
package app.startup;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.idphoto.main.AboutActivity;
import com.lanberia.idphoto.module.address.AddressEditActivity;
import com.lanberia.idphoto.module.beauty.BeautyActivity;
import com.lanberia.idphoto.module.home.dto.DTOHomepage;
import com.lanberia.idphoto.module.order.OrderDetailActivity;
import com.lanberia.idphoto.module.order.OrderDownloadPreviewActivity;
import com.lanberia.idphoto.module.order.OrderTabActivity;
import com.lanberia.idphoto.module.order.dto.DTOOrderDetail;
import com.lanberia.idphoto.module.print.PrintLifePhotoCreateOrderActivity;
import com.lanberia.idphoto.module.product.ProductDetailActivity;
import com.lanberia.idphoto.module.tools.ToolsPicCropActivity;
import com.lanberia.idphoto.module.tools.ToolsPicKbActivity;
import com.lanberia.idphoto.module.tools.ToolsSelectedPicActivity;
import com.lanberia.idphoto.module.user.UserInfoActivity;
import com.lanberia.idphoto.module.vip.VipResultActivity;
import com.lanberia.idphoto.widget.PlusMinusView;
import com.lanberia.library_base.user.PhoneLoginActivity;
import com.lanberia.library_base.web.WebpageActivity;
import com.lanberia.library_base.widget.EmptyView;
import com.jimi.idphoto.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseApplication;
import app.device2.DeviceHelper;
import app.home.HomeFragment;
import app.productui.ProductPhotoResultCallback;
import app.sizedialog.CustomSizeDialog;
import app.update.UpdateDialog;
import camera.CameraFragment;
import com.blankj.utilcode.util.ClipboardUtils;
import binding.BeautyViewHolder;
import databinding.OrderDetailBinding;
import com.blankj.utilcode.util.SizeUtils;
import engine.PictureImageEngine;
import databinding.PhoneLoginBinding;
import mine.ui.MineFragment;
import sa.UserSession;
import app.imagepicker.CropAlbumSaveAction;
import app.imagepicker.CropOrderNavAction;
import app.imagepicker.PicKbSaveAction;
import app.imagepicker.PicKbTypeHandler;
import views.ViewVisibilityUtil;
import widgetbinding.ProductItemBinding;

/**
 * An instance is created with a fixed kind. If target does not match the type that kind casts to,
 * the cast fails with ClassCastException when the view is clicked, not when the listener is built.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 17 are handled explicitly, and every other value
     * goes to the EmptyView branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Each branch casts it and passes it to
     * checkNotNullParameter, which throws NullPointerException on null.
     */
    public final Object target;

    /**
     * The clicked view is ignored; the behaviour depends only on kind and target.
     */
    @Override public final void onClick(View view) {
        // Every branch ends in return, so no case falls through into the next.
        switch (kind) {
            // Opens the in-app web page screen, passing a fixed agreement address and title as
            // extras.
            case 0: { AboutActivity activity = (AboutActivity) target; Intrinsics.checkNotNullParameter(activity, "this$0"); Intent intent = new Intent(activity, WebpageActivity.class); intent.putExtra("arg_url", "https://api.agreement.example/web/agreement/user/app"); intent.putExtra("arg_title", "用户协议"); activity.startActivity(intent); return; }
            // Passes true for the male clothing label and false for the female and children
            // labels, reading each from binding only when binding is non-null, then shows clothing
            // category 0.
            case 1: { BeautyActivity activity = (BeautyActivity) target; Intrinsics.checkNotNullParameter(activity, "this$0"); BeautyViewHolder holder = activity.binding; ViewVisibilityUtil.setVisible((holder != null ? holder.tvClothingMale : null), true); BeautyViewHolder holder1 = activity.binding; ViewVisibilityUtil.setVisible((holder1 != null ? holder1.tvClothingFemale : null), false); BeautyViewHolder holder2 = activity.binding; ViewVisibilityUtil.setVisible((holder2 != null ? holder2.tvClothingChildren : null), false); activity.showClothingCategory(0, false); return; }
            // Flips lensFacing from 0 to 1 and any other value to 0, then rebinds the camera use
            // cases for the new value.
            case 2: { CameraFragment fragment = (CameraFragment) target; CameraFragment.Companion companion = CameraFragment.Companion; Intrinsics.checkNotNullParameter(fragment, "this$0"); fragment.lensFacing = ((fragment.lensFacing == 0) ? 1 : 0); fragment.bindCameraUseCases(); return; }
            // Opens the detail of the second index photo (index 1). getOrNull returns null for
            // shorter lists, so a missing homepage, list or item makes the click do nothing. The
            // title extra is added only when it is non-null, and nothing starts if the fragment
            // has no activity.
            case 3: { HomeFragment fragment = (HomeFragment) target; HomeFragment.Companion companion = HomeFragment.Companion; Intrinsics.checkNotNullParameter(fragment, "this$0"); DTOHomepage dto = fragment.homepage; if (dto != null) { List<DTOHomepage.DTOIndexPhoto> indexPhotoList = dto.getIndexPhoto(); if (indexPhotoList != null) { DTOHomepage.DTOIndexPhoto product = kotlin.collections.CollectionsKt.getOrNull(indexPhotoList, 1); if (product != null) { Context context = fragment.getActivity(); long id = product.getId(); String title = product.getTitle(); Intent intent = new Intent(context, ProductDetailActivity.class); intent.putExtra("arg_id", id); if (title != null) { intent.putExtra("arg_title", title); } intent.putExtra("arg_is_search", false); if (context != null) { context.startActivity(intent); } } } } return; }
            // Logged-in users go to the order tabs and everyone else goes to phone login. Both
            // starts are skipped when the fragment has no activity.
            case 4: { MineFragment fragment = (MineFragment) target; MineFragment.Companion companion = MineFragment.Companion; Intrinsics.checkNotNullParameter(fragment, "this$0"); Context context = fragment.getActivity(); if (UserSession.INSTANCE.isLoggedIn()) { Intent intent = new Intent(context, OrderTabActivity.class); if (context != null) { context.startActivity(intent); } } else if (context != null) { context.startActivity(new Intent(context, PhoneLoginActivity.class)); } return; }
            // Copies the displayed order number to the clipboard and shows a confirmation toast. A
            // null binding, view or text skips both.
            case 5: { OrderDetailActivity activity = (OrderDetailActivity) target; Intrinsics.checkNotNullParameter(activity, "this$0"); OrderDetailBinding binding = activity.binding; if (binding != null) { TextView textView = binding.tvOrderNo; if (textView != null) { CharSequence text = textView.getText(); if (text != null) { ClipboardUtils.copyText(text); ToastUtils.showShort("已复制到剪贴板"); } } } return; }
            // Without a product and a preview bitmap, this does nothing. Layout 0 is resolved by
            // ratio tests: for example, stamping 25 by 35 gives 152.4/25=6.1>4 and 101.6/35=2.9>2,
            // so layout 1. Layouts 1 and 3 use an 1800x1200 canvas; all others use 1200x1800.
            // Outer margins are two gaps wide: with layout 1 and photo width 295, the gap is
            // (1800-4*295)/7=88.6, the first left edge is 177.1 and the last right edge is 1622.9.
            // Each area gets the scaled preview plus a dashed outline. A stored layout other than
            // 0 to 5 yields a blank sheet. The dialog shows only on a non-null save.
            case 6: { OrderDownloadPreviewActivity activity = (OrderDownloadPreviewActivity) target; Intrinsics.checkNotNullParameter(activity, "this$0"); DTOOrderDetail.DTOProduct product = activity.mProduct; if (product != null) { Bitmap previewBitmap = activity.mPreviewBitmap; if (previewBitmap != null) { int printLayoutType = product.getPrintLayout(); int pxPhotoWidth = product.getPxWidth(); int pxPhotoHeight = product.getPxHeight(); if (printLayoutType == 0) { if (((152.4f / product.getStampingWidth()) > 4.0f) && ((101.6f / product.getStampingHeight()) > 2.0f)) { printLayoutType = 1; } else if (((152.4f / product.getStampingHeight()) > 2.0f) && ((101.6f / product.getStampingWidth()) > 2.0f)) { printLayoutType = 2; } else if (((152.4f / product.getStampingWidth()) > 2.0f) && ((101.6f / product.getStampingHeight()) > 1.0f)) { printLayoutType = 3; } else { printLayoutType = 4; } } int canvasWidth = 1200, canvasHeight = 1800; if ((printLayoutType == 1) || (printLayoutType == 3)) { canvasWidth = 1800; canvasHeight = 1200; } Bitmap printBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888); if (printBitmap != null) { Canvas canvasToDraw = new Canvas(printBitmap); canvasToDraw.drawColor(-1); Paint backgroundPaint = new Paint(); backgroundPaint.setDither(true); Paint backgroundPainter = new Paint(); BaseApplication.UmengInitializer companion = BaseApplication.umengInitializer; BaseApplication application = BaseApplication.instance; int colorInt = 0; if (application != null) { colorInt = androidx.core.content.ContextCompat.getColor(application, R.color.base_black_3); } backgroundPainter.setColor(colorInt); float strokeWidth = 0.5f; backgroundPainter.setStrokeWidth(strokeWidth); backgroundPainter.setStyle(Paint.Style.STROKE); float[] gapSizes = {SizeUtils.dp2px(2.0f), SizeUtils.dp2px(1)}; DashPathEffect pathEffect = new DashPathEffect(gapSizes, 0.0f); backgroundPainter.setPathEffect(pathEffect); Rect srcRect = new Rect(); srcRect.bottom = previewBitmap.getHeight(); srcRect.right = previewBitmap.getWidth(); ArrayList<RectF> drawAreas = new ArrayList<>(); switch (printLayoutType) { case 1: { float spaceToLayoutInWidth = (canvasWidth - (pxPhotoWidth * 4)) / 7.0f; float availableSpace = (canvasHeight - (pxPhotoHeight * 2)) / 5.0f; for (int i = 0; i < 4; ++i) { RectF r = new RectF(); r.top = availableSpace * 2; r.left = spaceToLayoutInWidth * (i + 2) + (i * pxPhotoWidth); r.bottom = r.top + pxPhotoHeight; r.right = r.left + pxPhotoWidth; drawAreas.add(r); } for (int i = 0; i < 4; ++i) { RectF r = new RectF(); r.top = availableSpace * 3 + pxPhotoHeight; r.left = spaceToLayoutInWidth * (i + 2) + (i * pxPhotoWidth); r.bottom = r.top + pxPhotoHeight; r.right = r.left + pxPhotoWidth; drawAreas.add(r); } break; } case 2: { float spaceToLayoutInWidth = (canvasWidth - (pxPhotoWidth * 2)) / 5.0f; float availableSpace = (canvasHeight - (pxPhotoHeight * 2)) / 5.0f; for (int i = 0; i < 2; ++i) { RectF r = new RectF(); r.top = availableSpace * 2; r.left = spaceToLayoutInWidth * (i + 2) + (i * pxPhotoWidth); r.bottom = r.top + pxPhotoHeight; r.right = r.left + pxPhotoWidth; drawAreas.add(r); } for (int i = 0; i < 2; ++i) { RectF r = new RectF(); r.top = availableSpace * 3 + pxPhotoHeight; r.left = spaceToLayoutInWidth * (i + 2) + (i * pxPhotoWidth); r.bottom = r.top + pxPhotoHeight; r.right = r.left + pxPhotoWidth; drawAreas.add(r); } break; } case 3: { float spaceToLayoutInWidth = (canvasWidth - (pxPhotoWidth * 2)) / 5.0f; float availableSpace = (canvasHeight - pxPhotoHeight) / 2.0f; for (int i = 0; i < 2; ++i) { RectF r = new RectF(); r.top = availableSpace; r.left = spaceToLayoutInWidth * (i + 2) + (i * pxPhotoWidth); r.bottom = r.top + pxPhotoHeight; r.right = r.left + pxPhotoWidth; drawAreas.add(r); } break; } case 4: { float availableLeftSpace = (canvasWidth - pxPhotoWidth) / 2.0f; float availableTopSpace = (canvasHeight - pxPhotoHeight) / 2.0f; RectF r = new RectF(); r.top = availableTopSpace; r.left = availableLeftSpace; r.bottom = r.top + pxPhotoHeight; r.right = r.left + pxPhotoWidth; drawAreas.add(r); break; } case 5: /* 3排3列 */ { float spaceToLayoutInWidth = (canvasWidth - (pxPhotoWidth * 3)) / 6.0f; float availableSpace = (canvasHeight - (pxPhotoHeight * 3)) / 6.0f; for (int i = 0; i < 3; ++i) { RectF r = new RectF(); r.top = availableSpace * 2; r.left = spaceToLayoutInWidth * (i + 2) + (i * pxPhotoWidth); r.bottom = r.top + pxPhotoHeight; r.right = r.left + pxPhotoWidth; drawAreas.add(r); } for (int i = 0; i < 3; ++i) { RectF r = new RectF(); r.top = availableSpace * 3 + pxPhotoHeight; r.left = spaceToLayoutInWidth * (i + 2) + (i * pxPhotoWidth); r.bottom = r.top + pxPhotoHeight; r.right = r.left + pxPhotoWidth; drawAreas.add(r); } for (int i = 0; i < 3; ++i) { RectF r = new RectF(); r.top = availableSpace * 4 + pxPhotoHeight * 2; r.left = spaceToLayoutInWidth * (i + 2) + (i * pxPhotoWidth); r.bottom = r.top + pxPhotoHeight; r.right = r.left + pxPhotoWidth; drawAreas.add(r); } break; } } for (RectF r : drawAreas) { canvasToDraw.drawBitmap(previewBitmap, srcRect, r, backgroundPaint); canvasToDraw.drawRect(r, backgroundPainter); } } String printName = (product.getTitle() != null) ? product.getTitle() + "排版" : "排版"; if (DeviceHelper.saveBitmapAsJpeg(activity, printBitmap, printName) != null) { activity.showSaveSuccessDialog(activity); } } } return; }
            // Starts address editing through the activity's result launcher, so the result returns
            // to that launcher's callback. A null launcher throws before anything launches.
            case 7: { PrintLifePhotoCreateOrderActivity activity = (PrintLifePhotoCreateOrderActivity) target; Intrinsics.checkNotNullParameter(activity, "this$0"); ActivityResultLauncher<Intent> addressLaunch = activity.addressLauncher; Intrinsics.checkNotNullParameter(addressLaunch, "launcher"); Intent intent = new Intent(activity, AddressEditActivity.class); addressLaunch.launch(intent); return; }
            // Opens the gallery for images only, with selection mode 1 and no camera entry, and
            // hands the result to a ProductPhotoResultCallback built for this activity.
            case 8: { ProductDetailActivity activity = (ProductDetailActivity) target; Intrinsics.checkNotNullParameter(activity, "this$0"); PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setImageEngine(PictureImageEngine.Holder.INSTANCE).setSelectionMode(1).isDisplayCamera(false).forResult(new ProductPhotoResultCallback(activity)); return; }
            // Dismisses the target dialog; kind 16 uses the same pattern for its dialog.
            case 9: { Dialog dialog = (CustomSizeDialog) target; Intrinsics.checkNotNullParameter(dialog, "this$0"); dialog.dismiss(); return; }
            // Works only after an image is chosen: it calls pickImage with code 7 and save and
            // order actions bound to that URI. With no URI, a toast prompts the user instead.
            case 10: { ToolsPicCropActivity activity = (ToolsPicCropActivity) target; Intrinsics.checkNotNullParameter(activity, "this$0"); Uri path = activity.imageUri; kotlin.Unit activityUnit = null; if (path != null) { activity.pickImage(7, new CropAlbumSaveAction(activity, path), new CropOrderNavAction(activity, path)); activityUnit = kotlin.Unit.INSTANCE; } if (activityUnit == null) { ToastUtils.showShort("先选择一张图片"); } return; }
            // Follows the crop tool's pattern with code 5, but both actions are built from the
            // activity alone. A missing URI again ends in the prompt toast.
            case 11: { ToolsPicKbActivity activity = (ToolsPicKbActivity) target; Intrinsics.checkNotNullParameter(activity, "this$0"); kotlin.Unit activityUnit = null; if (activity.imageUri != null) { activity.pickImage(5, new PicKbSaveAction(activity), new PicKbTypeHandler(activity)); activityUnit = kotlin.Unit.INSTANCE; } if (activityUnit == null) { ToastUtils.showShort("先选择一张图片"); } return; }
            // Opens the picture selector only while nothing is selected; once a URI is set, the
            // click does nothing.
            case 12: { ToolsSelectedPicActivity activity = (ToolsSelectedPicActivity) target; Intrinsics.checkNotNullParameter(activity, "this$0"); if (activity.selectedUri == null) { activity.openPictureSelector(); } return; }
            // Clears the stored session first, then closes the screen.
            case 13: { UserInfoActivity activity = (UserInfoActivity) target; Intrinsics.checkNotNullParameter(activity, "this$0"); UserSession.INSTANCE.clearSession(); activity.finish(); return; }
            case 14: { VipResultActivity activity = (VipResultActivity) target; Intrinsics.checkNotNullParameter(activity, "this$0"); activity.finish(); return; }
            // Increments the count with no upper bound, shows it in the count text when the
            // binding exists, then passes the new count to plusListener if one is set.
            case 15: { PlusMinusView view1 = (PlusMinusView) target; Intrinsics.checkNotNullParameter(view1, "this$0"); view1.count++; ProductItemBinding binding = view1.binding; TextView textView = null; if (binding != null) { textView = (TextView) binding.countText; } if (textView != null) { textView.setText(String.valueOf(view1.count)); } kotlin.jvm.functions.Function1 listener = view1.plusListener; if (listener != null) { listener.invoke(view1.count); } return; }
            case 16: { Dialog dialog = (UpdateDialog) target; Intrinsics.checkNotNullParameter(dialog, "this$0"); dialog.dismiss(); return; }
            // loginType becomes 2 only from 1; any other value becomes 1.
            // If the switch text is missing, the method returns after
            // the layouts have already been swapped.
            case 17: { PhoneLoginActivity activity = (PhoneLoginActivity) target; Intrinsics.checkNotNullParameter(activity, "this$0"); int i = (activity.loginType == 1) ? 2 : 1; activity.loginType = i; PhoneLoginBinding info = activity.binding; if (i == 2) { if (info != null && info.linearPhoneLogin != null) { info.linearPhoneLogin.setVisibility(View.GONE); } PhoneLoginBinding info2 = activity.binding; if (info2 != null && info2.linearPasswordLogin != null) { info2.linearPasswordLogin.setVisibility(View.VISIBLE); } PhoneLoginBinding info3 = activity.binding; TextView textView = null; if (info3 != null) { textView = info3.tvLoginType; } if (textView == null) { return; } textView.setText("使用手机号码登录 >"); } else { if (info != null && info.linearPhoneLogin != null) { info.linearPhoneLogin.setVisibility(View.VISIBLE); } PhoneLoginBinding info2 = activity.binding; if (info2 != null && info2.linearPasswordLogin != null) { info2.linearPasswordLogin.setVisibility(View.GONE); } PhoneLoginBinding info3 = activity.binding; TextView textView = null; if (info3 != null) { textView = info3.tvLoginType; } if (textView == null) { return; } textView.setText("使用账号密码登录 >"); } return; }
            // Reached for every kind not listed above, negative values included. It runs the retry
            // callback only when one is set.
            default: { EmptyView emptyView = (EmptyView) target; Intrinsics.checkNotNullParameter(emptyView, "this$0"); kotlin.jvm.functions.Function0<kotlin.Unit> retryClickSubscriber = emptyView.retryClick; if (retryClickSubscriber != null) { retryClickSubscriber.invoke(); } return; }
        }
    }

    /**
     * Arguments come as target then kind, the reverse of the field order.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
