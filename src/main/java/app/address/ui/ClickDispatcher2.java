/*
 * Routes clicks for many unrelated screens through one listener. The constructor stores a target
 * object and a type number, and onClick casts the target to the class that number expects and runs
 * that screen's handler. Types 0 to 15 each pick one case; any other number falls to the title
 * bar's right button. A target of the wrong class for its number fails with a ClassCastException
 * at the cast. Cases that call the server build a JSON object, encrypt its text, lazily create the
 * shared API service and hand the call to RequestExecutor with screen-specific handlers.
 */
package app.address.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.idphoto.module.address.AddressEditActivity;
import com.lanberia.idphoto.module.address.dto.DTOUpdateAddress;
import com.lanberia.idphoto.module.address.dto.DTOUserAddress;
import com.lanberia.idphoto.module.album.AlbumTabActivity;
import com.lanberia.idphoto.module.beauty.BeautyActivity;
import com.lanberia.idphoto.module.order.OrderDownloadPreviewActivity;
import com.lanberia.idphoto.module.product.ProductAllSelectedActivity;
import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;
import com.lanberia.idphoto.module.product.ProductSearchActivity;
import com.lanberia.idphoto.module.tools.ToolsMattingActivity;
import com.lanberia.idphoto.module.tools.ToolsPicFormatActivity;
import com.lanberia.idphoto.module.tools.ToolsPicPxActivity;
import com.lanberia.idphoto.module.tools.ToolsSelectedPicActivity;
import com.lanberia.idphoto.navigationbar.BottomNavigationBar;
import com.lanberia.library_base.http.data.ApiResponse;
import com.lanberia.library_base.user.PhoneLoginActivity;
import com.lanberia.library_base.user.dto.LoginSmsBean;
import com.lanberia.library_base.web.WebpageActivity;
import com.lanberia.library_ui.app.TitleBar;

import java.util.ArrayList;

import org.json.JSONObject;

