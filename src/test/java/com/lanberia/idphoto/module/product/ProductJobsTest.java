/*
 * Runs the product screens end to end under Robolectric with the app's own Application class.
 * ProductTestSupport.start brings up the server before each test and stop shuts it down after.
 * Each test builds a screen and uses OrdersTestSupport.await to poll until network answers reach
 * the main thread. It then reads the screen's exposed binding and adapter fields. Navigation is
 * checked by taking the next started Intent with nextStarted and asserting its target class and
 * extras, without launching the next screen.
 */
package com.lanberia.idphoto.module.product;

import static com.lanberia.idphoto.module.order.OrdersTestSupport.await;
import static com.lanberia.idphoto.module.order.OrdersTestSupport.clickRow;
import static com.lanberia.idphoto.module.order.OrdersTestSupport.latestToast;
import static com.lanberia.idphoto.module.order.OrdersTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.lanberia.idphoto.IDPhotoApp;
import com.lanberia.idphoto.database.AppDatabase;
import com.lanberia.idphoto.database.entity.HistoryEntity;
import com.lanberia.idphoto.module.camera.CameraActivity;
import com.lanberia.idphoto.module.product.dto.DTOProductDetail;
import com.lanberia.idphoto.module.product.order.DTOIdPhotoLocalOrder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import app.productui.ProductListFragment;
import app.sizedialog.CustomSizeDialog;

