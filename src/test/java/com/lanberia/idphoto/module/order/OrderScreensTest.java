/*
 * Exercises the order screens against StubServer through OrdersTestSupport, logged in with a test
 * number. setUp creates the DCIM folder that saving writes into. Tests seed orders with
 * createPhotoOrder and compare what the screens show with the server's data, read through
 * OrdersTestSupport.api and detail. Save tests count the files in DCIM/JMPhoto before and after
 * each click. The last test drives IdPhotoLayoutView directly, checking that setting a photo that
 * needs no scaling again recycles neither that photo nor the watermark mask.
 */
package com.lanberia.idphoto.module.order;

import static com.lanberia.idphoto.module.order.OrdersTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.orderlist.DeleteClickListener;
import app.orderlist.OrderListFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.jimi.idphoto.R;
import com.lanberia.idphoto.module.order.dto.DTOOrderDetail;
import com.lanberia.idphoto.module.order.dto.DTOOrderList;
import com.lanberia.idphoto.widget.IdPhotoLayoutView;

import dialog.ConfirmDialog;
import dialog.DialogBuilder;

import java.io.File;
import java.util.Arrays;

import network.ServiceLocator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Orders: the list with paging and delete, the detail with its pay step, the HD download and the ID-photo preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderScreensTest {

    @Before
    public void setUp() throws Exception {
        OrdersTestSupport.start();
        OrdersTestSupport.logIn("13900000001");
        // A phone's shared storage has DCIM; the app only makes its own folder in it.
        new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
    }

    @After
    public void tearDown() {
        OrdersTestSupport.stop();
    }

    /**
     * Requests the first page of order_type "1" with an empty next_data, encrypted as the app
     * sends it. A null list counts as zero orders.
     */
    private static int serverOrderCount() throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("order_type", "1");
        data.addProperty("next_data", "");
        DTOOrderList list = OrdersTestSupport.api().getOrderList(ServiceLocator.encrypt(data.toString())).execute().body().getData();
        return list.getList() == null ? 0 : list.getList().size();
    }

    @Test
    public void orderTabsPageTheTwoOrderLists() {
        OrderTabActivity activity = Robolectric.buildActivity(OrderTabActivity.class).setup().get();
        // The binding's fourthChild is the ViewPager2, and it holds one page per tab.
        assertEquals(2, ((ViewPager2) activity.binding.fourthChild).getAdapter().getItemCount());
        TabLayout tabs = (TabLayout) activity.binding.secondChild;
        assertEquals("电子照片", tabs.getTabAt(0).getText().toString());
        assertEquals("实物冲印", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void listShowsTheServersOrdersWithTheNoticeAndPages() throws Exception {
        // Twelve orders make a first page of 10 and a second page holding the other 2.
        for (int i = 0; i < 12; i++) {
            OrdersTestSupport.createPhotoOrder();
        }
        OrderListFragment fragment = OrdersTestSupport.host(OrderListFragment.companion.newInstance("1"));
        await("the first page", () -> fragment.adapter.getItemCount() == 10);
        assertEquals(View.VISIBLE, fragment.binding.relTips.getVisibility());
        assertEquals("订单信息仅保留90天", fragment.binding.tvTips.getText().toString());

        // Passing true asks for the next page, which is appended, so the count reaches 12.
        fragment.loadOrders(true);
        await("the second page", () -> fragment.adapter.getItemCount() == 12);
    }

    @Test
    public void deleteAfterConfirmRemovesTheOrderOnTheServer() throws Exception {
        OrdersTestSupport.createPhotoOrder();
        OrderListFragment fragment = OrdersTestSupport.host(OrderListFragment.companion.newInstance("1"));
        await("the order", () -> fragment.adapter.getItemCount() == 1);

        // A bare View given the img_del id is passed as the clicked view, along with the first
        // row's order.
        View delete = new View(fragment.getActivity());
        delete.setId(R.id.img_del);
        new DeleteClickListener(fragment).onViewClick(delete, (DTOOrderList.DTOOrderItem) fragment.adapter.getData(0), 0);
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("删除订单", dialog.title);
        // Confirming sends the delete. The row goes once the server replies, and the server then
        // holds no orders.
        dialog.tvConfirm.performClick();

        await("the row to go", () -> fragment.adapter.getItemCount() == 0);
        assertEquals(0, serverOrderCount());
    }

    @Test
    public void detailShowsTheServersItemsAndTotalAndItsPayStepAnswersUnpaid() throws Exception {
        long orderId = OrdersTestSupport.createPhotoOrder();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        intent.putExtra("arg_order_id", orderId);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        await("the detail", () -> activity.productAdapter.getItemCount() == 1);
        DTOOrderDetail detail = OrdersTestSupport.detail(orderId);
        assertEquals(detail.getOrderNo(), activity.binding.tvOrderNo.getText().toString());
        // The total is the server's real price with two decimals after the sign; for example, 12.5
        // shows as "¥12.50".
        assertEquals(String.format("¥%.2f", detail.getRealPrice()), activity.binding.tvTotalPrice.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.relPay.getVisibility());

        activity.binding.tvSubmit.performClick();
        // After the pay request reaches the server, the order's pay status there reads 3 and the
        // pay section stays visible.
        await("the pay request", () -> StubServer.lastRequest("api/order/pay") != null);
        assertEquals(3, OrdersTestSupport.detail(orderId).getPayStatus());
        assertEquals(View.VISIBLE, activity.binding.relPay.getVisibility());
    }

    private static DTOOrderDetail.DTOProduct product() throws Exception {
        // Each call creates a new order and returns its first product.
        return OrdersTestSupport.detail(OrdersTestSupport.createPhotoOrder()).getProducts().get(0);
    }

    private static File[] savedPhotos() {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/JMPhoto");
        File[] files = dir.listFiles();
        // listFiles gives null while the folder does not exist, which is counted as no files.
        return files == null ? new File[0] : files;
    }

    @Test
    public void downloadSavesTheOriginalImage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDownloadActivity.class);
        intent.putExtra("arg_order_product", product());
        OrderDownloadActivity activity = Robolectric.buildActivity(OrderDownloadActivity.class, intent).setup().get();
        // The original image loads asynchronously; the seeded product's image is 600 px wide.
        await("the original image", () -> activity.mBitmap != null);
        assertEquals(600, activity.mBitmap.getWidth());

        int before = savedPhotos().length;
        ((View) activity.binding.firstChild).performClick();
        await("the saved photo", () -> savedPhotos().length == before + 1);
    }

    @Test
    public void refusedStoragePermissionShowsTheDialog() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDownloadActivity.class);
        intent.putExtra("arg_order_product", product());
        OrderDownloadActivity activity = Robolectric.buildActivity(OrderDownloadActivity.class, intent).setup().get();
        // Sends a denial for the write permission under the activity's own request code rc.
        activity.onRequestPermissionsResult(OrderDownloadActivity.rc,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        DialogBuilder dialog = (DialogBuilder) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("缺少存储卡权限，无法保存图片", dialog.message);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void previewScalesToTheProductsPixelSizeAndSavesIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDownloadPreviewActivity.class);
        intent.putExtra("arg_order_product", product());
        OrderDownloadPreviewActivity activity = Robolectric.buildActivity(OrderDownloadPreviewActivity.class, intent).setup().get();
        await("the scaled photo", () -> activity.mPreviewBitmap != null);
        // The photo is scaled to the product's pixel size, 295 x 413, and the label shows the same
        // numbers.
        assertEquals(295, activity.mPreviewBitmap.getWidth());
        assertEquals(413, activity.mPreviewBitmap.getHeight());
        assertEquals("295x413px", activity.binding.tvPx.getText().toString());

        int before = savedPhotos().length;
        activity.binding.btSaveIdPhoto.performClick();
        await("the saved photo", () -> savedPhotos().length == before + 1);

        // print_layout 0: the 25 x 35 mm photo fits eight times on the landscape sheet (type 1), shown and saved alike.
        assertEquals(1, activity.binding.photoLayout.layoutType);
        activity.binding.btSavePhotoLayout.performClick();
        await("the saved sheet", () -> savedPhotos().length == before + 2);
        // The sheet is found by its file-name suffix; 1800 x 1200 is a 3:2 landscape image.
        File sheet = Arrays.stream(savedPhotos()).filter(f -> f.getName().endsWith("排版.jpg")).findFirst().get();
        Bitmap saved = BitmapFactory.decodeFile(sheet.getPath());
        assertEquals(1800, saved.getWidth());
        assertEquals(1200, saved.getHeight());
    }

    @Test
    public void sheetShownAgainKeepsAPhotoAndMaskThatNeedNoScaling() {
        // The view is laid out at the mask's width and two thirds of it in height, the same 3:2
        // shape as the sheet.
        IdPhotoLayoutView view = new IdPhotoLayoutView(RuntimeEnvironment.getApplication(), null);
        int width = view.watermarkMask.getWidth();
        view.layout(0, 0, width, width * 2 / 3);
        // A first photo of any size makes the view build scaledPhoto at the cell size for 25 x 35
        // mm in layout type 1.
        view.setPhoto(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), 25, 35, 1, true);
        // A decoded photo is immutable; one already at the cell size is used as it is.
        Bitmap photo = Bitmap.createBitmap(view.scaledPhoto.getWidth(), view.scaledPhoto.getHeight(),
                Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, false);
        // The same immutable photo, already at the cell size, is set twice; afterwards neither it
        // nor the mask may be recycled.
        view.setPhoto(photo, 25, 35, 1, true);
        view.setPhoto(photo, 25, 35, 1, true);
        assertFalse(photo.isRecycled());
        assertFalse(view.watermarkMask.isRecycled());
    }
}
