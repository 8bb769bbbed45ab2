package com.lanberia.idphoto.module.album;

import static com.lanberia.idphoto.module.order.OrdersTestSupport.await;
import static com.lanberia.idphoto.module.order.OrdersTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanberia.idphoto.database.AlbumDatabase;
import com.lanberia.idphoto.database.entity.AlbumEntity;
import com.lanberia.idphoto.module.order.OrdersTestSupport;
import com.lanberia.idphoto.module.product.ProductOfflineCreateOrderActivity;
import com.lanberia.idphoto.module.product.ProductOnlineCreateOrderActivity;

import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The album tab: the photos kept in album_db, delete one, hand one to the print and the e-photo order. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTabTest {

    @Before
    public void setUp() throws Exception {
        AlbumDatabase.instance = null;
        keep("一寸", 1L, OrdersTestSupport.photo("one.jpg", 295, 413));
        keep("二寸", 2L, OrdersTestSupport.photo("two.jpg", 413, 579));
    }

    private static void keep(String title, long date, Uri file) throws Exception {
        AlbumEntity album = new AlbumEntity();
        album.setTitle(title);
        album.setFilePath(file.getPath());
        album.setUpdateDate(date);
        album.setProductId(date);
        album.setPixelWidth(295);
        album.setPixelHeight(413);
        Executors.newSingleThreadExecutor().submit(() -> AlbumDatabase.companion.getInstance().getAlbumDao().insert(album)).get();
    }

    @Test
    public void albumShowsTheKeptPhotosDeletesOneAndHandsOneToTheOrders() throws Exception {
        AlbumTabActivity activity = Robolectric.buildActivity(AlbumTabActivity.class).setup().get();
        await("the kept photos", () -> activity.adapter.getItemCount() == 2);
        assertEquals(View.GONE, activity.binding.imgEmpty.getVisibility());

        activity.binding.tvPrint.performClick();
        Intent print = nextStarted("the print order");
        assertEquals(ProductOfflineCreateOrderActivity.class.getName(), print.getComponent().getClassName());
        assertEquals("two.jpg", ((Uri) print.getParcelableExtra("arg_uri")).getLastPathSegment());
        activity.binding.relExport.performClick();
        Intent export = nextStarted("the e-photo order");
        assertEquals(ProductOnlineCreateOrderActivity.class.getName(), export.getComponent().getClassName());

        activity.binding.imgDel.performClick();
        await("the deleted photo", () -> activity.adapter.getItemCount() == 1);
        assertEquals("一寸", ((AlbumEntity) activity.adapter.getData(0)).getTitle());
    }
}
