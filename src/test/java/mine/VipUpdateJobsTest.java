/*
 * Exercises the VIP purchase screen and the update flow with Robolectric against StubServer, with
 * each test wrapped in JobTestSupport.start and stop. The purchase test picks a product and a
 * payment type by clicking laid-out list rows, then pays. It opens the result screen from the
 * intent that was started and refreshes the user to confirm no VIP was granted. The update tests
 * fetch the server's update data synchronously, hand it to UpdateChecker, and read the
 * UpdateDialog it shows from ShadowDialog.
 */
package mine;

import static com.lanberia.idphoto.module.order.OrdersTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.FileUtils;
import com.lanberia.idphoto.module.vip.VipActivity;
import com.lanberia.idphoto.module.vip.VipResultActivity;
import com.lanberia.idphoto.module.vip.dto.DTOVipProduct;
import com.lanberia.library_base.update.dto.DTOUpdate;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import api.ApiService;
import app.update.UpdateChecker;
import app.update.UpdateDialog;
import network.ServiceLocator;
import sa.UserSession;

/** Buying VIP (the stand-in pay answers unpaid) and the update check and dialog. */
@RunWith(RobolectricTestRunner.class)
public class VipUpdateJobsTest {
    @Before
    public void setUp() throws Exception {
        JobTestSupport.start();
    }

    @After
    public void tearDown() {
        JobTestSupport.stop();
    }

    @Test
    public void buyingVipEndsOnTheFailurePanelAndTheUserStaysNonVip() {
        JobTestSupport.logIn("13800000000");
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        // The products arrive asynchronously, while the payment list is expected to hold two types
        // by then.
        await("the VIP products", () -> vip.productAdapter.getItemCount() > 1);
        assertEquals(2, vip.adapter.getItemCount());
        // Both lists are laid out at phone width so their rows exist and can be clicked.
        JobTestSupport.layOut(vip.binding.productRecycler);
        JobTestSupport.layOut(vip.binding.paymentRecycler);

        vip.binding.productRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(0, vip.productAdapter.selectedIndex);
        // Selecting a product shows its present price in paymentResultText, and the second payment
        // row must be the one of type ali.
        assertEquals(vip.productAdapter.getData(0).getPresentPrice(), vip.binding.paymentResultText.getText().toString());
        vip.binding.paymentRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("ali", ((DTOVipProduct.DTOVipPayment) vip.adapter.getData(vip.adapter.selectedIndex)).getType());

        vip.binding.payText.performClick();
        // peekNextStartedActivity lets the wait look for the intent without consuming it, and
        // getNextStartedActivity then takes it.
        await("the payment's answer", () -> shadowOf(vip).peekNextStartedActivity() != null);
        Intent result = shadowOf(vip).getNextStartedActivity();
        assertEquals(VipResultActivity.class.getName(), result.getComponent().getClassName());
        VipResultActivity panel = Robolectric.buildActivity(VipResultActivity.class, result).setup().get();
        assertEquals(View.VISIBLE, panel.binding.failLayout.getVisibility());
        assertEquals(View.GONE, panel.binding.successLayout.getVisibility());

        // A one-off update listener flags when the refresh has been answered, and it is removed
        // again before the VIP check.
        boolean[] refreshed = new boolean[1];
        UserSession.userUpdateListeners.add(() -> refreshed[0] = true);
        UserSession.INSTANCE.refreshUserInfo();
        await("the user's data", () -> refreshed[0]);
        UserSession.userUpdateListeners.clear();
        assertFalse(UserSession.INSTANCE.isVip());
    }

    private static DTOUpdate serversUpdate() throws Exception {
        // Calls the update endpoint synchronously on the test thread through Retrofit's execute
        // and returns the data of the response body.
        return ServiceLocator.create(ApiService.class).checkUpdate().execute().body().getData();
    }

    @Test
    public void theUpdateDialogShowsForANewerVersionDownloadsTheApkAndChecksItsMd5() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DTOUpdate update = serversUpdate();
        new UpdateChecker(host).invoke(update, 0, "");
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("【v" + update.getVersion() + "】更新日志", dialog.binding.versionText.getText().toString());

        dialog.binding.confirmButton.performClick();
        // The confirm click downloads the APK to the app's external apk folder, named after the
        // version. Once the installer intent has started, the file's MD5 must equal the one the
        // server sent, and the intent must open it with the APK MIME type.
        File apk = new File(app.getExternalFilesDir("apk"), update.getVersion() + ".apk");
        await("the installer", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(update.getMd5(), FileUtils.getFileMD5ToString(apk));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());

        // A second start finds the downloaded APK by its md5 and installs it at once.
        UpdateDialog again = new UpdateDialog(host, update, true);
        again.show();
        again.startUpdate();
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aForcedUpdateCannotBeDismissed() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DTOUpdate update = serversUpdate();
        // Setting must to 1 makes the update forced, so the close icon is hidden and the back key
        // leaves the dialog showing.
        update.setMust(1);
        new UpdateChecker(host).invoke(update, 0, "");
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.binding.closeImage.getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }
}