import api.ApiService;
import app.adapter2.BaseListAdapter;
import app.home.HomeFragment;
import app.imagepicker.MattingBackgroundSaveAction;
import app.imagepicker.MattingSaveOpenAction;
import app.imagepicker.PicFormatSaveAction;
import app.imagepicker.SaveImageTask;
import app.productlist.ProductItem;
import app.productlist.ProductListAdapter;
import beauty.BeautyCaptureAction;
import camera.CameraFragment;
import databinding.AddressEditActivityBinding;
import databinding.OrderDownloadPreviewBinding;
import dialog.CommonDialog;
import sa.LoginResultCallback;
import sa.LoginResultHandler;
import sa.UnknownErrorLogger;
import sa.UnknownErrorReporter;
import sa.UserSession;
import kotlin.jvm.functions.Function0;
import databinding.PhoneLoginBinding;
import mine.ui.MineFragment;
import navigation.MainTab;
import network.ServiceLocator;
import request.RequestExecutor;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; it must agree with the runtime class of target.
     */
    public final int clickType;
    /**
     * Held as Object and cast per branch; being final, it is never replaced after construction.
     */
    public final Object target;

    public ClickDispatcher2(Object obj, int i) {
        this.clickType = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.clickType) {
                case 0: {
                    // Saves the address form by checking the required fields in order: name,
                    // phone, city, detail. The first empty one shows a toast and, for the text
                    // fields, takes focus; nothing is sent in that case.
                    AddressEditActivity addressEditActivity = (AddressEditActivity) this.target;
                    // Each branch checks its target with Intrinsics.checkNotNullParameter, so a
                    // null target throws before any work.
                    Intrinsics.checkNotNullParameter(addressEditActivity, "this$0");
                    AddressEditActivityBinding nameBinding = addressEditActivity.binding;
                    EditText nameInput;
                    Editable nameText;
                    String name;
                    // A missing binding, field or text counts as empty, the same as an empty
                    // string.
                    if (nameBinding != null && (nameInput = nameBinding.etUserName) != null && (nameText = nameInput.getText()) != null) {
                        name = nameText.toString();
                    } else {
                        name = null;
                    }
                    View focusView;
                    // Empty name: toast and focus the name field; if the binding or field is gone,
                    // return without focusing.
                    if (name == null || name.length() == 0) {
                        // The toast texts say, in Chinese, that the name, phone, city or detailed
                        // address must not be empty.
                        ToastUtils.showShort("姓名不能为空");
                        AddressEditActivityBinding nameFocusBinding = addressEditActivity.binding;
                        if (nameFocusBinding == null) {
                            return;
                        }
                        focusView = nameFocusBinding.etUserName;
                        if (focusView == null) {
                            return;
                        }
                    } else {
                        AddressEditActivityBinding phoneBinding = addressEditActivity.binding;
                        EditText phoneInput;
                        Editable phoneText;
                        String mobile;
                        // The phone is checked only for being non-empty; its format is not
                        // validated.
                        if (phoneBinding != null && (phoneInput = phoneBinding.etPhone) != null && (phoneText = phoneInput.getText()) != null) {
                            mobile = phoneText.toString();
                        } else {
                            mobile = null;
                        }
                        if (mobile == null || mobile.length() == 0) {
                            ToastUtils.showShort("手机号不能为空");
                            AddressEditActivityBinding phoneFocusBinding = addressEditActivity.binding;
                            if (phoneFocusBinding == null) {
                                return;
                            }
                            focusView = phoneFocusBinding.etPhone;
                            if (focusView == null) {
                                return;
                            }
                        } else {
                            // This fails only when province, city and region are all null; any one
                            // of them set lets the form through, and this check moves no focus.
                            if (addressEditActivity.province == null && addressEditActivity.city == null && addressEditActivity.region == null) {
                                ToastUtils.showShort("城市不能为空");
                                return;
                            }
                            AddressEditActivityBinding detailBinding = addressEditActivity.binding;
                            EditText detailInput;
                            Editable detailText;
                            String detailAddress;
                            if (detailBinding != null && (detailInput = detailBinding.etAddress) != null && (detailText = detailInput.getText()) != null) {
                                detailAddress = detailText.toString();
                            } else {
                                detailAddress = null;
                            }
                            // Detail text present: this is the only branch that sends a request.
                            if (!(detailAddress == null || detailAddress.length() == 0)) {
                                String userId = UserSession.INSTANCE.getUserUuid();
                                JSONObject params = new JSONObject();
                                DTOUserAddress.DTOAddress address = addressEditActivity.address;
                                // Editing an existing address adds its id and carries over its
                                // current default status; a new address sends neither key.
                                if (address != null) {
                                    params.put("address_id", address.getId());
                                    params.put("default_status", address.getDefaultStatus());
                                }
                                // name, mobile and detailAddress are non-empty here, because the
                                // checks above returned otherwise.
                                params.put("receive_name", name);
                                params.put("mobile", mobile);
                                // Province, city and region are put as held; a null one is left
                                // out of the object, since JSONObject.put with null removes the
                                // key.
                                params.put("province", addressEditActivity.province);
                                params.put("city", addressEditActivity.city);
                                params.put("region", addressEditActivity.region);
                                params.put("detail_address", detailAddress);
                                // The user id comes from the current session at the moment of the
                                // click.
                                params.put("user_id", userId);
                                // The whole JSON text is encrypted and sent as a single argument
                                // to updateAddress.
                                String encrypted = ServiceLocator.encrypt(params.toString());
                                // Creates the shared API service on first use and stores it for
                                // later calls across screens.
                                if (ApiService.ApiServiceHolder.instance == null) {
                                    ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
                                }
                                ApiService apiService = ApiService.ApiServiceHolder.instance;
                                if (apiService != null) {
                                    // If the service or call is null, the click ends silently with
                                    // no toast.
                                    retrofit2.Call<ApiResponse<DTOUpdateAddress>> call = apiService.updateAddress(encrypted);
                                    if (call != null) {
                                        // Failures go to ErrorIgnorer and a successful update to
                                        // an AddressResultHandler bound to this editor.
                                        RequestExecutor.execute(call, ErrorIgnorer.INSTANCE, null, new AddressResultHandler(addressEditActivity), 2);
                                        return;
                                    }
                                }
                                return;
                            }
                            ToastUtils.showShort("详细地址不能为空");
                            AddressEditActivityBinding detailFocusBinding = addressEditActivity.binding;
                            if (detailFocusBinding == null) {
                                return;
                            }
                            focusView = detailFocusBinding.etAddress;
                            if (focusView == null) {
                                return;
                            }
                        }
                    }
                    // Reached only from the empty name, phone or detail branches with a non-null
                    // view, after their toast.
                    focusView.requestFocus();
                    return;
                }
                case 1: {
                    BeautyActivity beautyActivity = (BeautyActivity) this.target;
                    Intrinsics.checkNotNullParameter(beautyActivity, "this$0");
                    // Capture runs only for a logged-in user; otherwise the login screen opens and
                    // nothing is captured, so the user must tap again after logging in.
                    if (UserSession.INSTANCE.isLoggedIn()) {
                        beautyActivity.captureBitmap(new BeautyCaptureAction(beautyActivity));
                    } else {
                        beautyActivity.startActivity(new Intent(beautyActivity, PhoneLoginActivity.class));
                    }
                    return;
                }
                case 2: {
                    Fragment cameraFragment = (CameraFragment) this.target;
                    CameraFragment.Companion companion = CameraFragment.Companion;
                    Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
                    // Closes the hosting activity; a fragment not attached to one does nothing.
                    Activity activity = cameraFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
                case 3: {
                    Fragment fragment = (HomeFragment) this.target;
                    HomeFragment.Companion companion = HomeFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Context activity = fragment.getActivity();
                    Intent intent = new Intent(activity, ToolsPicPxActivity.class);
                    // Starts ToolsPicPxActivity with arg_tools_type 6; the start happens only
                    // while the fragment has an activity.
                    intent.putExtra("arg_tools_type", 6);
                    if (activity != null) {
                        activity.startActivity(intent);
                    }
                    return;
                }
                case 4: {
                    Fragment fragment = (MineFragment) this.target;
                    MineFragment.Companion companion = MineFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Opens the album tabs only while the fragment is attached to an activity.
                    Context activity = fragment.getActivity();
                    if (activity != null) {
                        activity.startActivity(new Intent(activity, AlbumTabActivity.class));
                    }
                    return;
                }
                case 5: {
                    OrderDownloadPreviewActivity orderDownloadPreviewActivity = (OrderDownloadPreviewActivity) this.target;
                    Intrinsics.checkNotNullParameter(orderDownloadPreviewActivity, "this$0");
                    // Switches the preview to its second tab. The second label becomes selected
                    // and its layout shown, while the first label is deselected and its layout
                    // hidden. Each step is skipped on its own if the binding or view is null.
                    OrderDownloadPreviewBinding firstBinding = orderDownloadPreviewActivity.binding;
                    TextView tabFirst = firstBinding != null ? firstBinding.tvIdPhoto : null;
                    if (tabFirst != null) {
                        tabFirst.setSelected(false);
                    }
                    OrderDownloadPreviewBinding secondBinding = orderDownloadPreviewActivity.binding;
                    TextView tabSecond = secondBinding != null ? secondBinding.tvIdPhotoLayout : null;
                    if (tabSecond != null) {
                        tabSecond.setSelected(true);
                    }
                    OrderDownloadPreviewBinding emptyBinding = orderDownloadPreviewActivity.binding;
                    View emptyView = emptyBinding != null ? emptyBinding.relIdPhotoLayout : null;
                    if (emptyView != null) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    OrderDownloadPreviewBinding contentBinding = orderDownloadPreviewActivity.binding;
                    RelativeLayout contentLayout = null;
                    if (contentBinding != null) {
                        contentLayout = contentBinding.relIdPhoto;
                    }
                    if (contentLayout != null) {
                        contentLayout.setVisibility(View.GONE);
                    }
                    return;
                }
                case 6: {
                    // Returns the products at the adapter's selected positions, in that list's
                    // order, under the product extra with RESULT_OK, then closes.
                    ProductAllSelectedActivity productAllSelectedActivity = (ProductAllSelectedActivity) this.target;
                    Intrinsics.checkNotNullParameter(productAllSelectedActivity, "this$0");
                    Intent intent = new Intent();
                    ProductListAdapter productListAdapter = productAllSelectedActivity.adapter;
                    // With no adapter the result is still OK but carries no product extra; with no
                    // selection list it carries an empty list.
                    if (productListAdapter != null) {
                        ArrayList products = new ArrayList<>();
                        ArrayList selectedPositions = productListAdapter.selectedPositions;
                        if (selectedPositions != null) {
                            // One entry is added per stored position, so a position listed twice
                            // adds its product twice.
                            for (Number position : (ArrayList<Number>) selectedPositions) {
                                products.add(productListAdapter.getData(position.intValue()));
                            }
                        }
                        intent.putExtra("product", products);
                    }
                    productAllSelectedActivity.setResult(-1, intent);
                    productAllSelectedActivity.finish();
                    return;
                }
                case 7: {
                    ProductOfflineCreateOrderActivity productOfflineCreateOrderActivity = (ProductOfflineCreateOrderActivity) this.target;
                    Intrinsics.checkNotNullParameter(productOfflineCreateOrderActivity, "this$0");
                    // Gathers the ids of every product already in the order list and passes them
                    // to ProductAllSelectedActivity, opened through addProductLauncher so its
                    // result returns to that launcher's callback.
                    ArrayList productIds = new ArrayList<>();
                    BaseListAdapter productAdapter = productOfflineCreateOrderActivity.productAdapter;
                    if (productAdapter != null) {
                        Iterable items = productAdapter.items;
                        if (items != null) {
                            for (ProductItem productItem : (Iterable<ProductItem>) items) {
                                // Ids are boxed as Long; with no adapter or items, the extra is an
                                // empty list.
                                productIds.add(Long.valueOf(productItem.productId));
                            }
                        }
                    }
                    // addProductLauncher must be non-null, or the check throws before the picker
                    // opens.
                    ActivityResultLauncher<Intent> launcher = productOfflineCreateOrderActivity.addProductLauncher;
                    Intrinsics.checkNotNullParameter(launcher, "launcher");
                    Intent intent = new Intent(productOfflineCreateOrderActivity, ProductAllSelectedActivity.class);
                    intent.putExtra("arg_product_ids", productIds);
                    launcher.launch(intent);
                    return;
                }
                case 8: {
                    // Closes the search screen without setting any result.
                    Activity productSearchActivity = (ProductSearchActivity) this.target;
                    Intrinsics.checkNotNullParameter(productSearchActivity, "this$0");
                    productSearchActivity.finish();
                    return;
                }
                case 9: {
                    ToolsMattingActivity toolsMattingActivity = (ToolsMattingActivity) this.target;
                    Intrinsics.checkNotNullParameter(toolsMattingActivity, "this$0");
                    // Delegates to pickImage with 2 and two action objects bound to this activity;
                    // nothing else happens on the click.
                    toolsMattingActivity.pickImage(2, new MattingBackgroundSaveAction(toolsMattingActivity), new MattingSaveOpenAction(toolsMattingActivity));
                    return;
                }
                case 10: {
                    ToolsPicFormatActivity toolsPicFormatActivity = (ToolsPicFormatActivity) this.target;
                    Intrinsics.checkNotNullParameter(toolsPicFormatActivity, "this$0");
                    // unit works as a flag: it stays null only when there is no crop uri, which
                    // triggers the toast asking the user to pick an image first.
                    Object unit = null;
                    Uri uri = toolsPicFormatActivity.cropUri;
                    if (uri != null) {
                        // Both actions receive the same cropUri reference read once above, so a
                        // later reassignment of the field does not affect this call.
                        toolsPicFormatActivity.pickImage(3, new SaveImageTask(toolsPicFormatActivity, uri), new PicFormatSaveAction(toolsPicFormatActivity, uri));
                        unit = kotlin.Unit.INSTANCE;
                    }
                    if (unit == null) {
                        ToastUtils.showShort("先选择一张图片");
                    }
                    return;
                }
                case 11: {
                    ToolsSelectedPicActivity toolsSelectedPicActivity = (ToolsSelectedPicActivity) this.target;
                    Intrinsics.checkNotNullParameter(toolsSelectedPicActivity, "this$0");
                    // Opening the picker is delegated entirely to the activity.
                    toolsSelectedPicActivity.openPictureSelector();
                    return;
                }
                case 12: {
                    BottomNavigationBar bottomNavigationBar = (BottomNavigationBar) this.target;
                    Intrinsics.checkNotNullParameter(bottomNavigationBar, "this$0");
                    // Switches the bottom bar to the MINE tab regardless of the current tab.
                    bottomNavigationBar.setCurrentItem(MainTab.MINE);
                    return;
                }
                case 13: {
                    CommonDialog commonDialog = (CommonDialog) this.target;
                    Intrinsics.checkNotNullParameter(commonDialog, "this$0");
                    // Dismisses only when isShowing is set; otherwise the tap does nothing.
                    if (commonDialog.isShowing) {
                        commonDialog.dismiss();
                    }
                    return;
                }
                case 14: {
                    // Logs in, but nothing is sent until the agreement box is checked; a missing
                    // binding or box counts as unchecked.
                    PhoneLoginActivity phoneLoginActivity = (PhoneLoginActivity) this.target;
                    Intrinsics.checkNotNullParameter(phoneLoginActivity, "this$0");
                    PhoneLoginBinding agreeBinding = phoneLoginActivity.binding;
                    CompoundButton agreeBox;
                    boolean checked;
                    if (agreeBinding != null && (agreeBox = agreeBinding.checkboxAgreement) != null) {
                        checked = agreeBox.isChecked();
                    } else {
                        checked = false;
                    }
                    if (!checked) {
                        // The toast asks the user to accept the user agreement and privacy policy
                        // first.
                        ToastUtils.showShort("需要先同意用户协议和隐私协议");
                    } else if (phoneLoginActivity.loginType == 2) {
                        PhoneLoginBinding accountBinding = phoneLoginActivity.binding;
                        EditText accountInput;
                        Editable accountText;
                        String account;
                        // Reads account and password the same null-tolerant way as the address
                        // form; no emptiness check is made before sending.
                        if (accountBinding != null && (accountInput = accountBinding.etAccount) != null && (accountText = accountInput.getText()) != null) {
                            account = accountText.toString();
                        } else {
                            account = null;
                        }
                        PhoneLoginBinding passwordBinding = phoneLoginActivity.binding;
                        EditText passwordInput;
                        Editable passwordText;
                        String password;
                        if (passwordBinding != null && (passwordInput = passwordBinding.etPassword) != null && (passwordText = passwordInput.getText()) != null) {
                            password = passwordText.toString();
                        } else {
                            password = null;
                        }
                        String encrypted;
                        // If building or encrypting the JSON throws, the trace is printed and the
                        // request is still made with a null argument.
                        try {
                            JSONObject params = new JSONObject();
                            // A null value read from the form leaves its key out, because
                            // JSONObject.put with null removes the mapping.
                            params.put("account", account);
                            params.put("password", password);
                            encrypted = ServiceLocator.encrypt(params.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            encrypted = null;
                        }
                        if (ApiService.ApiServiceHolder.instance == null) {
                            ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
                        }
                        ApiService loginApiService = ApiService.ApiServiceHolder.instance;
                        // A null service or call drops the login silently, with no toast.
                        if (loginApiService != null) {
                            retrofit2.Call<ApiResponse<LoginSmsBean>> call = loginApiService.passwordLogin(encrypted);
                            if (call != null) {
                                // UnknownErrorLogger handles failures and LoginResultHandler a
                                // successful login.
                                RequestExecutor.execute(call, UnknownErrorLogger.INSTANCE, null, LoginResultHandler.INSTANCE, 2);
                            }
                        }
                    } else {
                        PhoneLoginBinding phoneBinding = phoneLoginActivity.binding;
                        EditText phoneInput;
                        Editable phoneText;
                        String mobile;
                        // Reads the phone and SMS code fields, null when the binding, field or
                        // text is missing.
                        if (phoneBinding != null && (phoneInput = phoneBinding.etPhoneNum) != null && (phoneText = phoneInput.getText()) != null) {
                            mobile = phoneText.toString();
                        } else {
                            mobile = null;
                        }
                        PhoneLoginBinding codeBinding = phoneLoginActivity.binding;
                        EditText codeInput;
                        Editable codeText;
                        String code;
                        if (codeBinding != null && (codeInput = codeBinding.etSms) != null && (codeText = codeInput.getText()) != null) {
                            code = codeText.toString();
                        } else {
                            code = null;
                        }
                        // An encryption failure here also leads to smsLogin being called with
                        // null.
                        String encrypted;
                        try {
                            JSONObject params = new JSONObject();
                            params.put("mobile", mobile);
                            params.put("code", code);
                            encrypted = ServiceLocator.encrypt(params.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            encrypted = null;
                        }
                        if (ApiService.ApiServiceHolder.instance == null) {
                            ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
                        }
                        ApiService loginApiService = ApiService.ApiServiceHolder.instance;
                        if (loginApiService != null) {
                            retrofit2.Call<ApiResponse<LoginSmsBean>> call = loginApiService.smsLogin(encrypted);
                            if (call != null) {
                                // The SMS path uses UnknownErrorReporter and LoginResultCallback
                                // instead of the password path's handlers.
                                RequestExecutor.execute(call, UnknownErrorReporter.INSTANCE, null, LoginResultCallback.INSTANCE, 2);
                            }
                        }
                    }
                    return;
                }
                case 15: {
                    Activity webpageActivity = (WebpageActivity) this.target;
                    Intrinsics.checkNotNullParameter(webpageActivity, "this$0");
                    // Closes the web page screen directly, without checking any in-page history.
                    webpageActivity.finish();
                    return;
                }
                default: {
                    // Every clickType outside 0 to 15 lands here and expects a TitleBar target.
                    TitleBar titleBar = (TitleBar) this.target;
                    Intrinsics.checkNotNullParameter(titleBar, "this$0");
                    Function0<kotlin.Unit> rightButtonListener = titleBar.rightButtonListener;
                    // Does nothing when no right-button listener has been set.
                    if (rightButtonListener != null) {
                        rightButtonListener.invoke();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its RuntimeException return type only lets this be
            // written as a throw statement, so the compiler accepts the branch as ending.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
