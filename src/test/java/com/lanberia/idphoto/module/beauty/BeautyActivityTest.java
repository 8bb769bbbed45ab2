/*
 * Runs BeautyActivity under Robolectric with native graphics on JPEGs written by BeautyTestPhotos,
 * one with a face and one without. open passes the file uri with zero rotation and no mirroring.
 * settle idles the main looper in 50 ms steps until either the GL preview exists or a NoticeDialog
 * appears, which gives the background face work time to post its result. The face test checks the
 * crop's size and centring, the transparent matted layer and the background colour pick. The
 * faceless test checks that exactly one NoticeDialog shows and that confirming it finishes the
 * activity.
 */
package com.lanberia.idphoto.module.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;

import dialog.NoticeDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The beauty editor opened with a photo: face crop, background removal, background colour, failed face check. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BeautyActivityTest {
    private static BeautyActivity open(File photo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BeautyActivity.class);
        intent.putExtra("arg_uri", Uri.fromFile(photo));
        intent.putExtra("arg_rotation", 0);
        intent.putExtra("arg_is_reversed_horizontal", false);
        return Robolectric.buildActivity(BeautyActivity.class, intent).setup().get();
    }

    /**
     * At most 200 rounds of 50 ms, about ten seconds. It does not fail on a timeout; the
     * assertions that follow catch that. The last idle runs work posted during the final sleep.
     */
    private static void settle(BeautyActivity activity, boolean untilPreview) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (untilPreview ? activity.glView != null : ShadowDialog.getLatestDialog() instanceof NoticeDialog) {
                break;
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void facePhotoIsCroppedMattedAndShownOnTheChosenColour() throws Exception {
        File photo = BeautyTestPhotos.write(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg", true);
        BeautyActivity activity = open(photo);
        settle(activity, true);

        // Cropped to the face at the preview's size (3:4 without an order, fitted into the screen), the face centred.
        int w = activity.binding.relLayoutPreview.getLayoutParams().width;
        int h = activity.binding.relLayoutPreview.getLayoutParams().height;
        // Allows 0.02 either side of 3:4.
        assertEquals(0.75, w / (double) h, 0.02);
        Bitmap crop = ((BitmapDrawable) activity.binding.imgPhoto.getDrawable()).getBitmap();
        assertEquals(w, crop.getWidth());
        assertEquals(h, crop.getHeight());
        // The test face sits at 40 to 60 percent of the photo's width, so a centred crop has skin
        // in the middle. A point a fifteenth in from the left edge lies on the backdrop.
        assertTrue(BeautyTestPhotos.isSkin(crop.getPixel(w / 2, h / 2)));
        assertFalse(BeautyTestPhotos.isSkin(crop.getPixel(w / 15, h / 2)));
        // The background is removed: the preview's person layer is transparent around the face.
        assertNotNull(activity.glView);
        Bitmap matted = activity.glView.bitmap;
        // Pixel (1, 1) in the corner is backdrop, and the matting leaves it fully transparent.
        assertEquals(0, Color.alpha(matted.getPixel(1, 1)));
        assertTrue(BeautyTestPhotos.isSkin(matted.getPixel(w / 2, h / 2)));
        // Passes whether the progress dialog was never made or has been closed.
        assertFalse(activity.progressDialog != null && activity.progressDialog.isShowing());

        // The chosen background colour shows behind the person.
        List<List<String>> colours = Arrays.asList(Collections.singletonList("#FFFFFF"), Collections.singletonList("#438EDB"));
        // Two known single-colour entries replace the loaded ones, so index 1 is certain to be the
        // blue.
        activity.bgAdapter.replaceItems(colours);
        // Calling the adapter's listener acts as a tap: the preview background takes the colour,
        // and the selection moves to that row.
        activity.bgAdapter.itemClickListener.onItemClick(colours.get(1), 1);
        assertEquals(Color.parseColor("#438EDB"),
                ((ColorDrawable) activity.binding.relLayoutPreview.getBackground()).getColor());
        assertEquals(1, activity.bgAdapter.selectedPosition);
    }

    @Test
    public void photoWithoutAFaceShowsTheFaceCheckDialogOnce() throws Exception {
        File photo = BeautyTestPhotos.write(RuntimeEnvironment.getApplication().getCacheDir(), "empty.jpg", false);
        BeautyActivity activity = open(photo);
        // Without a face, the wait ends on the NoticeDialog instead of a preview.
        settle(activity, false);

        NoticeDialog dialog = (NoticeDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("人脸检测不合格", dialog.tvTitle.getText().toString());
        // Counts every NoticeDialog ever shown, so a second one raised for the same photo fails
        // the test.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NoticeDialog).count());
        assertFalse(activity.progressDialog.isShowing());
        // Confirming the dialog closes the editor.
        dialog.tvConfirm.performClick();
        assertTrue(activity.isFinishing());
    }
}
