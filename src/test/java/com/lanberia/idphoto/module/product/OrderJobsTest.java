/*
 * Tests photo order creation against the StubServer: online and offline orders, a custom size,
 * address picking and a missing address. Setup, teardown, config and the test photo come from
 * ProductTestSupport, while login, waiting and clicks come from OrdersTestSupport. Each test
 * builds an order screen from orderIntent, which wraps a product 1 detail parsed from inline JSON
 * in DTOIdPhotoLocalOrder and adds the photo Uri. It waits for the server-loaded state, picks pay
 * row 1, submits, then follows the order-detail intent through openedUnpaidOrder. sentPhotos reads
 * the photo rows from the last create request the server recorded.
 */
package com.lanberia.idphoto.module.product;

import com.lanberia.idphoto.module.order.OrdersTestSupport;
import static com.lanberia.idphoto.module.order.OrdersTestSupport.await;
import static com.lanberia.idphoto.module.order.OrdersTestSupport.clickRow;
import static com.lanberia.idphoto.module.order.OrdersTestSupport.latestToast;
import static com.lanberia.idphoto.module.order.OrdersTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jimi.idphoto.R;
import com.lanberia.idphoto.IDPhotoApp;
import com.lanberia.idphoto.module.address.AddressActivity;
import com.lanberia.idphoto.module.address.AddressEditActivity;
import com.lanberia.idphoto.module.address.dto.DTOUserAddress;
import com.lanberia.idphoto.module.order.OrderDetailActivity;
import com.lanberia.idphoto.module.order.dto.DTOOrderDetail;
import com.lanberia.idphoto.module.product.dto.DTOProductDetail;
import com.lanberia.idphoto.module.product.dto.DTOProductList;
import com.lanberia.idphoto.module.product.order.DTOIdPhotoLocalOrder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.productlist.ProductItem;
import network.ServiceLocator;
import sa.UserSession;
import stubserver.StubServer;

