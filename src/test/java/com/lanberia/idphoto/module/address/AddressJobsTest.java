/*
 * Exercises the address screens under Robolectric against StubServer, with a logged-in session.
 * Each test starts the server, clears the cached ApiService holder and logs in the seeded user;
 * tearDown undoes both, so no client or server is shared between tests. Every UI step goes through
 * the main looper: waitUntil polls a condition while idling it, and click idles right after the
 * tap. addAddress walks the editor and the three-level CityPickerDialog and reads back the result
 * intent. openList, rowOf and rowView then find and lay out rows of AddressActivity's list, and
 * the list tests build on addresses seeded this way.
 */
package com.lanberia.idphoto.module.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;

import app.adapter2.BaseListAdapter;
import app.address.ui.CityPickerDialog;

import com.lanberia.idphoto.module.address.dto.DTOCity;
import com.lanberia.idphoto.module.address.dto.DTOUserAddress.DTOAddress;
import com.lanberia.library_base.user.dto.LoginSmsBean;
import com.jimi.idphoto.R;

import java.util.function.BooleanSupplier;

import com.google.gson.Gson;

import network.ServiceLocator;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sa.UserSession;

import stubserver.StubServer;

/**
 * The address jobs against the stand-in server: add through the editor with the area picker, the empty-name
 * message, set default and delete in the managed list, and the chooser's result.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {
    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // Dropping the cached instance means an ApiService made before this server start is not
        // carried into the test.
        ApiService.ApiServiceHolder.instance = null;
        // A session for the seeded user, handed over as the login screen does on success.
        LoginSmsBean login = new Gson().fromJson(StubServer.login("13800000000"), LoginSmsBean.class);
        // The session gives later requests their user; the refused-delete test reads the user id
        // back from it.
        UserSession.INSTANCE.notifyLoginSuccess(login.getUser(), login.getToken());
    }

    @After
    public void tearDown() {
        // The holder is cleared while the server is still up, and only then is the server stopped.
        ApiService.ApiServiceHolder.instance = null;
        StubServer.stop();
    }

    /**
     * Polls at most 500 rounds, each idling the main looper so posted results run, then sleeping
     * 10 ms: roughly five seconds plus the work done. The condition is checked once more after the
     * loop, and the test fails with "timed out" if it is still false.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void click(View view) {
        view.performClick();
        // Idling after the tap runs whatever the click handler posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the picker's row with this name, through the listener the dialog gives its list. */
    private static void pick(CityPickerDialog dialog, String name) throws InterruptedException {
        // The level is read before the tap, so the wait below compares against the level the row
        // was picked at. For example, a province picked at level 1 waits for level 2.
        int level = dialog.level;
        BaseListAdapter adapter = dialog.adapter;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            DTOCity.DTOArea area = (DTOCity.DTOArea) adapter.getData(i);
            if (name.equals(area.getName())) {
                adapter.itemClickListener.onItemClick(area, i);
                shadowOf(Looper.getMainLooper()).idle();
                // Level 3 is the last one; picking there closes the dialog, which addAddress
                // checks, so there is no next level to wait for.
                if (level < 3) {
                    waitUntil(() -> dialog.level == level + 1);
                }
                return;
            }
        }
        // Reached when no loaded row carries the name.
        throw new AssertionError("no area " + name);
    }

    /**
     * Prefers the message view inside the toast's own view and falls back to the text Robolectric
     * recorded for the latest toast. The fallback covers toasts built from plain text.
     */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            TextView text = toast.getView().findViewById(android.R.id.message);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Fills the editor and saves through the picker; returns the saved address. */
    private static DTOAddress addAddress(String name, String district) throws InterruptedException {
        // setup() takes the activity through create, start and resume before its fields are
        // filled.
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class).setup().get();
        edit.binding.etUserName.setText(name);
        edit.binding.etPhone.setText("13800000001");
        edit.binding.etAddress.setText("科技园1号");
        click(edit.binding.tvCity);
        CityPickerDialog picker = (CityPickerDialog) ShadowDialog.getLatestDialog();
        // The picker loads its first level asynchronously, so rows exist only once the level
        // reaches 1.
        waitUntil(() -> picker.level == 1);
        pick(picker, "广东省");
        pick(picker, "深圳市");
        pick(picker, district);
        assertFalse(picker.isShowing());
        // The area line is the three picked names joined with no separator.
        assertEquals("广东省深圳市" + district, edit.binding.tvCity.getText().toString());

        click(edit.binding.btSubmit);
        // Saving finishes the editor only after the server replies, so the result is read once it
        // is finishing.
        waitUntil(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The result intent carries the saved address under "address"; its region holds the
        // district name.
        DTOAddress saved = (DTOAddress) shadowOf(edit).getResultIntent().getSerializableExtra("address");
        assertEquals(name, saved.getUserName());
        assertEquals(district, saved.getRegion());
        return saved;
    }

    /**
     * arg_from selects the list's mode: 1 gives the managed list with edit controls, 0 the
     * chooser. The wait needs at least one row, so callers add an address first, or this times
     * out.
     */
    private static AddressActivity openList(int from) throws InterruptedException {
        Intent intent = new Intent().putExtra("arg_from", from);
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        waitUntil(() -> list.adapter.getItemCount() > 0);
        return list;
    }

    /**
     * Returns -1 when no row has the name. Callers recompute it inside waits because a reload can
     * move rows.
     */
    private static int rowOf(AddressActivity list, String name) {
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            if (name.equals(((DTOAddress) list.adapter.getData(i)).getUserName())) {
                return i;
            }
        }
        return -1;
    }

    private static View rowView(AddressActivity list, int position, int id) {
        RecyclerView recycler = list.binding.recyclerAddress;
        // Measuring and laying out at 1080 x 1920 makes the recycler bind view holders, so the
        // requested row must fall inside that height or the holder is null. An id of 0 returns the
        // whole row.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return id == 0 ? holder.itemView : holder.itemView.findViewById(id);
    }

    @Test
    public void editorSavesTheAddressWithTheAreaPicked() throws Exception {
        DTOAddress saved = addAddress("张三", "南山区");
        assertEquals("广东省", saved.getProvince());
        assertEquals("深圳市", saved.getCity());
    }

    @Test
    public void savingWithoutANameShowsItsMessage() {
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class).setup().get();
        edit.binding.etPhone.setText("13800000001");
        // Only the phone is filled, so submitting must stop at the name check and keep the editor
        // open.
        click(edit.binding.btSubmit);
        assertEquals("姓名不能为空", toastText());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void managedListSetsTheDefaultAndDeletes() throws Exception {
        addAddress("第一", "南山区");
        addAddress("第二", "罗湖区");
        AddressActivity list = openList(1);
        // The count is taken once both new rows are in, so any other addresses the user has are
        // included.
        waitUntil(() -> rowOf(list, "第一") >= 0 && rowOf(list, "第二") >= 0);
        int count = list.adapter.getItemCount();
        // The right title button switches the list into editing, and its label changes to the
        // expected text. The default and delete controls below are used in that mode.
        click(list.binding.titleBar.tvRight);
        assertEquals("完成", list.binding.titleBar.tvRight.getText().toString());

        // The position is recomputed after the default change because the reloaded list may order
        // rows differently.
        click(rowView(list, rowOf(list, "第二"), R.id.linear_default));
        waitUntil(() -> rowOf(list, "第二") >= 0
                && ((DTOAddress) list.adapter.getData(rowOf(list, "第二"))).getDefaultStatus() == 1);

        click(rowView(list, rowOf(list, "第一"), R.id.img_del));
        // Waiting for the loading dialog too ensures the delete's reload has finished before the
        // row count is compared.
        waitUntil(() -> rowOf(list, "第一") == -1 && !list.loadingDialog.isShowing());
        assertEquals(count - 1, list.adapter.getItemCount());
        // Deleting the other row leaves the default flag on the second address.
        assertEquals(1, ((DTOAddress) list.adapter.getData(rowOf(list, "第二"))).getDefaultStatus());
    }

    @Test
    public void aRefusedDeleteKeepsTheRowAndHidesTheLoading() throws Exception {
        DTOAddress gone = addAddress("已删", "南山区");
        AddressActivity list = openList(1);
        waitUntil(() -> rowOf(list, "已删") >= 0);
        // Deleted elsewhere meanwhile, so the server refuses the list's delete.
        String body = ServiceLocator.encrypt(new JSONObject().put("address_id", gone.getId())
                .put("user_id", UserSession.INSTANCE.getUserUuid()).toString());
        // The same encrypted address_id and user_id body is sent synchronously, so the address is
        // gone on the server before the list tries.
        ApiService.ApiServiceHolder.instance.deleteAddress(body).execute();
        click(list.binding.titleBar.tvRight);
        click(rowView(list, rowOf(list, "已删"), R.id.img_del));
        // The loading shown for the delete is hidden once the refusal is in.
        waitUntil(() -> shadowOf(list.loadingDialog).hasBeenDismissed());
        assertFalse(list.loadingDialog.isShowing());
        // The refusal leaves the row in the list.
        assertTrue(rowOf(list, "已删") >= 0);
    }

    @Test
    public void chooserReturnsTheTappedAddress() throws Exception {
        addAddress("收件人", "南山区");
        AddressActivity list = openList(0);
        click(rowView(list, rowOf(list, "收件人"), 0));
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        DTOAddress chosen = (DTOAddress) shadowOf(list).getResultIntent().getSerializableExtra("address");
        assertEquals("收件人", chosen.getUserName());
    }
}
