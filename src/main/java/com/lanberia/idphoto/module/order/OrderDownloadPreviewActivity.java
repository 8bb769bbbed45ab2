/*
 * Shows an ordered product's image and wires up three save buttons, two clickable text labels and
 * a tab layout. onCreate inflates the layout, checks eighteen required views in a fixed order,
 * wraps them in an OrderDownloadPreviewBinding and styles the status bar. It then reads the
 * product from the launching Intent, marks tvIdPhoto selected and attaches handlers that each
 * receive this activity. It also starts loading the first original image into a
 * PreviewBitmapCallback. Storage permission is requested under rc, and a refusal brings up a
 * dialog. showSaveSuccessDialog shows a separate confirmation dialog on whichever activity it is
 * given.
 */
package com.lanberia.idphoto.module.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.address.ui.ClickDispatcher2;
import app.address.ui.ClickDispatcher3;

import app.base.BaseLoadingActivity;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lanberia.idphoto.module.order.dto.DTOOrderDetail;
import com.lanberia.idphoto.widget.IdPhotoLayoutView;
import com.lanberia.library_ui.app.TitleBar;
import com.jimi.idphoto.R;

import androidx.viewbinding.ViewBindings;

import androidx.core.app.ActivityCompat;

import databinding.OrderDownloadPreviewBinding;

import dialog.DialogBuilder;

import app.startup.ClickHandler;
import app.startup.ClickDispatcher;

import app.util.common.ImageLoader;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;



import kotlin.collections.CollectionsKt;

import orderlist.PreviewBackListener;
import orderlist.PreviewBitmapCallback;
import orderlist.PreviewOpenSettingsListener;
import orderlist.PreviewTabListener;

import permission.PermissionUtils;

import common.PermissionList;



/**
 * 下载预览高清证件照界面（证件照和排版照）
 */
public final class OrderDownloadPreviewActivity extends BaseLoadingActivity {
    public static final int DEFAULT_STATE = 0;

    /**
     * Null until onCreate reads "arg_order_product". It stays null when that extra is absent or is
     * not a DTOProduct, and then no image load starts.
     */
    public DTOOrderDetail.DTOProduct mProduct;
    /**
     * Assigned only once all eighteen lookups succeed, so the code after that point can use each
     * view by name.
     */
    public OrderDownloadPreviewBinding binding;

    /**
     * Public, like mPreviewBitmap, so the callback and listener objects built with this activity
     * can reach it.
     */
    public Bitmap mBitmap;
    public Bitmap mPreviewBitmap;
    /**
     * Request code for this screen's storage permission request, different from the 1 used by
     * OrderDownloadActivity. onRequestPermissionsResult ignores any other code.
     */
    public static final int rc = 2;

