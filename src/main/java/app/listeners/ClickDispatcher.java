/*
 * A single OnClickListener implementation shared by many screens. The integer given at
 * construction picks a branch of one switch, and the stored object is cast to the type that branch
 * expects. Branches start activities, open the image picker, delete an album entry, toggle preview
 * panels, upload a picture to create an order, switch navigation tabs, finish screens or dismiss
 * dialogs. A wrong pairing of action and target fails with a ClassCastException at click time, not
 * at construction.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.idphoto.database.AlbumDatabase;
import com.lanberia.idphoto.database.entity.AlbumEntity;
import com.lanberia.idphoto.module.address.AddressEditActivity;
import com.lanberia.idphoto.module.address.dto.DTOUserAddress;
import com.lanberia.idphoto.module.album.AlbumTabActivity;
import com.lanberia.idphoto.module.order.OrderDownloadPreviewActivity;
import com.lanberia.idphoto.module.print.PrintLifePhotoCreateOrderActivity;
import com.lanberia.idphoto.module.print.PrintLifePhotoPreviewActivity;
import com.lanberia.idphoto.module.print.dto.DTOPrintDetailLifePhoto;
import com.lanberia.idphoto.module.print.order.DTOPrintLocalOrder;
import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;
import com.lanberia.idphoto.module.product.ProductOnlineCreateOrderActivity;
import com.lanberia.idphoto.module.tools.ToolsMattingActivity;
import com.lanberia.idphoto.module.tools.ToolsPicFormatActivity;
import com.lanberia.idphoto.module.tools.ToolsPicKbActivity;
import com.lanberia.idphoto.module.tools.ToolsPicPxActivity;
import com.lanberia.idphoto.navigationbar.BottomNavigationBar;
import com.lanberia.library_base.feedback.FeedbackActivity;
import com.lanberia.library_base.user.PhoneLoginActivity;
import com.lanberia.library_base.user.PhoneLogoffActivity;
import com.lanberia.library_base.web.WebpageActivity;
import com.lanberia.library_ui.app.TitleBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import java.util.ArrayList;

import api.ApiService;
import app.adapter2.BaseListAdapter;
import app.home.HomeFragment;
import app.imagepicker.ImageUriHandler;
import app.imagepicker.MattingUriHandler;
import app.imagepicker.PicPxOrderStartAction;
import app.imagepicker.PicPxSaveAction;
import app.productui.CreateOnlineOrderAction;
import app.productui.OrderErrorAction;
import camera.AlbumResultListener;
import camera.CameraFragment;
import kotlin.collections.CollectionsKt;
import databinding.ActivityTabAlbumBinding;
import databinding.OrderDownloadPreviewBinding;
import dialog.CommonDialog;
import engine.PictureImageEngine;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import mine.ui.MineFragment;
import navigation.MainTab;
import retrofit2.Call;
import printadapter.CropEvent;
import printadapter.SelectedPhotoList;
import request.RequestExecutor;
import network.ServiceLocator;

/**
 * Shared click listener; {@code action} selects which screen's handler runs
 * and {@code target} is the screen, fragment or view it acts on.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 14 have their own cases; any other value reaches the
     * default branch.
     */
    public final int action;
    /**
     * Held for the listener's lifetime and cast on every click without a prior type check.
     */
    public final Object target;

    public ClickDispatcher(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // These locals are shared across branches: index is used by case 0, and result,
        // relativeLayout and arrayList by cases 4, 5 and 10.
        Object result = null;
        RelativeLayout relativeLayout = null;
        ArrayList arrayList = null;
        int index = 0;
        switch (this.action) {
            case 0:
                AlbumTabActivity albumTabActivity = (AlbumTabActivity) this.target;
                BaseListAdapter baseListAdapter = albumTabActivity.adapter;
                // A missing or empty adapter makes the click do nothing, so no item is requested
                // from an empty list.
                if (baseListAdapter != null && !baseListAdapter.isEmpty()) {
                    ActivityTabAlbumBinding albumTabBinding = albumTabActivity.binding;
                    if (albumTabBinding != null) {
                        ViewPager2 viewPager2 = albumTabBinding.viewPager;
                        if (viewPager2 != null) {
                            // If the binding or the pager is null, index stays 0 and the first
                            // album entry is the one deleted.
                            index = viewPager2.getCurrentItem();
                        }
                    }
                    AlbumEntity data = (AlbumEntity) baseListAdapter.getData(index);
                    if (data != null) {
                        // The entity is removed through the database DAO; this branch does not
                        // update the adapter itself.
                        AlbumDatabase.companion.getInstance().getAlbumDao().delete(data);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CameraFragment cameraFragment = (CameraFragment) this.target;
                // Opens the picture library's gallery for images only, with selection mode 1,
                // without the in-gallery camera entry and with the shared image engine. The picked
                // result goes to an AlbumResultListener bound to the same fragment.
                PictureSelector.create(cameraFragment).openGallery(SelectMimeType.ofImage()).setImageEngine(PictureImageEngine.Holder.instance).setSelectionMode(1).isDisplayCamera(false).forResult(new AlbumResultListener(cameraFragment));
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Context activity = homeFragment.getActivity();
                // The intent is built even when getActivity() returns null, but it is started only
                // with a non-null activity; the arg_tools_type extra is 5.
                Intent intent = new Intent(activity, ToolsPicKbActivity.class);
                intent.putExtra("arg_tools_type", 5);
                if (activity != null) {
                    activity.startActivity(intent);
                    return;
                }
                return;
            case 3:
                MineFragment mineFragment = (MineFragment) this.target;
                // A fragment without an activity yields null here, and the click is then ignored.
                Context activity2 = mineFragment.getActivity();
                if (activity2 != null) {
                    activity2.startActivity(new Intent(activity2, FeedbackActivity.class));
                    return;
                }
                return;
            case 4:
                OrderDownloadPreviewActivity orderDownloadPreviewActivity = (OrderDownloadPreviewActivity) this.target;
                OrderDownloadPreviewBinding binding = orderDownloadPreviewActivity.binding;
                // Each view is looked up through the binding again and null-checked, so a missing
                // binding skips that step instead of throwing.
                TextView textView = binding != null ? binding.tvIdPhoto : null;
                if (textView != null) {
                    textView.setSelected(true);
                }
                OrderDownloadPreviewBinding binding2 = orderDownloadPreviewActivity.binding;
                TextView textView2 = binding2 != null ? binding2.tvIdPhotoLayout : null;
                if (textView2 != null) {
                    textView2.setSelected(false);
                }
                OrderDownloadPreviewBinding binding3 = orderDownloadPreviewActivity.binding;
                View view2 = binding3 != null ? binding3.relIdPhoto : null;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                OrderDownloadPreviewBinding binding4 = orderDownloadPreviewActivity.binding;
                if (binding4 != null) {
                    relativeLayout = binding4.relIdPhotoLayout;
                    // result mirrors relativeLayout so that the check below guards the
                    // dereference; both stay null when binding4 or its panel is null.
                    result = relativeLayout;
                }
                if (result != null) {
                    // The hidden panel takes no layout space.
                    relativeLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            case 5:
                PrintLifePhotoPreviewActivity printLifePhotoPreviewActivity = (PrintLifePhotoPreviewActivity) this.target;
                SelectedPhotoList selectedPhotoList = printLifePhotoPreviewActivity.photoList;
                // A missing photo list counts as zero photos, and a missing order or selection
                // counts as zero required.
                int photoCount = selectedPhotoList != null ? selectedPhotoList.getPhotoCount() : 0;
                DTOPrintLocalOrder localOrder = printLifePhotoPreviewActivity.localOrder;
                int count = 0;
                if (localOrder != null) {
                    DTOPrintDetailLifePhoto.DTOCount selectedCount = localOrder.getSelectedCount();
                    if (selectedCount != null) {
                        count = selectedCount.getCount();
                    }
                }
                // With too few photos the branch asks for the shortfall and stops there. For
                // example, a selection of 6 with 4 photos calls addPhotos(2).
                if (photoCount < count) {
                    printLifePhotoPreviewActivity.addPhotos(count - photoCount);
                    return;
                }
                DTOPrintLocalOrder localOrder2 = printLifePhotoPreviewActivity.localOrder;
                if (localOrder2 != null) {
                    BaseListAdapter listAdapter = printLifePhotoPreviewActivity.photoList;
                    if (listAdapter != null) {
                        Iterable items = listAdapter.items;
                        if (items != null) {
                            // Keep only entries of type 0 that carry a picture, then collect those pictures.
                            ArrayList filtered = new ArrayList();
                            for (Object item : items) {
                                CropEvent cropEvent = (CropEvent) item;
                                if (cropEvent.type == 0 && cropEvent.pic != null) {
                                    filtered.add(item);
                                }
                            }
                            // collectionSizeOrDefault uses the filtered list's size as the initial
                            // capacity and falls back to 10 only for non-collections.
                            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
                            for (CropEvent cropEvent : (ArrayList<CropEvent>) filtered) {
                                arrayList.add(cropEvent.pic);
                            }
                            result = arrayList;
                        }
                    }
                    // If the photo list or its items are null, arrayList is still null and setPics
                    // receives null.
                    localOrder2.setPics(arrayList);
                    Intent intent2 = new Intent(printLifePhotoPreviewActivity, PrintLifePhotoCreateOrderActivity.class);
                    // The order object, now carrying the collected pictures, goes to the order
                    // screen as the arg_order extra.
                    intent2.putExtra("arg_order", localOrder2);
                    printLifePhotoPreviewActivity.startActivity(intent2);
                    return;
                }
                return;
            case 6:
                ProductOfflineCreateOrderActivity productOfflineCreateOrderActivity = (ProductOfflineCreateOrderActivity) this.target;
                ActivityResultLauncher<Intent> launcher = productOfflineCreateOrderActivity.addAddressLauncher;
                DTOUserAddress.DTOAddress address = productOfflineCreateOrderActivity.address;
                Intent intent3 = new Intent(productOfflineCreateOrderActivity, AddressEditActivity.class);
                // An existing address is passed along for editing; otherwise the edit screen
                // starts without one.
                if (address != null) {
                    intent3.putExtra("arg_address", address);
                }
                // The result comes back through the activity's launcher, so this branch only
                // starts the screen.
                launcher.launch(intent3);
                return;
            case 7:
                ProductOnlineCreateOrderActivity productOnlineCreateOrderActivity = (ProductOnlineCreateOrderActivity) this.target;
                productOnlineCreateOrderActivity.showLoading(false);
                ArrayList uris = new ArrayList();
                Uri uri = productOnlineCreateOrderActivity.photoUri;
                // Without a photo, the upload request is built with an empty list.
                if (uri != null) {
                    uris.add(uri);
                }
                // The cached service instance is used when present; otherwise one is created from
                // the service locator for this call.
                Call call = (ApiService.ApiServiceHolder.instance != null ? ApiService.ApiServiceHolder.instance : ServiceLocator.create(ApiService.class)).uploadPictures(uris);
                if (call != null) {
                    // Failures go to OrderErrorAction and success to CreateOnlineOrderAction, both
                    // bound to this activity. If uploadPictures returns null, nothing is sent.
                    RequestExecutor.execute(call, new OrderErrorAction(productOnlineCreateOrderActivity), null, new CreateOnlineOrderAction(productOnlineCreateOrderActivity), 2);
                    return;
                }
                return;
            case 8:
                ToolsMattingActivity toolsMattingActivity = (ToolsMattingActivity) this.target;
                // Cases 8 and 9 both open their screen's gallery with false and a handler bound to
                // that same screen.
                toolsMattingActivity.openGallery2(false, new MattingUriHandler(toolsMattingActivity));
                return;
            case 9:
                ToolsPicFormatActivity toolsPicFormatActivity = (ToolsPicFormatActivity) this.target;
                toolsPicFormatActivity.openGallery2(false, new ImageUriHandler(toolsPicFormatActivity));
                return;
            case 10:
                ToolsPicPxActivity toolsPicPxActivity = (ToolsPicPxActivity) this.target;
                // Without a cropped image, result stays null, and that triggers the toast asking
                // the user to choose a picture first.
                if (toolsPicPxActivity.cropUri != null) {
                    toolsPicPxActivity.pickImage(6, new PicPxSaveAction(toolsPicPxActivity), new PicPxOrderStartAction(toolsPicPxActivity));
                    result = Unit.INSTANCE;
                }
                if (result == null) {
                    ToastUtils.showShort("先选择一张图片");
                    return;
                }
                return;
            case 11:
                BottomNavigationBar bottomNavigationBar = (BottomNavigationBar) this.target;
                bottomNavigationBar.setCurrentItem(MainTab.PRINT);
                return;
            case 12:
                CommonDialog dialog = (CommonDialog) this.target;
                // The click is ignored when the dialog is not set to dismiss on click.
                if (dialog.dismissOnClick) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 13:
                PhoneLoginActivity phoneLoginActivity = (PhoneLoginActivity) this.target;
                phoneLoginActivity.finish();
                return;
            case 14:
                PhoneLogoffActivity phoneLogoffActivity = (PhoneLogoffActivity) this.target;
                Intent intent4 = new Intent(phoneLogoffActivity, WebpageActivity.class);
                // Opens a fixed web page in the in-app web screen, with its own title passed as
                // arg_title.
                intent4.putExtra("arg_url", "https://api.app.example/web/cancellation/photo");
                intent4.putExtra("arg_title", "注销协议");
                phoneLogoffActivity.startActivity(intent4);
                return;
            default:
                // Every action value outside 0 to 14 lands here and treats the target as a
                // TitleBar.
                TitleBar titleBar = (TitleBar) this.target;
                Function0<Unit> backAction = titleBar.rightButtonListener;
                // Runs the title bar's right-button callback when one is set; with none, the click
                // does nothing.
                if (backAction != null) {
                    backAction.invoke();
                    return;
                }
                return;
        }
    }
}
