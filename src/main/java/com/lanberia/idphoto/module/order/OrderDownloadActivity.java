/*
 * Shows the original image of one ordered product and prepares for saving it. onCreate inflates
 * the layout, checks four required views in order, wraps them in a LayoutBinding, styles the
 * status bar and reads the product from the launching Intent. If the product's first image has an
 * original URL, a loading indicator is shown and ImageLoader fetches the bitmap into a
 * DownloadBitmapCallback built with this activity. Storage permission is then checked and
 * requested under rc, and a refusal brings up a dialog whose confirm action is a
 * DownloadOpenSettingsListener.
 */
package com.lanberia.idphoto.module.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.address.ui.ClickDispatcher3;

import app.base.BaseLoadingActivity;

import binding.LayoutBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.lanberia.idphoto.module.order.dto.DTOOrderDetail;
import com.lanberia.library_ui.app.TitleBar;
import com.jimi.idphoto.R;

import common.PermissionList;
import androidx.viewbinding.ViewBindings;

import androidx.core.app.ActivityCompat;

import dialog.DialogBuilder;

import app.util.common.ImageLoader;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import orderlist.DownloadBackListener;
import orderlist.DownloadBitmapCallback;
import orderlist.DownloadOpenSettingsListener;

import permission.PermissionUtils;

/**
 * 下载高清证件照界面
 */
public final class OrderDownloadActivity extends BaseLoadingActivity {
    public static final int DEFAULT_STATE = 0;

    /**
     * Assigned only after all four lookups succeed. The code reads firstChild as the save Button,
     * thirdChild as the status bar view and fourthChild as the TitleBar.
     */
    public LayoutBinding binding;

    public DTOOrderDetail.DTOProduct mProduct;
    public Bitmap mBitmap;
    /**
     * Request code sent with the storage permission request; onRequestPermissionsResult acts only
     * on results that carry it.
     */
    public static final int rc = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_order_download, null, false);
        // 依次查找必需的控件，缺失时抛出异常
        int missingId = R.id.bt_save_photo_origin;
        Button btSavePhotoOrigin = (Button) ViewBindings.findChildViewById(root, R.id.bt_save_photo_origin);
        if (btSavePhotoOrigin != null) {
            missingId = R.id.img_product_origin;
            ImageView imgProductOrigin = (ImageView) ViewBindings.findChildViewById(root, R.id.img_product_origin);
            if (imgProductOrigin != null) {
                missingId = R.id.status_bar_view;
                View statusBarView = ViewBindings.findChildViewById(root, R.id.status_bar_view);
                if (statusBarView != null) {
                    missingId = R.id.title_bar;
                    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(root, R.id.title_bar);
                    if (titleBar != null) {
                        binding = new LayoutBinding((LinearLayout) root, btSavePhotoOrigin, imgProductOrigin,
                                statusBarView, titleBar, 2);
                        setContentView(binding.getRoot());
                        // ImmersionBar applies its settings only on init(), so that call comes
                        // last. The dark icons keep the white status bar readable.
                        ImmersionBar immersionBar = ImmersionBar.with(this);
                        immersionBar.statusBarView(binding != null ? (View) binding.thirdChild : null);
                        immersionBar.statusBarColor(R.color.white);
                        immersionBar.statusBarDarkFont(true);
                        immersionBar.init();

                        // A missing extra leaves mProduct null. An extra that fails to deserialize
                        // or cast is caught and printed, so it also leaves mProduct null; the
                        // image load is then skipped instead of onCreate crashing.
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

                        if (binding != null && binding.fourthChild != null) {
                            ((TitleBar) binding.fourthChild).setLeftButtonClickListener(new DownloadBackListener(this));
                        }

                        if (binding != null && binding.firstChild != null) {
                            ((Button) binding.firstChild).setOnClickListener(new ClickDispatcher3(this, 4));
                        }


                        // Only the first image entry is used. A null product, a null or empty
                        // list, or a null URL skips both showLoading and the load. Nothing in this
                        // method hides the indicator once it is shown.
                        if (mProduct != null) {
                            List<DTOOrderDetail.DTOImageArr> imageArr = mProduct.getImageArr();
                            if (imageArr != null) {
                                DTOOrderDetail.DTOImageArr firstImage = CollectionsKt.firstOrNull(imageArr);
                                if (firstImage != null) {
                                    String url = firstImage.getOriginalImage();
                                    if (url != null) {
                                        // 开始加载原图
                                        showLoading(true);
                                        ImageLoader.instance.loadBitmap(this, url, new DownloadBitmapCallback(this));
                                    }
                                }
                            }
                        }

                        // 检查权限
                        String[] permissions = PermissionList.storage;
                        // Arrays.copyOf with length 2 checks the first two entries of
                        // PermissionList.storage and pads with null if there are fewer, while the
                        // request sends the whole array. The image load has already started by
                        // this point.
                        if (!PermissionUtils.hasPermissions(this, Arrays.copyOf(permissions, 2))) {
                            // 请求权限
                            ActivityCompat.requestPermissions(this, permissions, rc);
                        }
                        return;
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == rc) {
            // The dialog appears only when PermissionUtils.allGranted reports false. prepare()
            // runs on the builder before show().
            if (!PermissionUtils.allGranted(Arrays.copyOf(grantResults, grantResults.length))) {
                DialogBuilder dialog = new DialogBuilder(this);
                dialog.title = "温馨提示";
                dialog.message = "缺少存储卡权限，无法保存图片";
                DownloadOpenSettingsListener listener = new DownloadOpenSettingsListener(this);
                dialog.confirmText = "去开启";
                dialog.confirmAction = listener;
                dialog.prepare();
                dialog.show();
            }
        }
    }
}