/** The catalogue, the search, the detail and the custom-size dialog against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = IDPhotoApp.class)
public class ProductJobsTest {

    /**
     * start also resets the database, API holder and session singletons, so no state carries over
     * from an earlier test's Application.
     */
    @Before
    public void setUp() throws Exception {
        ProductTestSupport.start();
    }

    @After
    public void tearDown() {
        ProductTestSupport.stop();
    }

    @Test
    public void catalogueShowsACategoryAndLoadsItsNextPage() {
        ProductActivity activity = Robolectric.buildActivity(ProductActivity.class).setup().get();
        TabLayout tabs = activity.binding.tabLayout;
        // The counts expected here and below are what the server used by these tests serves; if
        // its data changes, these numbers must change with it.
        await("the category tabs", () -> tabs.getTabCount() == 3);
        assertEquals("常用尺寸", tabs.getTabAt(0).getText().toString());

        // A one-element array lets the lambda, which may only capture effectively final locals,
        // store the fragment it finds.
        ProductListFragment[] page = new ProductListFragment[1];
        // The page is looked up by the tag "f0", and the wait also requires its adapter to exist
        // and hold the first page's two items.
        await("the first category's list", () -> (page[0] = (ProductListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("f0")) != null && page[0].adapter != null && page[0].adapter.getItemCount() == 2);
        // The count rising from 2 to 3, not dropping to 1, shows the next page's single item was
        // appended after the first page's two.
        page[0].loadProducts(true);
        await("the next page", () -> page[0].adapter.getItemCount() == 3);
    }

    @Test
    public void searchShowsResultsAndKeepsTheTappedProductInHistory() {
        ProductSearchActivity activity = Robolectric.buildActivity(ProductSearchActivity.class).setup().get();
        await("the hot words", () -> activity.binding.hotLayout.getVisibility() == View.VISIBLE
                && activity.hotAdapter.getItemCount() > 0);

        // Setting the text is what starts the search; the await covers the server round trip.
        activity.binding.searchInput.setText("寸");
        await("the results", () -> activity.resultAdapter.getItemCount() == 3);
        assertEquals(View.VISIBLE, activity.binding.resultList.getVisibility());
        // With results present the empty view must be hidden, so both visibilities are asserted.
        assertEquals(View.GONE, activity.binding.emptyView.getVisibility());

        // One tap both opens the detail and records a history row; the two effects are checked in
        // turn below.
        clickRow(activity.binding.resultList, 0);
        Intent detail = nextStarted("the detail");
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1L, detail.getLongExtra("arg_id", 0));
        assertTrue(detail.getBooleanExtra("arg_is_search", false));

        // Java forbids generic array creation, hence the raw List array; it holds the latest list
        // the LiveData delivers.
        List<HistoryEntity>[] history = new List[1];
        // LiveData only delivers to an owner that is at least started; setup() has already taken
        // the activity that far.
        AppDatabase.companion.getInstance().getHistoryDao().getAll().observe(activity, list -> history[0] = list);
        await("the history row", () -> history[0] != null && !history[0].isEmpty());
        // The stored word is the tapped product's title, not the typed query.
        assertEquals("一寸", history[0].get(0).getWord());
        await("the history list", () -> activity.historyAdapter.getItemCount() == 1);
    }

    @Test
    public void detailShowsSizesAndColoursAndHandsOnToCameraAndAlbum() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("arg_id", 1L).putExtra("arg_title", "一寸");
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // detail is set once the server's answer arrives; every assertion below reads views filled
        // from it.
        await("the detail", () -> activity.detail != null);
        assertEquals("冲印尺寸：25mm x 35mm", activity.binding.tvStampingSize.getText().toString());
        assertEquals("像素尺寸：295 x 413px", activity.binding.tvPixelSize.getText().toString());
        assertEquals(4, activity.backgroundAdapter.getItemCount());
        assertEquals(3, activity.suggestionAdapter.getItemCount());

        // The order travels as a Serializable extra, so its id and print width must match the
        // detail shown above.
        activity.binding.tvCamera.performClick();
        Intent camera = nextStarted("the camera");
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        DTOIdPhotoLocalOrder order = (DTOIdPhotoLocalOrder) camera.getSerializableExtra("arg_order");
        assertEquals(1L, order.getId());
        assertEquals(25, order.getStampingWidth());

        // PictureSelector ignores a click within 800 ms of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // idleFor advances the looper's clock by a second as well as running due tasks, so this
        // click falls outside the ignored window.
        activity.binding.tvAlbum.performClick();
        Intent album = nextStarted("the album picker");
        // Only the package prefix is checked, since the picker screen belongs to the library.
        assertTrue(album.getComponent().getClassName().startsWith("com.luck.picture.lib"));
    }

    @Test
    public void customSizeRefusesAZeroWidthAndOpensTheDetailForAValidSize() {
        // A bare FragmentActivity is enough to host the dialog; no product screen is involved.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CustomSizeDialog dialog = new CustomSizeDialog(host);
        dialog.show();
        // Runs the posted show work so the dialog's views are in place before the test types into
        // them.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.binding.etPrintWidth.requestFocus();
        dialog.binding.etPrintWidth.setText("0");
        dialog.binding.etPrintHeight.setText("35");
        // A zero width is refused in three ways: the toast shows, nothing is started and the
        // dialog stays open.
        dialog.binding.btSubmit.performClick();
        assertEquals("请填写冲印尺寸", latestToast());
        // getNextStartedActivity takes from the queue, so null proves the refused submit launched
        // nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(dialog.isShowing());

        dialog.binding.etPrintWidth.requestFocus();
        dialog.binding.etPrintWidth.setText("25");
        // The pixel width is filled in from the typed print width without a submit.
        assertEquals("295", dialog.binding.etPxWidth.getText().toString());
        dialog.binding.btSubmit.performClick();
        Intent detail = nextStarted("the custom-size detail");
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The custom size opens the detail under the fixed id 9999 with arg_is_custom_size set,
        // and the size itself travels in arg_custom_product.
        assertEquals(9999L, detail.getLongExtra("arg_id", 0));
        assertTrue(detail.getBooleanExtra("arg_is_custom_size", false));
        DTOProductDetail custom = (DTOProductDetail) detail.getSerializableExtra("arg_custom_product");
        assertEquals(25, custom.getStampingWidth());
        assertEquals(35, custom.getStampingHeight());
        assertEquals(295, custom.getPixelWidth());
        assertEquals(300, custom.getPrintMaxSize());
        // A valid submit both starts the detail and closes the dialog.
        assertFalse(dialog.isShowing());
    }
}
