/*
 * Camera screen: onCreate inflates a layout holding a frame container. If the permission check
 * passes it shows the camera fragment at once; otherwise it requests permissions with code 0.
 * onRequestPermissionsResult then shows the fragment when all are granted, or a dialog when they
 * are not. showCameraFragment reads an optional order from the launching intent and puts a new
 * CameraFragment into frame_layout. The fragment gets a callback that, once a photo is taken,
 * starts BeautyActivity with the photo URI, rotation, flip flag and order, then finishes this
 * activity.
 */
package com.lanberia.idphoto.module.camera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import androidx.viewbinding.ViewBindings;

import camera.CameraFragment;
import camera.PermissionDialogListener;

import com.lanberia.idphoto.module.beauty.BeautyActivity;
import com.lanberia.idphoto.module.product.order.DTOIdPhotoLocalOrder;
import com.jimi.idphoto.R;

import java.util.Arrays;

import app.base.BaseLoadingActivity;
import dialog.CommonDialog;
import permission.ActivityUtils;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

/**
 * 拍照页
 */
public final class CameraActivity extends BaseLoadingActivity {


    public final void showCameraFragment() {
        // A mutable holder, so the local callback class below can read an order assigned inside
        // the try block; a local class can only capture effectively final variables.
        Ref.ObjectRef orderResult = new Ref.ObjectRef<DTOIdPhotoLocalOrder>();

        try {
            Intent intent = getIntent();
            // With no intent or no "arg_order" extra, element stays null. Any exception is printed
            // and the fragment still opens without an order.
            orderResult.element = (DTOIdPhotoLocalOrder) (intent != null ? intent.getSerializableExtra("arg_order") : null);
        } catch (Exception e) {
            e.printStackTrace();
        }


        CameraFragment.Companion companion = CameraFragment.companion;
        Bundle args = new Bundle();
        // Given an empty Bundle, so the fragment receives no arguments from here.
        CameraFragment fragment = new CameraFragment();
        fragment.setArguments(args);

        // 拍照完成后带着照片信息打开美颜页
        final class PhotoTakenCallback extends Lambda implements Function3 {
            PhotoTakenCallback() {
                super(3);
            }

            @Override
            public final Object invoke(Object object, Object object2, Object object3) {
                // Function3 hands over plain Objects, which are cast to the photo Uri, a Number
                // read as an int rotation, and a Boolean flip flag.
                Uri uri = (Uri) object;
                int rotation = ((Number) object2).intValue();
                boolean reversedHorizontal = (Boolean) object3;
                Intrinsics.checkNotNullParameter(uri, "uri");
                Context context = CameraActivity.this;
                DTOIdPhotoLocalOrder order = (DTOIdPhotoLocalOrder) orderResult.element;
                Intent intent = new Intent(context, BeautyActivity.class);
                intent.putExtra("arg_uri", uri);
                // Added only when an order came in, so BeautyActivity finds "arg_order" absent
                // rather than holding null.
                if (order != null) {
                    intent.putExtra("arg_order", order);
                }
                intent.putExtra("arg_rotation", rotation);
                intent.putExtra("arg_is_reversed_horizontal", reversedHorizontal);
                if (context != null) {
                    context.startActivity(intent);
                }
                // Finishing takes the camera off the back stack, so pressing back on the beauty
                // page does not return here.
                CameraActivity.this.finish();
                return Unit.INSTANCE;
            }
        }

        // 设置拍照监听
        fragment.onPhotoTakenListener = new PhotoTakenCallback();

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace swaps out any fragment already in frame_layout, so a second call leaves only one
        // camera fragment.
        transaction.replace(com.jimi.idphoto.R.id.frame_layout, fragment);
        transaction.commit();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same inflate-and-check pattern as elsewhere: only frame_layout is required, and its
        // absence throws with the resource name.
        View inflate = getLayoutInflater().inflate(R.layout.activity_camera, null, false);
        String missingId;
        if ((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frame_layout) != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            setContentView(linearLayout);

            //检查权限状态
            String[] authorities = ActivityUtils.PERMISSIONS;
            // Only the first entry of ActivityUtils.PERMISSIONS is checked here, while the request
            // below asks for the whole array.
            if (ActivityUtils.hasSelfPermissions(this, Arrays.copyOf(authorities, 1))) {
                showCameraFragment();
            } else {
                ActivityCompat.requestPermissions(this, authorities, 0);
            }
            return;
        }
        missingId = inflate.getResources().getResourceName(R.id.frame_layout);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 0 matches the request code used in onCreate; results for other codes are ignored here.
        if (requestCode == 0) {
            // The fragment is shown only when verifyPermissions accepts every grant result.
            if (ActivityUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                showCameraFragment();
                return;
            }
            // The fields are set before updateViews so the dialog shows this title, message and
            // confirm button. Confirming is handled by a PermissionDialogListener given this
            // activity.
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
