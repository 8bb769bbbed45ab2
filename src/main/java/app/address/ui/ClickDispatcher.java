/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor stores a
 * target object and an integer type, and onClick switches on the type, casts the target to the
 * class that case expects and runs that screen's action. Most cases read the target's view binding
 * or adapters, which may be null, and then start an activity, launch a result launcher, update
 * views or send an encrypted request through a lazily created ApiService shared by cases 13 and
 * 19. Checked exceptions raised inside any case are rethrown unchanged through sneakyThrow.
 */
package app.address.ui;

import app.adapter2.BaseListAdapter;
import app.agreement.AgreementDialog;
import camera.CameraFragment;
import app.home.HomeFragment;
import app.imagepicker.MattingColorListener;
import app.imagepicker.PreviewBitmapLoader;
import app.update.UpdateDialog;
import app.vip.PaymentAdapter;
import mine.ui.MineFragment;
import navigation.MainTab;
import pay.callback.OrderCallback;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.idphoto.database.entity.AlbumEntity;
import com.lanberia.idphoto.module.address.AddressActivity;
import com.lanberia.idphoto.module.address.AddressEditActivity;
import com.lanberia.idphoto.module.address.dto.DTOUserAddress;
import com.lanberia.idphoto.module.album.AlbumTabActivity;
import com.lanberia.idphoto.module.order.dto.DTOOrder;
import com.lanberia.idphoto.module.print.PrintDetailLifePhotoActivity;
import com.lanberia.idphoto.module.print.PrintLifePhotoCreateOrderActivity;
import com.lanberia.idphoto.module.print.PrintLifePhotoPreviewActivity;
import com.lanberia.idphoto.module.print.dto.DTOPrintDetailLifePhoto;
import com.lanberia.idphoto.module.print.order.DTOPrintLocalOrder;
import com.lanberia.idphoto.module.product.ProductActivity;
import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;
import com.lanberia.idphoto.module.product.ProductOnlineCreateOrderActivity;
import com.lanberia.idphoto.module.product.ProductSearchActivity;
import com.lanberia.idphoto.module.product.order.DTOIdPhotoLocalOrder;
import com.lanberia.idphoto.module.tools.ToolsMattingActivity;
import com.lanberia.idphoto.module.tools.ToolsPicFormatActivity;
import com.lanberia.idphoto.module.tools.ToolsPicPxActivity;
import com.lanberia.idphoto.module.user.UserInfoActivity;
import com.lanberia.idphoto.module.vip.VipActivity;
import com.lanberia.idphoto.module.vip.dto.DTOVipProduct;
import com.lanberia.idphoto.navigationbar.BottomNavigationBar;
import com.lanberia.library_base.http.data.ApiResponse;
import com.lanberia.library_base.user.PhoneLoginActivity;
import com.lanberia.library_base.user.PhoneLogoffActivity;
import com.lanberia.library_base.user.dto.LoginSmsBean;
import com.lanberia.library_ui.app.TitleBar;
import com.jimi.idphoto.R;

import databinding.ActivityTabAlbumBinding;
import databinding.FragmentCameraBinding;
import toolbindings.MattingBinding;
import databinding.ActivityToolsPxBinding;

import app.databinding.FormatBinding;

import app.file.FileUriProvider;

import databinding.LogoffActivityBinding;
import userbinding.PasswordBinding;

import password.PasswordDialog;

import dialog.ConfirmDialog;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import option.OptionAdapter;

import count.PrintCountAdapter;
import beauty.PrintSelectAdapter;

import api.ApiService;

import network.ServiceLocator;

import request.RequestExecutor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import sa.LogoutResultHandler;
import sa.UnknownErrorNotifier;
import sa.UserSession;

import databinding.CityBinding;

import java.io.File;

import org.json.JSONObject;

import rd.ColorPickerView;