    /**
     * 保存完成反馈
     */
    public final void showSaveSuccessDialog(Activity activity) {
        //判断当前activity是否处于活动状态
        if (activity.isFinishing()) return;
        // The dialog is built on the activity passed in, not on this one. The isFinishing check
        // above matters because adding a dialog window to an activity that is closing can throw.
        DialogBuilder dialog = new DialogBuilder(activity);
        // The strings read roughly "Photo saved", "You can view it in the phone's album" and "Got
        // it".
        dialog.title = "照片保存成功";
        dialog.message = "可在手机相册中查看";
        dialog.confirmText = "我知道了";
        // Confirming does nothing beyond what DialogBuilder does itself. The action only returns
        // Unit.INSTANCE.
        dialog.confirmAction = () -> kotlin.Unit.INSTANCE;
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so the tree joins the window only through setContentView. Its
        // root must be a LinearLayout because of the cast made before the binding is built.
        View root = getLayoutInflater().inflate(R.layout.activity_order_download_preview, null, false);
        // 依次查找必需的控件，缺失时抛出异常
        int missingId = R.id.bt_save_id_photo;
        // Each result is cast to the type the binding expects. A view with the right ID but a
        // different class fails here with ClassCastException, not with the missing-view message.
        Button btSaveIdPhoto = (Button) ViewBindings.findChildViewById(root, R.id.bt_save_id_photo);
        if (btSaveIdPhoto != null) {
            missingId = R.id.bt_save_photo_layout;
            Button btSavePhotoLayout = (Button) ViewBindings.findChildViewById(root, R.id.bt_save_photo_layout);
            if (btSavePhotoLayout != null) {
                missingId = R.id.bt_save_photo_origin;
                Button btSavePhotoOrigin = (Button) ViewBindings.findChildViewById(root, R.id.bt_save_photo_origin);
                if (btSavePhotoOrigin != null) {
                    missingId = R.id.img_product;
                    ImageView imgProduct = (ImageView) ViewBindings.findChildViewById(root, R.id.img_product);
                    if (imgProduct != null) {
                        missingId = R.id.img_product_origin;
                        ImageView imgProductOrigin = (ImageView) ViewBindings.findChildViewById(root, R.id.img_product_origin);
                        if (imgProductOrigin != null) {
                            missingId = R.id.linear_high_definition;
                            LinearLayout linearHighDefinition = (LinearLayout) ViewBindings.findChildViewById(root,
                                    R.id.linear_high_definition);
                            if (linearHighDefinition != null) {
                                missingId = R.id.linear_standard;
                                LinearLayout linearStandard = (LinearLayout) ViewBindings.findChildViewById(root,
                                        R.id.linear_standard);
                                if (linearStandard != null) {
                                    missingId = R.id.photo_layout;
                                    // photo_layout must be an IdPhotoLayoutView, or this cast
                                    // fails.
                                    IdPhotoLayoutView photoLayout = (IdPhotoLayoutView) ViewBindings.findChildViewById(root,
                                            R.id.photo_layout);
                                    if (photoLayout != null) {
                                        missingId = R.id.rel_id_photo;
                                        RelativeLayout relIdPhoto = (RelativeLayout) ViewBindings.findChildViewById(root,
                                                R.id.rel_id_photo);
                                        if (relIdPhoto != null) {
                                            missingId = R.id.rel_id_photo_layout;
                                            RelativeLayout relIdPhotoLayout = (RelativeLayout) ViewBindings.findChildViewById(root,
                                                    R.id.rel_id_photo_layout);
                                            if (relIdPhotoLayout != null) {
                                                missingId = R.id.status_bar_view;
                                                View statusBarView = ViewBindings.findChildViewById(root, R.id.status_bar_view);
                                                if (statusBarView != null) {
                                                    missingId = R.id.tab_layout;
                                                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root,
                                                            R.id.tab_layout);
                                                    if (tabLayout != null) {
                                                        missingId = R.id.title_bar;
                                                        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(root,
                                                                R.id.title_bar);
                                                        if (titleBar != null) {
                                                            missingId = R.id.tv_id_photo;
                                                            TextView tvIdPhoto = (TextView) ViewBindings.findChildViewById(root,
                                                                    R.id.tv_id_photo);
                                                            if (tvIdPhoto != null) {
                                                                missingId = R.id.tv_id_photo_layout;
                                                                TextView tvIdPhotoLayout = (TextView) ViewBindings.findChildViewById(root,
                                                                        R.id.tv_id_photo_layout);
                                                                if (tvIdPhotoLayout != null) {
                                                                    missingId = R.id.tv_kb;
                                                                    TextView tvKb = (TextView) ViewBindings.findChildViewById(root,
                                                                            R.id.tv_kb);
                                                                    if (tvKb != null) {
                                                                        missingId = R.id.tv_px;
                                                                        TextView tvPx = (TextView) ViewBindings.findChildViewById(root,
                                                                                R.id.tv_px);
                                                                        if (tvPx != null) {
                                                                            missingId = R.id.tv_px_origin;
                                                                            TextView tvPxOrigin = (TextView) ViewBindings.findChildViewById(root,
                                                                                    R.id.tv_px_origin);
                                                                            if (tvPxOrigin != null) {
                                                                                // Reached only when all eighteen views exist. The
                                                                                // same LinearLayout is passed to the binding and set
                                                                                // as the content view.
                                                                                LinearLayout rootLayout = (LinearLayout) root;
                                                                                binding = new OrderDownloadPreviewBinding(rootLayout,
                                                                                        btSaveIdPhoto, btSavePhotoLayout, btSavePhotoOrigin,
                                                                                        imgProduct, imgProductOrigin, linearHighDefinition,
                                                                                        linearStandard, photoLayout, relIdPhoto,
                                                                                        relIdPhotoLayout, statusBarView, tabLayout, titleBar,
                                                                                        tvIdPhoto, tvIdPhotoLayout, tvKb, tvPx, tvPxOrigin);
                                                                                setContentView(rootLayout);
                                                                                // ImmersionBar takes effect only on init(), so the
                                                                                // configuration calls come first. statusBarView
                                                                                // fills the system bar area, the bar turns white,
                                                                                // and dark icons stay visible on it.
                                                                                ImmersionBar immersionBar = ImmersionBar.with(this);
                                                                                immersionBar.statusBarView(binding != null ? binding.statusBarView : null);
                                                                                immersionBar.statusBarColor(R.color.white);
                                                                                immersionBar.statusBarDarkFont(true);
                                                                                immersionBar.init();

                                                                                // A missing extra, or one of another type, is caught
                                                                                // and printed. mProduct then stays null and onCreate
                                                                                // carries on with the views set up but no image
                                                                                // load.
                                                                                try {
                                                                                    //获取Intent
                                                                                    Intent intent = getIntent();
                                                                                    if (intent != null) {
                                                                                        Serializable extra = intent.getSerializableExtra("arg_order_product");
                                                                                        if (extra != null) {
                                                                                            mProduct = (DTOOrderDetail.DTOProduct) extra;
                                                                                        }
                                                                                    }
                                                                                } catch (Exception e) {
                                                                                    e.printStackTrace();
                                                                                }

                                                                                // The title bar's back button gets a
                                                                                // PreviewBackListener built with this activity.
                                                                                if (binding != null && binding.titleBar != null) {
                                                                                    binding.titleBar.setLeftButtonClickListener(new PreviewBackListener(this));
                                                                                }

                                                                                // tvIdPhoto starts in the selected state and
                                                                                // tvIdPhotoLayout does not, so the first label shows
                                                                                // as active before any click.
                                                                                if (binding != null && binding.tvIdPhoto != null) {
                                                                                    binding.tvIdPhoto.setSelected(true);
                                                                                }

                                                                                if (binding != null && binding.tvIdPhoto != null) {
                                                                                    // Written with its full package because
                                                                                    // app.listeners.ClickDispatcher is a different class
                                                                                    // from the imported app.startup.ClickDispatcher used
                                                                                    // for btSavePhotoLayout below.
                                                                                    binding.tvIdPhoto.setOnClickListener(new app.listeners.ClickDispatcher(this, 4));
                                                                                }

                                                                                if (binding != null && binding.tvIdPhotoLayout != null) {
                                                                                    binding.tvIdPhotoLayout.setOnClickListener(new ClickDispatcher2(this, 5));
                                                                                }

                                                                                // The two save buttons get different handler
                                                                                // classes, ClickHandler and
                                                                                // app.startup.ClickDispatcher. Both are built with
                                                                                // this activity and the integer 6.
                                                                                if (binding != null && binding.btSaveIdPhoto != null) {
                                                                                    binding.btSaveIdPhoto.setOnClickListener(new ClickHandler(this, 6));
                                                                                }

                                                                                if (binding != null && binding.btSavePhotoLayout != null) {
                                                                                    binding.btSavePhotoLayout.setOnClickListener(new ClickDispatcher(this, 6));
                                                                                }

                                                                                if (binding != null && binding.btSavePhotoOrigin != null) {
                                                                                    binding.btSavePhotoOrigin.setOnClickListener(new ClickDispatcher3(this, 5));
                                                                                }

                                                                                // The tab listener also receives this activity, so
                                                                                // tab changes are handled by an object that can
                                                                                // reach the public fields above.
                                                                                if (binding != null && binding.tabLayout != null) {
                                                                                    binding.tabLayout.addOnTabSelectedListener(new PreviewTabListener(this));
                                                                                }


                                                                                // Only the first entry of the image list is loaded.
                                                                                // A null product, a null or empty list, or a null
                                                                                // original URL skips both showLoading and the
                                                                                // request. Nothing in this method hides the
                                                                                // indicator after it is shown.
                                                                                if (mProduct != null) {
                                                                                    List<DTOOrderDetail.DTOImageArr> imageArr = mProduct.getImageArr();
                                                                                    if (imageArr != null) {
                                                                                        DTOOrderDetail.DTOImageArr firstImage = CollectionsKt.firstOrNull(imageArr);
                                                                                        if (firstImage != null) {
                                                                                            String url = firstImage.getOriginalImage();
                                                                                            if (url != null) {
                                                                                                // 开始加载原图
                                                                                                showLoading(true);
                                                                                                ImageLoader.instance.loadBitmap(this, url, new PreviewBitmapCallback(this));
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }

                                                                                // 检查权限
                                                                                String[] permissions = PermissionList.storage;
                                                                                // Arrays.copyOf with length 2 checks only the first
                                                                                // two entries of PermissionList.storage and pads
                                                                                // with null if it has fewer, while
                                                                                // requestPermissions sends the whole array. The
                                                                                // check comes after the load has started, so the
                                                                                // image request does not depend on the grant.
                                                                                if (!PermissionUtils.hasPermissions(this, Arrays.copyOf(permissions, 2))) {
                                                                                    // 请求权限
                                                                                    ActivityCompat.requestPermissions(this, permissions, rc);
                                                                                }
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID left in missingId into a full package:type/entry name for
        // the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super is called first so the base activity still receives the result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == rc) {
            // The dialog appears only when PermissionUtils.allGranted reports false. Its strings
            // read roughly "Friendly reminder", "Storage permission missing, cannot save the
            // image" and "Go enable".
            if (!PermissionUtils.allGranted(Arrays.copyOf(grantResults, grantResults.length))) {
                DialogBuilder dialog = new DialogBuilder(this);
                dialog.title = "温馨提示";
                dialog.message = "缺少存储卡权限，无法保存图片";
                PreviewOpenSettingsListener listener = new PreviewOpenSettingsListener(this);
                dialog.confirmText = "去开启";
                dialog.confirmAction = listener;
                // prepare() runs on the builder before show(), once the title, message, confirm
                // text and confirm action are all set.
                dialog.prepare();
                dialog.show();
            }
        }
    }
}
