/*
 * Drives the print screens against the StubServer under Robolectric, with native graphics so photo
 * files are really decoded and cropped. Each test is logged in by setUp, and tearDown stops the
 * server. Screens are reached either by following intents caught with nextStarted, or by building
 * an activity directly with an "arg_order" parcel that lifeOrder builds from the server's print
 * detail. The flow runs from the print tab to the detail and the photo preview, then through order
 * creation to the order detail. Assertions read the shown prices and counts, the last create
 * request the server recorded, and the created order as the server returns it.
 */
package com.lanberia.idphoto.module.print;

import static com.lanberia.idphoto.module.order.OrdersTestSupport.await;
import static com.lanberia.idphoto.module.order.OrdersTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import app.print.callback.LifePhotoLoadedLambda;
import app.print.callback.PrintListFragment;

import com.google.gson.JsonObject;
import com.lanberia.idphoto.module.order.OrderDetailActivity;
import com.lanberia.idphoto.module.order.OrdersTestSupport;
import com.lanberia.idphoto.module.print.dto.DTOPrintDetailLifePhoto;
import com.lanberia.idphoto.module.print.order.DTOPrintLocalOrder;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import printadapter.CropEvent;
import stubserver.StubServer;

/** Print: the print tab, the life-photo detail, the photo preview with its re-crop, the life-photo order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrintScreensTest {

    @Before
    public void setUp() throws Exception {
        // The server must be running before logIn asks it for a token.
        OrdersTestSupport.start();
        OrdersTestSupport.logIn("13900000002");
    }

    @After
    public void tearDown() {
        OrdersTestSupport.stop();
    }

    /** The life-photo item with its first size and count (10 photos at ¥19.90), and the given photos. */
    private static DTOPrintLocalOrder lifeOrder(Uri... pics) throws Exception {
        // The detail is fetched synchronously, and its first size and the first count of that size
        // are chosen. With no arguments the photo list is empty.
        DTOPrintDetailLifePhoto detail = OrdersTestSupport.api().getPrintDetail("life").execute().body().getData();
        DTOPrintLocalOrder order = new DTOPrintLocalOrder();
        order.setDto(detail);
        order.setSelectedSize(detail.getSizeArray().get(0));
        order.setSelectedCount(detail.getSizeArray().get(0).getCountList().get(0));
        order.setPics(Arrays.asList(pics));
        return order;
    }

    /**
     * The order travels under "arg_order", the same key the app uses when it opens the preview
     * itself.
     */
    private static <T extends android.app.Activity> T open(Class<T> type, DTOPrintLocalOrder order) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("arg_order", order);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void printTabOpensTheLifePhotoDetailWhichPricesTheChosenCount() throws Exception {
        PrintListFragment fragment = OrdersTestSupport.host(PrintListFragment.companion.newInstance());
        // The list loads from the server; in these tests row 0 opens the life-photo detail and row
        // 1 the preview.
        await("the print items", () -> fragment.adapter.getItemCount() == 2);
        OrdersTestSupport.clickRow(fragment.binding.recyclerView, 0);
        Intent intent = nextStarted("the life-photo detail");
        assertEquals(PrintDetailLifePhotoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("life", intent.getStringExtra("arg_tag"));

        // The captured intent is built into a real activity, so it receives the "arg_tag" extra
        // just checked.
        PrintDetailLifePhotoActivity detail = Robolectric.buildActivity(PrintDetailLifePhotoActivity.class, intent).setup().get();
        await("the sizes", () -> detail.countAdapter.getItemCount() == 2);
        assertEquals(2, detail.sizeAdapter.getItemCount());
        assertEquals("¥19.90", detail.binding.tvPrice.getText().toString());
        // Calling the size adapter's listener for index 1 picks the second size, and the price
        // changes from ¥19.90 to ¥25.00.
        detail.sizeAdapter.itemClickListener.onItemClick(detail.sizeAdapter.getData(1), 1);
        assertEquals("¥25.00", detail.binding.tvPrice.getText().toString());

        // After the size change, the order passed to the preview carries size id 2 and still the
        // first count, 10.
        detail.binding.tvBuy.performClick();
        Intent preview = nextStarted("the photo preview");
        assertEquals(PrintLifePhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        DTOPrintLocalOrder order = preview.getParcelableExtra("arg_order");
        assertEquals(2, order.getSelectedSize().getId());
        assertEquals(10, order.getSelectedCount().getCount());
    }

    @Test
    public void idPhotoPrintItemOpensThePreviewAndAnAnswerAfterTheTabIsGoneOpensNothing() throws Exception {
        PrintListFragment fragment = OrdersTestSupport.host(PrintListFragment.companion.newInstance());
        await("the print items", () -> fragment.adapter.getItemCount() == 2);
        OrdersTestSupport.clickRow(fragment.binding.recyclerView, 1);
        Intent preview = nextStarted("the photo preview");
        assertEquals(PrintLifePhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("idphoto", ((DTOPrintLocalOrder) preview.getParcelableExtra("arg_order")).getDto().getPrintTag());

        // With the fragment removed, the load callback is invoked by hand as if the answer came
        // late. The preview intent was already taken from the queue, so a null next activity shows
        // the callback started nothing.
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        DTOPrintDetailLifePhoto detail = OrdersTestSupport.api().getPrintDetail("idphoto").execute().body().getData();
        new LifePhotoLoadedLambda(fragment).invoke(detail, 0, "");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void printTabShowsTheItemsWhenARetryAfterAFailedLoadSucceeds() throws Exception {
        // Stopping the server before the fragment loads makes the first load fail, so the empty
        // view shows.
        StubServer.stop();
        PrintListFragment fragment = OrdersTestSupport.host(PrintListFragment.companion.newInstance());
        await("the empty view", () -> fragment.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, fragment.binding.emptyView.binding.linerEmpty.getVisibility());

        // start() brings the server back but also clears the cached service and the session, so
        // the retry runs logged out.
        OrdersTestSupport.start();
        fragment.binding.emptyView.binding.tvEmptyRetry.performClick();
        await("the print items", () -> fragment.adapter.getItemCount() == 2);
        assertEquals(View.VISIBLE, fragment.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, fragment.binding.emptyView.getVisibility());
    }

    @Test
    public void previewTakesThePhotosRecropsOneAt2To3AndDeletesOne() throws Exception {
        // With no photos the button counts 0 of 10, the count of the first size option.
        PrintLifePhotoPreviewActivity activity = open(PrintLifePhotoPreviewActivity.class, lifeOrder());
        assertEquals("已选0/10，继续添加", activity.bottomBarBinding.submitButton.getText().toString());
        LocalMedia first = new LocalMedia();
        first.setPath(OrdersTestSupport.photo("a.jpg", 400, 400).getPath());
        LocalMedia second = new LocalMedia();
        second.setPath(OrdersTestSupport.photo("b.jpg", 400, 300).getPath());
        // Two photos, 400 x 400 and 400 x 300, are added as the picker would hand them in.
        activity.addPicked(Arrays.asList(first, second));
        assertEquals(2, activity.photoList.getPhotoCount());
        assertEquals("已选2/10，继续添加", activity.bottomBarBinding.submitButton.getText().toString());

        Uri before = activity.photoList.getData(0).pic;
        // Clicking photo 0 re-crops it, and the wait ends when its Uri changes to the new file.
        activity.photoList.itemClickListener.onItemClick(activity.photoList.getData(0), 0);
        await("the re-cropped photo", () -> !before.equals(activity.photoList.getData(0).pic));
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Only the bounds are decoded, which gives the size without loading the pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(activity.photoList.getData(0).pic.getPath(), size);
        // This checks the 2:3 ratio within 3 units to allow for rounding. For example, 266 x 400
        // gives 798 against 800, a difference of 2, so it passes.
        assertTrue(Math.abs(size.outWidth * 3 - size.outHeight * 2) <= 3);

        CropEvent secondPhoto = activity.photoList.getData(1);
        // The view click with no view deletes photo 1, leaving one photo and a count of 1/10.
        activity.photoList.viewClickListener.onViewClick(null, secondPhoto, 1);
        assertEquals(1, activity.photoList.getPhotoCount());
        assertEquals("已选1/10，继续添加", activity.bottomBarBinding.submitButton.getText().toString());
    }

    @Test
    public void orderIsCreatedWithQuantityExpressAndTotalAndAnswersUnpaid() throws Exception {
        // The address is saved before the screen opens, so the screen loads it as the default.
        OrdersTestSupport.saveDefaultAddress();
        PrintLifePhotoCreateOrderActivity activity = open(PrintLifePhotoCreateOrderActivity.class,
                lifeOrder(OrdersTestSupport.photo("c.jpg", 200, 300)));
        await("the default address", () -> activity.selectedAddress != null);
        activity.binding.plusMinusView.setCount(2);
        // The total is recomputed after the count is set: 2 x ¥19.90 = ¥39.80, and ¥6.00 more
        // makes ¥45.80.
        activity.updatePriceText();
        assertEquals("¥45.80", activity.binding.tvTotalPrice.getText().toString());

        // WeChat isn't installed on the test device, so the order is paid with Alipay, whose stand-in answers unpaid.
        activity.payAdapter.itemClickListener.onItemClick(activity.payAdapter.getData(1), 1);
        // Submitting opens the order detail, and the create request the server recorded is checked
        // for type 2, normal express and count 2.
        activity.binding.tvSubmit.performClick();
        Intent detail = nextStarted("the order detail");
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        JsonObject request = StubServer.lastRequest("api/order/create");
        assertEquals(2, request.get("order_type").getAsInt());
        assertEquals("normal", request.get("express").getAsString());
        assertEquals(2, request.getAsJsonArray("photo_data").get(0).getAsJsonObject().get("count").getAsInt());
        long orderId = detail.getLongExtra("arg_order_id", 0);
        // The server's price matches the screen total, and pay status 3 is the unpaid state
        // OrderJobsTest also expects.
        assertEquals(45.8f, OrdersTestSupport.detail(orderId).getRealPrice(), 0.001f);
        assertEquals(3, OrdersTestSupport.detail(orderId).getPayStatus());
    }

    @Test
    public void withoutAnAddressSubmittingShowsItsMessage() throws Exception {
        // No address is saved here, so the screen has none to load.
        PrintLifePhotoCreateOrderActivity activity = open(PrintLifePhotoCreateOrderActivity.class,
                lifeOrder(OrdersTestSupport.photo("d.jpg", 200, 300)));
        activity.binding.tvSubmit.performClick();
        await("the message", () -> "未填写收货地址".equals(OrdersTestSupport.latestToast()));
        // A null dialog counts as not showing, so the check passes whether or not one was ever
        // made.
        assertFalse(activity.progressDialog != null && activity.progressDialog.isShowing());
    }
}
