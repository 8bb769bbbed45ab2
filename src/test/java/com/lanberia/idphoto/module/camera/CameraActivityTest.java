/*
 * Runs CameraActivity under Robolectric in two cases. When the camera permission is denied, a
 * CommonDialog asks for it. When it is granted, a capture hands a saved photo to BeautyActivity.
 * For the capture, ImageCapture.SOURCE_IMAGE_PROPERTY points at a face photo from BeautyTestPhotos
 * before the activity is built. The test then taps the CameraFragment's capture button and polls
 * for the next started activity. tearDown clears the property so later tests do not see it.
 */
package com.lanberia.idphoto.module.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.camera.core.ImageCapture;

import camera.CameraFragment;
import com.lanberia.idphoto.module.beauty.BeautyActivity;
import com.lanberia.idphoto.module.beauty.BeautyTestPhotos;
import dialog.CommonDialog;
import permission.ActivityUtils;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Taking the ID photo: the camera permission, the capture, and the hand-over to the beauty editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraActivityTest {
    @After
    public void tearDown() {
        System.clearProperty(ImageCapture.SOURCE_IMAGE_PROPERTY);
    }

    @Test
    public void refusedCameraPermissionShowsItsDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();

        // The result is delivered directly with request code 0 and the app's permission list. A
        // grant result of -1 is PackageManager.PERMISSION_DENIED.
        activity.onRequestPermissionsResult(0, ActivityUtils.PERMISSIONS, new int[]{-1});
        shadowOf(Looper.getMainLooper()).idle();

        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("缺少相机权限，无法开启拍摄功能", dialog.tvContent.getText().toString());
        assertEquals("去开启", dialog.tvConfirm.getText().toString());
    }

    @Test
    public void captureOpensTheBeautyEditorWithThePhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        File photo = BeautyTestPhotos.write(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg", true);
        // Set before the activity is built, so it is already in place when the capture runs.
        System.setProperty(ImageCapture.SOURCE_IMAGE_PROPERTY, photo.getPath());
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
        // Idling lets the fragment transaction complete, so the fragment can be found in
        // frame_layout.
        shadowOf(Looper.getMainLooper()).idle();
        CameraFragment fragment = (CameraFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(com.jimi.idphoto.R.id.frame_layout);
        assertNotNull(fragment);

        fragment.binding.imgCapture.performClick();
        Intent next = null;
        // Polls up to 100 times at 50 ms. getNextStartedActivity consumes what it returns, so the
        // loop stops at the first intent found.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(controller.get()).getNextStartedActivity();
        }

        assertNotNull(next);
        assertEquals(BeautyActivity.class.getName(), next.getComponent().getClassName());
        Uri uri = next.getParcelableExtra("arg_uri");
        assertNotNull(uri);
        // The editor receives a file uri whose file is non-empty.
        assertTrue(new File(uri.getPath()).length() > 0);
        // The camera screen finishes once it hands over.
        assertTrue(controller.get().isFinishing());
    }
}
