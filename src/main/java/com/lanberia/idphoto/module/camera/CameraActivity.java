package com.lanberia.idphoto.module.camera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import c.b_2;

import camera.CameraFragment;
import camera.PermissionDialogListener;

import com.lanberia.idphoto.module.beauty.BeautyActivity;
import com.lanberia.idphoto.module.product.order.DTOIdPhotoLocalOrder;
import com.jimi.idphoto.R;

import java.util.Arrays;

import app.base.BaseLoadingActivity;
import dialog.CommonDialog;
import permission.ActivityUtils;

import jc.q_2;

import kc.h_2;
import kc.o_2;

import app.shape.e_2;

/**
 * 拍照页
 */
public final class CameraActivity extends BaseLoadingActivity {


    /**
     * Reads the optional order from the intent, shows CameraFragment in frame_layout, and sends
     * the taken photo on to BeautyActivity.
     */
    public final void showCameraFragment() {
        o_2 orderResult = new o_2<DTOIdPhotoLocalOrder>();

        // Any failure here, including an arg_order extra of another type (ClassCastException), is
        // logged and ignored. The camera then opens with no order.
        try {
            Intent intent = getIntent();
            orderResult.a = (DTOIdPhotoLocalOrder) (intent != null ? intent.getSerializableExtra("arg_order") : null);
        } catch (Exception e) {
            e.printStackTrace();
        }


        CameraFragment.Companion companion = CameraFragment.companion;
        Bundle args = new Bundle();
        // The fragment gets an empty arguments bundle.
        CameraFragment fragment = new CameraFragment();
        fragment.setArguments(args);

        // 拍照完成后带着照片信息打开美颜页
        final class PhotoTakenCallback extends h_2 implements q_2 {
            PhotoTakenCallback() {
                super(3);
            }

            /**
             * Expects (Uri, rotation number, Boolean). Other argument types fail at these casts.
             */
            @Override
            public final Object l(Object object, Object object2, Object object3) {
                Uri uri = (Uri) object;
                int rotation = ((Number) object2).intValue();
                boolean reversedHorizontal = (Boolean) object3;
                e_2.f(uri, "uri");
                Context context = CameraActivity.this;
                DTOIdPhotoLocalOrder order = (DTOIdPhotoLocalOrder) orderResult.a;
                Intent intent = new Intent(context, BeautyActivity.class);
                intent.putExtra("arg_uri", uri);
                // arg_order is added only when present, so BeautyActivity receives no such extra
                // when none was passed in.
                if (order != null) {
                    intent.putExtra("arg_order", order);
                }
                intent.putExtra("arg_rotation", rotation);
                intent.putExtra("arg_is_reversed_horizontal", reversedHorizontal);
                if (context != null) {
                    context.startActivity(intent);
                }
                // Finishing here removes the camera page, so going back from BeautyActivity does
                // not return to it.
                CameraActivity.this.finish();
                return ac.h_2.a;
            }
        }

        // 设置拍照监听
        fragment.onPhotoTakenListener = new PhotoTakenCallback();

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
        transaction.f(com.jimi.idphoto.R.id.frame_layout, fragment, null, 2);
        transaction.d();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_camera, null, false);
        String missingId;
        if ((FrameLayout) b_2.k(inflate, R.id.frame_layout) != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            setContentView(linearLayout);

            //检查权限状态
            String[] authorities = ActivityUtils.PERMISSIONS;
            // Only the first element of PERMISSIONS is copied and passed here, while the request
            // below passes the whole array.
            if (nd.a_2.a(this, Arrays.copyOf(authorities, 1))) {
                showCameraFragment();
            } else {
                // Request code 0 must match the requestCode check in onRequestPermissionsResult,
                // or the result is ignored.
                u0.a_2.d(this, authorities, 0);
            }
            return;
        }
        missingId = inflate.getResources().getResourceName(R.id.frame_layout);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        e_2.f(permissions, "permissions");
        e_2.f(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored.
        if (requestCode == 0) {
            if (nd.a_2.b(Arrays.copyOf(grantResults, grantResults.length))) {
                showCameraFragment();
                return;
            }
            // If permission is refused, the camera is never shown and the page stays open behind
            // this dialog.
            CommonDialog dialog = new CommonDialog(this);
            dialog.title = "温馨提示";
            dialog.content = "缺少相机权限，无法开启拍摄功能";
            PermissionDialogListener listener = new PermissionDialogListener(this);
            dialog.confirmText = "去开启";
            dialog.confirmListener = listener;
            dialog.updateViews();
            dialog.show();
        }
    }
}