/**
 * Online and offline photo orders are created on the stand-in server, the pay step (Alipay
 * stand-in) answers unpaid and the app opens the order detail; an offline order needs an address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IDPhotoApp.class)
public class OrderJobsTest {
    /**
     * Made again in each setUp and sent as "arg_uri" with every order screen.
     */
    private Uri photo;

    @Before
    public void setUp() throws Exception {
        // The server is started before logIn and the config fetch, both of which call it.
        ProductTestSupport.start();
        OrdersTestSupport.logIn("13900000010");
        ProductTestSupport.fetchConfig();
        photo = ProductTestSupport.photo();
    }

    @After
    public void tearDown() {
        ProductTestSupport.stop();
    }

    /** The photo of product 1 (一寸) as the beauty editor hands it to the order screens. */
    private Intent orderIntent(Class<? extends Activity> screen) {
        // The plain order uses the product's own size, not a custom one.
        return orderIntent(screen, false);
    }

    private Intent orderIntent(Class<? extends Activity> screen, boolean customSize) {
        // These sizes match createPhotoOrder's 295 x 413 px and 25 x 35 stamping. The customSize
        // test expects print_max_size 300 to be sent.
        DTOProductDetail detail = new Gson().fromJson("{\"id\":1,\"title\":\"一寸\",\"stamping_width\":25,"
                + "\"stamping_height\":35,\"pixel_width\":295,\"pixel_height\":413,\"print_layout\":0,"
                + "\"print_max_size\":300}", DTOProductDetail.class);
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("arg_order", DTOIdPhotoLocalOrder.Companion.create(detail, customSize))
                .putExtra("arg_uri", photo);
    }

    private static DTOOrderDetail serverOrder(long orderId) throws Exception {
        // Unlike OrdersTestSupport.detail, this query also sends the user id.
        JsonObject q = new JsonObject();
        q.addProperty("user_id", UserSession.INSTANCE.getUserUuid());
        q.addProperty("order_id", orderId);
        return OrdersTestSupport.api().getOrderDetail(ServiceLocator.encrypt(q.toString())).execute().body().getData();
    }

    /** The photo rows the app sent with its last order. */
    private static JsonArray sentPhotos(int orderType) {
        JsonObject sent = StubServer.lastRequest("api/order/create");
        // The order type is checked before the rows are returned, so a wrong kind of order fails
        // here.
        assertEquals(orderType, sent.get("order_type").getAsInt());
        return sent.getAsJsonArray("photo_data");
    }

    /** The detail opened after paying: the created order, unpaid (3) on the server. */
    private static DTOOrderDetail openedUnpaidOrder() throws Exception {
        Intent opened = nextStarted("the order detail");
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        // A missing extra reads as 0 and fails the check, so the detail must be opened with the
        // value 1.
        assertEquals(1, opened.getIntExtra("arg_from_create", 0));
        // A missing order id reads as 0, which has no server order, so the checks below fail.
        DTOOrderDetail order = serverOrder(opened.getLongExtra("arg_order_id", 0));
        assertEquals(3, order.getPayStatus());
        return order;
    }

    @Test
    public void onlineOrderIsCreatedAndShownUnpaid() throws Exception {
        ProductOnlineCreateOrderActivity activity = Robolectric.buildActivity(ProductOnlineCreateOrderActivity.class,
                orderIntent(ProductOnlineCreateOrderActivity.class)).setup().get();
        // Both the product detail and the server price must be in. The price shows as ¥9.9, with
        // no padding to two decimals.
        await("the price and the product", () -> activity.productDetail != null
                && "¥9.9".equals(activity.binding.tvPhotoPrice.getText().toString()));
        // clickRow lays out the pay list before clicking, and row 1 is the "ali" option.
        clickRow(activity.binding.recyclerPay, 1);
        assertEquals("ali", activity.payAdapter.getSelectedPayConfig().getPayTag());

        // tvSavePhoto is the submit button on the online screen.
        activity.binding.tvSavePhoto.performClick();
        DTOOrderDetail order = openedUnpaidOrder();
        assertEquals(1, order.getOrderType());
        assertEquals(1, order.getProducts().size());
        assertEquals("一寸", order.getProducts().get(0).getTitle());
        assertEquals(9.9f, order.getRealPrice(), 0.001f);
        JsonArray photos = sentPhotos(1);
        assertEquals(1, photos.size());
        // item_id is the id 1 from orderIntent's JSON, and a non-empty image_id shows the photo
        // was uploaded before the order was sent.
        assertEquals(1L, photos.get(0).getAsJsonObject().get("item_id").getAsLong());
        assertFalse(photos.get(0).getAsJsonObject().get("image_id").getAsString().isEmpty());
    }

    @Test
    public void offlineOrderWithARaisedCountAnAddedProductAndAnAddressIsCreated() throws Exception {
        // The default address must exist before the screen loads.
        OrdersTestSupport.saveDefaultAddress();
        ProductOfflineCreateOrderActivity activity = Robolectric.buildActivity(ProductOfflineCreateOrderActivity.class,
                orderIntent(ProductOfflineCreateOrderActivity.class)).setup().get();
        // The wait also covers the two express options, which the total below depends on.
        await("the row and the address", () -> activity.productAdapter.getItemCount() == 1 && activity.address != null
                && activity.expressAdapter.getItemCount() == 2);
        assertEquals("张三", activity.binding.tvUserName.getText().toString());

        RecyclerView rows = activity.binding.recyclerProduct;
        // clickRow lays out the list so holder 0 exists, and the plus button on that row raises
        // its count from 1 to 2.
        clickRow(rows, 0);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_plus).performClick();
        assertEquals(2, ((ProductItem) activity.productAdapter.getData(0)).count);

        activity.binding.relAddProduct.performClick();
        Intent pick = nextStarted("the product picker");
        assertEquals(ProductAllSelectedActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is built from the captured intent, so it receives the extras that list the
        // products already in the order.
        ProductAllSelectedActivity picker = Robolectric.buildActivity(ProductAllSelectedActivity.class, pick).setup().get();
        // Every product of the catalogue but 一寸, those beyond a category page's first two too.
        await("the products not yet ordered", () -> picker.adapter.getItemCount() == 6);
        // Index 5 is the last of the six products, so the list ends with id 465.
        assertEquals(465L, ((DTOProductList.DTOProduct) picker.adapter.getData(5)).getId());
        clickRow(picker.binding.recyclerProduct, 0);
        picker.binding.tvConfirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker's result intent is handed to the order screen as the answer to the pick
        // intent, which adds the second row.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        await("the added row", () -> activity.productAdapter.getItemCount() == 2);

        clickRow(activity.binding.recyclerPay, 1);
        // 一寸 x2: 12 + 5; 二寸 x1: 5; 普通快递 6.
        assertEquals("¥28.00", activity.binding.tvTotalPrice.getText().toString());

        activity.binding.tvSubmit.performClick();
        DTOOrderDetail order = openedUnpaidOrder();
        assertEquals(2, order.getOrderType());
        List<DTOOrderDetail.DTOProduct> items = order.getProducts();
        assertEquals(2, items.size());
        assertEquals("一寸", items.get(0).getTitle());
        // Each product's description carries its ordered count, 2 for the first row and 1 for the
        // added one.
        assertEquals("2份", items.get(0).getDesc());
        assertEquals("二寸", items.get(1).getTitle());
        assertEquals("1份", items.get(1).getDesc());
        assertEquals(28f, order.getRealPrice(), 0.001f);
        assertEquals("张三", order.getOrderAddress().getReceiveName());
        JsonArray photos = sentPhotos(2);
        assertEquals(2, photos.size());
        assertEquals(2, photos.get(0).getAsJsonObject().get("count").getAsInt());
        // A row of the product's own size sends stamping width 0, while the custom-size test
        // expects 25.
        assertEquals(0, photos.get(0).getAsJsonObject().get("stamping_width").getAsInt());
        // The added product is sent as item 2 with its own count of 1.
        assertEquals(2L, photos.get(1).getAsJsonObject().get("item_id").getAsLong());
        assertEquals(1, photos.get(1).getAsJsonObject().get("count").getAsInt());
    }

    @Test
    public void customSizeOfflineOrderSendsItsSizes() throws Exception {
        OrdersTestSupport.saveDefaultAddress();
        ProductOfflineCreateOrderActivity activity = Robolectric.buildActivity(ProductOfflineCreateOrderActivity.class,
                orderIntent(ProductOfflineCreateOrderActivity.class, true)).setup().get();
        await("the row and the address", () -> activity.productAdapter.getItemCount() == 1 && activity.address != null);
        clickRow(activity.binding.recyclerPay, 1);
        activity.binding.tvSubmit.performClick();
        openedUnpaidOrder();
        JsonObject row = sentPhotos(2).get(0).getAsJsonObject();
        // The custom row sends the product's stamping, pixel and print_max_size values as given.
        assertEquals(25, row.get("stamping_width").getAsInt());
        assertEquals(35, row.get("stamping_height").getAsInt());
        assertEquals(295, row.get("pixel_width").getAsInt());
        assertEquals(300, row.get("print_max_size").getAsInt());
    }

    @Test
    public void addressTapsOpenTheAddressScreensAndAPickedAddressIsShown() throws Exception {
        OrdersTestSupport.saveDefaultAddress();
        ProductOfflineCreateOrderActivity activity = Robolectric.buildActivity(ProductOfflineCreateOrderActivity.class,
                orderIntent(ProductOfflineCreateOrderActivity.class)).setup().get();
        await("the address", () -> activity.address != null);

        // The empty-address row opens the editor with no address. The filled row opens it with the
        // current address, and the page row opens the list; each nextStarted takes one intent off
        // the queue.
        activity.binding.relNoAddress.performClick();
        Intent add = nextStarted("the new-address editor");
        assertEquals(AddressEditActivity.class.getName(), add.getComponent().getClassName());
        assertFalse(add.hasExtra("arg_address"));
        activity.binding.relAddress.performClick();
        Intent edit = nextStarted("the address editor");
        assertEquals(AddressEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(activity.address.getId(), ((DTOUserAddress.DTOAddress) edit.getSerializableExtra("arg_address")).getId());
        activity.binding.linearAddressPage.performClick();
        Intent list = nextStarted("the address list");
        assertEquals(AddressActivity.class.getName(), list.getComponent().getClassName());

        DTOUserAddress.DTOAddress picked = new Gson().fromJson("{\"id\":5,\"receive_name\":\"李四\",\"mobile\":\"13700000000\","
                + "\"province\":\"上海市\",\"city\":\"上海市\",\"region\":\"浦东新区\",\"detail_address\":\"世纪大道1号\"}",
                DTOUserAddress.DTOAddress.class);
        // The list's answer carries the address under "address", and the screen shows its name and
        // keeps id 5 as the selected address.
        shadowOf(activity).receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("address", picked));
        assertEquals("李四", activity.binding.tvUserName.getText().toString());
        assertEquals(5L, activity.address.getId());
    }

    @Test
    public void offlineOrderWithoutAnAddressShowsItsMessage() {
        // No address is saved, so the screen never gets one.
        ProductOfflineCreateOrderActivity activity = Robolectric.buildActivity(ProductOfflineCreateOrderActivity.class,
                orderIntent(ProductOfflineCreateOrderActivity.class)).setup().get();
        await("the row", () -> activity.productAdapter.getItemCount() == 1);
        activity.binding.tvSubmit.performClick();
        await("the message", () -> "未填写收货地址".equals(latestToast()));
        // Nothing else was started in this test, so a null here shows that submitting opened no
        // screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
