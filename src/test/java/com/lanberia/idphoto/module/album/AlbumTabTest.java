/*
 * Checks AlbumTabActivity against entries written by the beauty editor's two finishing callbacks.
 * setUp clears the cached AlbumDatabase instance. The test runs PayCallback and
 * BeautyCaptureAction on editors built for two products; each stores a finished photo and starts
 * an order screen, which nextStarted consumes. It then opens the album and expects both photos,
 * the newer first. The print, export and delete buttons are shown acting on that first entry: each
 * order screen receives the photo's uri and product, and deleting leaves the older photo.
 */
package com.lanberia.idphoto.module.album;

import static com.lanberia.idphoto.module.order.OrdersTestSupport.await;
import static com.lanberia.idphoto.module.order.OrdersTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import app.beauty.PayCallback;

import beauty.BeautyCaptureAction;

import com.lanberia.idphoto.database.AlbumDatabase;
import com.lanberia.idphoto.database.entity.AlbumEntity;
import com.lanberia.idphoto.module.beauty.BeautyActivity;
import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;
import com.lanberia.idphoto.module.product.ProductOnlineCreateOrderActivity;
import com.lanberia.idphoto.module.product.order.DTOIdPhotoLocalOrder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The album tab: the photos the beauty editor finished, delete one, hand one to the print and the e-photo order. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTabTest {

    @Before
    public void setUp() {
        // Clearing the cached instance makes the album open the database again in each test.
        AlbumDatabase.instance = null;
    }

    /** The beauty editor opened for a product, as the product detail hands it on. */
    private static BeautyActivity editor(String title, long id, int mmWidth, int mmHeight, int pxWidth, int pxHeight) {
        DTOIdPhotoLocalOrder order = new DTOIdPhotoLocalOrder();
        order.setTitle(title);
        order.setId(id);
        order.setStampingWidth(mmWidth);
        order.setStampingHeight(mmHeight);
        order.setPixelWidth(pxWidth);
        order.setPixelHeight(pxHeight);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BeautyActivity.class).putExtra("arg_order", order);
        return Robolectric.buildActivity(BeautyActivity.class, intent).create().get();
    }

    @Test
    public void albumShowsTheFinishedPhotosDeletesOneAndHandsOneToTheOrders() throws Exception {
        // The editor's two next steps, each handed the bitmap that the GL read-back gives.
        new PayCallback(editor("一寸", 1L, 25, 35, 295, 413)).invoke(Bitmap.createBitmap(295, 413, Bitmap.Config.ARGB_8888));
        // Consuming this started intent makes the next nextStarted call return the second photo's
        // order screen.
        nextStarted("the print order of the first photo");
        // Keeps the two saves apart in time, so the second one is the newer entry and the list
        // shows it at position 0.
        Thread.sleep(5);
        new BeautyCaptureAction(editor("二寸", 2L, 35, 49, 413, 579)).invoke(Bitmap.createBitmap(413, 579, Bitmap.Config.ARGB_8888));
        // The e-photo order receives the uri of the saved file, which is kept to match the album
        // entry.
        Uri made = nextStarted("the e-photo order of the second photo").getParcelableExtra("arg_uri");

        AlbumTabActivity activity = Robolectric.buildActivity(AlbumTabActivity.class).setup().get();
        await("the finished photos", () -> activity.adapter.getItemCount() == 2);
        assertEquals(View.GONE, activity.binding.imgEmpty.getVisibility());
        AlbumEntity latest = (AlbumEntity) activity.adapter.getData(0);
        assertEquals(made.getPath(), latest.getFilePath());
        // A photo that only went through the editor is stored with hasPay 0.
        assertEquals(0, latest.getHasPay());

        // The action buttons work on the entry at position 0, the second photo, so its product
        // comes through.
        activity.binding.tvPrint.performClick();
        Intent print = nextStarted("the print order");
        assertEquals(ProductOfflineCreateOrderActivity.class.getName(), print.getComponent().getClassName());
        // Only the file name is compared, so the check holds whatever scheme or folder the
        // handed-on uri uses.
        assertEquals(made.getLastPathSegment(), ((Uri) print.getParcelableExtra("arg_uri")).getLastPathSegment());
        // The product saved with the photo comes back whole: title, id, millimetre width and pixel
        // height.
        DTOIdPhotoLocalOrder product = (DTOIdPhotoLocalOrder) print.getSerializableExtra("arg_order");
        assertEquals("二寸", product.getTitle());
        assertEquals(2L, product.getId());
        assertEquals(35, product.getStampingWidth());
        assertEquals(579, product.getPixelHeight());
        activity.binding.relExport.performClick();
        Intent export = nextStarted("the e-photo order");
        assertEquals(ProductOnlineCreateOrderActivity.class.getName(), export.getComponent().getClassName());
        assertEquals(made.getLastPathSegment(), ((Uri) export.getParcelableExtra("arg_uri")).getLastPathSegment());

        activity.binding.imgDel.performClick();
        // Deleting removes the newer entry, leaving the first photo's row.
        await("the deleted photo", () -> activity.adapter.getItemCount() == 1);
        assertEquals("一寸", ((AlbumEntity) activity.adapter.getData(0)).getTitle());
    }
}