/**
 * Each instance binds one target to one case number, and the pair must match: a target of another
 * class makes the cast in onClick throw ClassCastException, which the outer catch rethrows.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 19 pick a case; any other value falls to the default branch, which treats the
     * target as a TitleBar.
     */
    public final int type;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The whole switch sits in one try so that any Throwable, including checked ones from
        // JSONObject.put in cases 13 and 19, leaves onClick unwrapped through sneakyThrow.
        try {
            Editable text;
            View findViewById;
            ImageView imageView;
            switch (this.type) {
                case 0:
                    AddressActivity addressActivity = (AddressActivity) this.target;
                    // Each checkNotNullParameter on the target throws NullPointerException when
                    // the constructor got null, before any action runs.
                    Intrinsics.checkNotNullParameter(addressActivity, "this$0");
                    ActivityResultLauncher<Intent> launcher = addressActivity.addressLauncher;
                    Intrinsics.checkNotNullParameter(launcher, "launcher");
                    // Started through the activity's result launcher so the activity receives the
                    // edit screen's outcome; unlike case 7 no address extra is attached, so the
                    // screen starts without one.
                    launcher.launch(new Intent(addressActivity, AddressEditActivity.class));
                    return;
                case 1:
                    CityPickerDialog cityPickerDialog = (CityPickerDialog) this.target;
                    Intrinsics.checkNotNullParameter(cityPickerDialog, "this$0");
                    // level is the picker depth: 0 and 1 close the dialog, 2 returns to provinces,
                    // 3 returns to cities, other values do nothing. Example: at level 3 one click
                    // shows cities and sets level 2, a second shows provinces and sets level 1, a
                    // third dismisses.
                    int i3 = cityPickerDialog.level;
                    if (i3 == 0 || i3 == 1) {
                        cityPickerDialog.dismiss();
                        return;
                    } else if (i3 == 2) {
                        BaseListAdapter baseListAdapter = cityPickerDialog.adapter;
                        if (baseListAdapter != null) {
                            baseListAdapter.replaceItems(cityPickerDialog.provinces);
                        }
                        cityPickerDialog.level--;
                        CityBinding cityPickerBinding = cityPickerDialog.binding;
                        // With no binding only the adapter contents and level change; the label
                        // text is set only on the step from 2 to 1, never on the step from 3 to 2.
                        TextView textView = cityPickerBinding != null ? (TextView) cityPickerBinding.actionText : null;
                        if (textView != null) {
                            textView.setText("返回");
                            return;
                        }
                        return;
                    } else if (i3 == 3) {
                        BaseListAdapter baseListAdapter2 = cityPickerDialog.adapter;
                        if (baseListAdapter2 != null) {
                            baseListAdapter2.replaceItems(cityPickerDialog.cities);
                        }
                        cityPickerDialog.level--;
                        return;
                    } else {
                        return;
                    }
                case 2:
                    AlbumTabActivity albumTabActivity = (AlbumTabActivity) this.target;
                    Intrinsics.checkNotNullParameter(albumTabActivity, "this$0");
                    BaseListAdapter baseListAdapter3 = albumTabActivity.adapter;
                    // A missing or empty adapter makes the click do nothing.
                    if (baseListAdapter3 == null || baseListAdapter3.isEmpty()) {
                        return;
                    }
                    ActivityTabAlbumBinding albumTabBinding = albumTabActivity.binding;
                    ViewPager2 viewPager2 = albumTabBinding != null ? albumTabBinding.viewPager : null;
                    // The pager's current page is the adapter index, falling back to 0 when the
                    // binding or pager is missing; a null entry at that index also ends the click.
                    AlbumEntity albumEntity = (AlbumEntity) baseListAdapter3.getData(viewPager2 != null ? viewPager2.getCurrentItem() : 0);
                    if (albumEntity != null) {
                        // The order extra is always attached, but arg_uri only when
                        // FileUriProvider returned a URI for the album file path.
                        Uri fromFile = FileUriProvider.fromFile(new File(albumEntity.getFilePath()));
                        DTOIdPhotoLocalOrder fromAlbum = DTOIdPhotoLocalOrder.Companion.fromAlbum(albumEntity);
                        Intent intent = new Intent(albumTabActivity, ProductOnlineCreateOrderActivity.class);
                        intent.putExtra("arg_order", fromAlbum);
                        if (fromFile != null) {
                            intent.putExtra("arg_uri", fromFile);
                        }
                        albumTabActivity.startActivity(intent);
                        return;
                    }
                    return;
                case 3:
                    CameraFragment cameraFragment = (CameraFragment) this.target;
                    CameraFragment.Companion cameraCompanion = CameraFragment.Companion;
                    Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
                    // The flag flips on every click and the timer icon follows the new value;
                    // without a binding or icon view only the flag changes.
                    cameraFragment.isCountingDown = !cameraFragment.isCountingDown;
                    FragmentCameraBinding cameraBinding = cameraFragment.binding;
                    if (cameraBinding != null && (imageView = cameraBinding.ivTimer) != null) {
                        imageView.setImageResource(cameraFragment.isCountingDown ? R.mipmap.ic_camera_timer_selected : R.mipmap.ic_camera_timer);
                        return;
                    }
                    return;
                case 4:
                    HomeFragment homeFragment = (HomeFragment) this.target;
                    HomeFragment.Companion homeCompanion = HomeFragment.Companion;
                    Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                    // getActivity returns null while the fragment is detached; the intent is still
                    // built but only started when a context exists.
                    Context context = homeFragment.getActivity();
                    Intent intent2 = new Intent(context, ToolsMattingActivity.class);
                    intent2.putExtra("arg_tools_type", 2);
                    if (context != null) {
                        context.startActivity(intent2);
                        return;
                    }
                    return;
                case 5:
                    MineFragment mineFragment = (MineFragment) this.target;
                    MineFragment.Companion companion = MineFragment.Companion;
                    Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                    // A detached fragment has no activity, so the click then does nothing.
                    Context context2 = mineFragment.getActivity();
                    if (context2 != null) {
                        context2.startActivity(new Intent(context2, UserInfoActivity.class));
                        return;
                    }
                    return;
                case 6:
                    PrintDetailLifePhotoActivity printDetailLifePhotoActivity = (PrintDetailLifePhotoActivity) this.target;
                    Intrinsics.checkNotNullParameter(printDetailLifePhotoActivity, "this$0");
                    // A fresh order is built on every click from the activity's detail plus the
                    // size and count currently selected in the two adapters; a missing adapter
                    // leaves that selection null.
                    DTOPrintLocalOrder dTOPrintLocalOrder = new DTOPrintLocalOrder();
                    dTOPrintLocalOrder.setDto(printDetailLifePhotoActivity.detail);
                    PrintSelectAdapter optionAdapter = printDetailLifePhotoActivity.sizeAdapter;
                    DTOPrintDetailLifePhoto.DTOSize dTOSize = optionAdapter != null ? (DTOPrintDetailLifePhoto.DTOSize) optionAdapter.getData(optionAdapter.selectedIndex) : null;
                    dTOPrintLocalOrder.setSelectedSize(dTOSize);
                    PrintCountAdapter countAdapter = printDetailLifePhotoActivity.countAdapter;
                    dTOPrintLocalOrder.setSelectedCount(countAdapter != null ? (DTOPrintDetailLifePhoto.DTOCount) countAdapter.getData(countAdapter.selectedPosition) : null);
                    // When not logged in the login screen opens instead and the order just built
                    // is not passed on, so it is lost.
                    if (UserSession.INSTANCE.isLoggedIn()) {
                        Intent intent3 = new Intent(printDetailLifePhotoActivity, PrintLifePhotoPreviewActivity.class);
                        intent3.putExtra("arg_order", dTOPrintLocalOrder);
                        printDetailLifePhotoActivity.startActivity(intent3);
                        return;
                    }
                    printDetailLifePhotoActivity.startActivity(new Intent(printDetailLifePhotoActivity, PhoneLoginActivity.class));
                    return;
                case 7:
                    PrintLifePhotoCreateOrderActivity printLifePhotoCreateOrderActivity = (PrintLifePhotoCreateOrderActivity) this.target;
                    Intrinsics.checkNotNullParameter(printLifePhotoCreateOrderActivity, "this$0");
                    ActivityResultLauncher<Intent> editLauncher = printLifePhotoCreateOrderActivity.addressLauncher;
                    // The current selection, if any, is sent under arg_address; with none the edit
                    // screen starts without that extra, and the result returns through the
                    // activity's launcher.
                    DTOUserAddress.DTOAddress dTOAddress = printLifePhotoCreateOrderActivity.selectedAddress;
                    Intrinsics.checkNotNullParameter(editLauncher, "launcher");
                    Intent intent4 = new Intent(printLifePhotoCreateOrderActivity, AddressEditActivity.class);
                    if (dTOAddress != null) {
                        intent4.putExtra("arg_address", dTOAddress);
                    }
                    editLauncher.launch(intent4);
                    return;
                case 8:
                    ProductActivity productActivity = (ProductActivity) this.target;
                    Intrinsics.checkNotNullParameter(productActivity, "this$0");
                    productActivity.startActivity(new Intent(productActivity, ProductSearchActivity.class));
                    return;
                case 9:
                    ProductOfflineCreateOrderActivity productOfflineCreateOrderActivity = (ProductOfflineCreateOrderActivity) this.target;
                    Intrinsics.checkNotNullParameter(productOfflineCreateOrderActivity, "this$0");
                    ActivityResultLauncher<Intent> addressListLauncher = productOfflineCreateOrderActivity.loginLauncher;
                    Intrinsics.checkNotNullParameter(addressListLauncher, "launcher");
                    // Opens the address list screen through the activity's loginLauncher, so its
                    // result reaches whatever callback that launcher was registered with.
                    addressListLauncher.launch(new Intent(productOfflineCreateOrderActivity, AddressActivity.class));
                    return;
                case 10:
                    ToolsMattingActivity toolsMattingActivity = (ToolsMattingActivity) this.target;
                    Intrinsics.checkNotNullParameter(toolsMattingActivity, "this$0");
                    // The builder takes the activity's selectedIndex, fixed boolean flags and the
                    // two button texts; the popup is then built from it before any view is
                    // inflated.
                    rd.h_2.a_2 builder = new rd.h_2.a_2(toolsMattingActivity);
                    builder.b = toolsMattingActivity.selectedIndex;
                    builder.c = true;
                    builder.d = false;
                    builder.e = "选择";
                    builder.f = "取消";
                    builder.g = true;
                    builder.h = false;
                    rd.h_2 colorPickerPopup = new rd.h_2(builder);
                    MattingBinding mattingBinding = toolsMattingActivity.binding;
                    View container = mattingBinding != null ? mattingBinding.container : null;
                    // One listener instance is given both to the picker and to the ok button
                    // handler.
                    MattingColorListener mattingColorListener = new MattingColorListener(toolsMattingActivity);
                    // A null inflater means no popup appears and the click gives no feedback.
                    LayoutInflater layoutInflater = (LayoutInflater) colorPickerPopup.a.getSystemService("layout_inflater");
                    if (layoutInflater != null) {
                        View inflate = layoutInflater.inflate(R.layout.top_defaults_view_color_picker_popup, null);
                        ColorPickerView colorPickerView = (ColorPickerView) inflate.findViewById(R.id.colorPickerView);
                        // Both sizes are WRAP_CONTENT; an opaque white background together with
                        // outside-touchable lets a tap outside the popup dismiss it.
                        colorPickerPopup.b = new PopupWindow(inflate, -2, -2);
                        colorPickerPopup.b.setBackgroundDrawable(new ColorDrawable(-1));
                        colorPickerPopup.b.setOutsideTouchable(true);
                        colorPickerView.setInitialColor(colorPickerPopup.c);
                        colorPickerView.setEnabledBrightness(colorPickerPopup.d);
                        colorPickerView.setEnabledAlpha(colorPickerPopup.e);
                        // Disabling update-on-touch-up makes the picker report colors while the
                        // finger moves, not only when it lifts.
                        colorPickerView.setOnlyUpdateOnTouchEventUp(false);
                        colorPickerView.a(mattingColorListener);
                        TextView textView2 = (TextView) inflate.findViewById(R.id.cancel);
                        textView2.setText(colorPickerPopup.g);
                        textView2.setOnClickListener(new rd.e_2(colorPickerPopup));
                        TextView textView3 = (TextView) inflate.findViewById(R.id.ok);
                        textView3.setText(colorPickerPopup.f);
                        textView3.setOnClickListener(new rd.f_2(colorPickerPopup, mattingColorListener, colorPickerView));
                        View findViewById2 = inflate.findViewById(R.id.colorIndicator);
                        TextView textView4 = (TextView) inflate.findViewById(R.id.colorHex);
                        // The indicator and the hex text each
                        // take no space when their flag is off.
                        findViewById2.setVisibility(colorPickerPopup.h ? View.VISIBLE : View.GONE);
                        textView4.setVisibility(colorPickerPopup.i ? View.VISIBLE : View.GONE);
                        if (colorPickerPopup.h) {
                            findViewById2.setBackgroundColor(colorPickerPopup.c);
                        }
                        if (colorPickerPopup.i) {
                            textView4.setText(colorPickerPopup.a(colorPickerPopup.c));
                        }
                        colorPickerView.a(new rd.g_2(colorPickerPopup, findViewById2, textView4));
                        colorPickerPopup.b.setElevation(10.0f);
                        colorPickerPopup.b.setAnimationStyle(R.style.TopDefaultsViewColorPickerPopupAnimation);
                        // Anchor on the activity's view when available, otherwise on the popup content
                        if (container != null) {
                            findViewById = container;
                        } else {
                            findViewById = inflate;
                        }
                        // Gravity 17 is CENTER, so the popup appears centred over the anchor
                        // window with no offset.
                        colorPickerPopup.b.showAtLocation(findViewById, 17, 0, 0);
                        return;
                    }
                    return;
                case 11:
                    ToolsPicFormatActivity toolsPicFormatActivity = (ToolsPicFormatActivity) this.target;
                    Intrinsics.checkNotNullParameter(toolsPicFormatActivity, "this$0");
                    FormatBinding formatBinding = toolsPicFormatActivity.binding;
                    TextView textView5 = null;
                    // The first format view becomes selected and the second unselected, so only
                    // one shows as chosen; each view is skipped when the binding or view is null.
                    TextView textView6 = formatBinding != null ? (TextView) formatBinding.tvFirstFormat : null;
                    if (textView6 != null) {
                        textView6.setSelected(true);
                    }
                    FormatBinding formatBinding2 = toolsPicFormatActivity.binding;
                    if (formatBinding2 != null) {
                        textView5 = (TextView) formatBinding2.tvSecondFormat;
                    }
                    if (textView5 != null) {
                        textView5.setSelected(false);
                        return;
                    }
                    return;
                case 12:
                    ToolsPicPxActivity toolsPicPxActivity = (ToolsPicPxActivity) this.target;
                    Intrinsics.checkNotNullParameter(toolsPicPxActivity, "this$0");
                    // The values live in Ref holders so the PreviewBitmapLoader coroutine can read
                    // the parsed width and height after onClick returns.
                    Ref.FloatRef widthRef = new Ref.FloatRef();
                    Ref.FloatRef heightRef = new Ref.FloatRef();
                    // A parse error from empty or non-numeric text lands in the catch and leaves
                    // the unassigned value at 0; width is parsed first, so bad width leaves both
                    // at 0, while bad height keeps the width and leaves height 0.
                    try {
                        ActivityToolsPxBinding pxBinding = toolsPicPxActivity.binding;
                        EditText widthInput;
                        float f = 0.0f;
                        if (pxBinding != null && (widthInput = pxBinding.etWidth) != null && (text = widthInput.getText()) != null) {
                            f = Float.parseFloat(text.toString());
                        }
                        widthRef.element = f;
                        ActivityToolsPxBinding pxBinding2 = toolsPicPxActivity.binding;
                        EditText heightInput;
                        Editable heightText;
                        float f1 = 0.0f;
                        if (pxBinding2 != null && (heightInput = pxBinding2.etHeight) != null && (heightText = heightInput.getText()) != null) {
                            f1 = Float.parseFloat(heightText.toString());
                        }
                        heightRef.element = f1;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    float f2 = widthRef.element;
                    // Zero or negative width, as left by a failed parse, shows the same toast as
                    // bad height and stops.
                    if (f2 <= 0.0f) {
                        ToastUtils.showShort("请输入正确的宽高");
                        return;
                    }
                    float f3 = heightRef.element;
                    if (f3 <= 0.0f) {
                        ToastUtils.showShort("请输入正确的宽高");
                        return;
                    }
                    // Bounds are checked per side and include the limits: 10000 x 15000 passes,
                    // while 10001 x 100 or 500 x 15001 is rejected.
                    if (f2 > 10000.0f || f3 > 15000.0f) {
                        ToastUtils.showShort("宽高在10000x15000之间");
                        return;
                    }
                    try {
                        // With no crop URI valid input is dropped without feedback; otherwise the
                        // loader runs in the activity's lifecycle scope, which cancels it when the
                        // activity is destroyed.
                        if (toolsPicPxActivity.cropUri != null) {
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(toolsPicPxActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreviewBitmapLoader(toolsPicPxActivity, widthRef, heightRef, null));
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                case 13:
                    VipActivity vipActivity = (VipActivity) this.target;
                    Intrinsics.checkNotNullParameter(vipActivity, "this$0");
                    OptionAdapter optionAdapter2 = vipActivity.productAdapter;
                    // Both the selected product and the selected payment are needed; a missing
                    // adapter or a null item at the selected index ends the click.
                    DTOVipProduct.DTOProduct dTOProduct = optionAdapter2 != null ? (DTOVipProduct.DTOProduct) optionAdapter2.getData(optionAdapter2.selectedIndex) : null;
                    PaymentAdapter paymentAdapter = vipActivity.adapter;
                    DTOVipProduct.DTOVipPayment dTOVipPayment = paymentAdapter != null ? (DTOVipProduct.DTOVipPayment) paymentAdapter.getData(paymentAdapter.selectedIndex) : null;
                    if (dTOProduct == null || dTOVipPayment == null) {
                        return;
                    }
                    // The order payload holds the user id, product id and pay type, and is sent
                    // only in encrypted form; OrderCallback receives the result with the activity.
                    JSONObject jSONObject = new JSONObject();
                    UserSession userSession = UserSession.INSTANCE;
                    jSONObject.put("user_id", userSession.getUserUuid());
                    jSONObject.put("product_id", dTOProduct.getId());
                    jSONObject.put("pay_type", dTOVipPayment.getType());
                    String encrypt = ServiceLocator.encrypt(jSONObject.toString());
                    Intrinsics.checkNotNullExpressionValue(encrypt, "encrypt(jsonObject.toString())");
                    // The ApiService is created on first use and cached in the holder, which case
                    // 19 reads and fills the same way.
                    if (ApiService.ApiServiceHolder.instance == null) {
                        ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
                    }
                    ApiService service = ApiService.ApiServiceHolder.instance;
                    if (service != null) {
                        retrofit2.Call<ApiResponse<DTOOrder>> createOrder = service.createOrder(encrypt);
                        if (createOrder != null) {
                            RequestExecutor.execute(createOrder, null, null, new OrderCallback(vipActivity), 3);
                            return;
                        }
                        return;
                    }
                    return;
                case 14:
                    BottomNavigationBar bottomNavigationBar = (BottomNavigationBar) this.target;
                    Intrinsics.checkNotNullParameter(bottomNavigationBar, "this$0");
                    // Switches the bottom bar to the tools tab.
                    bottomNavigationBar.setCurrentItem(MainTab.TOOLS);
                    return;
                case 15:
                    AgreementDialog agreementDialog = (AgreementDialog) this.target;
                    Intrinsics.checkNotNullParameter(agreementDialog, "this$0");
                    // The dialog closes before the refuse callback runs; with no callback set the
                    // click only dismisses.
                    agreementDialog.dismiss();
                    Function0<Unit> refuseAction = agreementDialog.onRefuse;
                    if (refuseAction != null) {
                        refuseAction.invoke();
                        return;
                    }
                    return;
                case 16:
                    PasswordDialog passwordDialog = (PasswordDialog) this.target;
                    Intrinsics.checkNotNullParameter(passwordDialog, "this$0");
                    PasswordBinding passwordBinding = passwordDialog.binding;
                    if (passwordBinding != null) {
                        EditText passwordInput = passwordBinding.etPassword;
                        if (passwordInput != null) {
                            Editable text2 = passwordInput.getText();
                            if (text2 != null) {
                                String str = text2.toString();
                                // Only text exactly equal to the fixed string compared here hides
                                // the password layout, shows the content layout and clears the
                                // message; any other text leaves the dialog as it was with no
                                // feedback.
                                if (str != null && TextUtils.equals(str, "PASSWORD_PLACEHOLDER")) {
                                    PasswordBinding passwordBinding2 = passwordDialog.binding;
                                    View view2 = passwordBinding2 != null ? passwordBinding2.passwordLayout : null;
                                    if (view2 != null) {
                                        view2.setVisibility(View.GONE);
                                    }
                                    PasswordBinding passwordBinding3 = passwordDialog.binding;
                                    View view3 = passwordBinding3 != null ? passwordBinding3.contentLayout : null;
                                    if (view3 != null) {
                                        view3.setVisibility(View.VISIBLE);
                                    }
                                    PasswordBinding passwordBinding4 = passwordDialog.binding;
                                    TextView textView7 = passwordBinding4 != null ? passwordBinding4.tvMessage : null;
                                    if (textView7 == null) {
                                        return;
                                    }
                                    textView7.setText("");
                                    return;
                                }
                            }
                        }
                    }
                    return;
                case 17:
                    ConfirmDialog confirmDialog = (ConfirmDialog) this.target;
                    Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                    // Here the callback runs before dismiss, the reverse of the order in case 15.
                    Function0<Unit> confirmAction = confirmDialog.onConfirm;
                    if (confirmAction != null) {
                        confirmAction.invoke();
                    }
                    confirmDialog.dismiss();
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
                    // Either value is null when the binding, field or text is missing;
                    // JSONObject.put with a null value removes the key, so the payload then omits
                    // mobile or code.
                    String obj = (logoffActivityBinding == null || (phoneInput = logoffActivityBinding.etPhoneNum) == null || (text = phoneInput.getText()) == null) ? null : text.toString();
                    LogoffActivityBinding logoffActivityBinding2 = phoneLogoffActivity.binding;
                    EditText codeInput;
                    Editable text3 = (logoffActivityBinding2 != null && (codeInput = logoffActivityBinding2.etSms) != null) ? codeInput.getText() : null;
                    String obj2 = text3 != null ? text3.toString() : null;
                    String str2;
                    try {
                        JSONObject jSONObject2 = new JSONObject();
                        jSONObject2.put("mobile", obj);
                        jSONObject2.put("code", obj2);
                        str2 = ServiceLocator.encrypt(jSONObject2.toString());
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        str2 = null;
                    }
                    if (ApiService.ApiServiceHolder.instance == null) {
                        ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
                    }
                    ApiService service2 = ApiService.ApiServiceHolder.instance;
                    if (service2 != null) {
                        retrofit2.Call<ApiResponse<LoginSmsBean>> destroyAccount = service2.destroyAccount(str2);
                        if (destroyAccount != null) {
                            // Failures are handed to UnknownErrorNotifier and results to
                            // LogoutResultHandler.
                            RequestExecutor.execute(destroyAccount, UnknownErrorNotifier.INSTANCE, null, LogoutResultHandler.INSTANCE, 2);
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    TitleBar titleBar = (TitleBar) this.target;
                    Intrinsics.checkNotNullParameter(titleBar, "this$0");
                    // Runs the title bar's close listener; with none set the click does nothing.
                    Function0<Unit> closeAction = titleBar.closeButtonListener;
                    if (closeAction != null) {
                        closeAction.invoke();
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Rethrows the caught Throwable as it is, without wrapping it in another exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so any
        // Throwable escapes onClick without a throws clause; the RuntimeException return type only
        // lets the caller write throw.
        throw (T) thrown;
    }
}
