/*
 * Checks the three dialog classes by setting their public fields, showing them on a plain
 * Robolectric activity and clicking their buttons. Each callback returns Unit.INSTANCE and appends
 * a tag to calls, whose exact order the tests assert. The click helper idles the main looper after
 * each tap, so posted work has run before isShowing is checked.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dialogs' buttons, as the save, permission and delete jobs use them, run through the click dispatchers. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private Activity activity;
    /**
     * Recreated for each test instance, so every test's expected list starts empty.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tipDialogShowsItsTextsAndConfirmRunsTheListenerThenCloses() {
        // As the save-success tips fill it (SaveImageTask, PicKbSaveSuccessDialog).
        CommonDialog dialog = new CommonDialog(activity);
        dialog.title = "照片保存成功";
        dialog.message = "可在手机相册中查看";
        // init runs after the texts but before the button text and listener are set; the later
        // assertion shows the button text is still applied by show.
        dialog.init();
        dialog.positiveText = "我知道了";
        dialog.dismissListener = () -> { calls.add("confirm"); return Unit.INSTANCE; };
        dialog.show();

        assertEquals("照片保存成功", dialog.tvTitle.getText().toString());
        assertEquals("可在手机相册中查看", dialog.tvContent.getText().toString());
        assertEquals("我知道了", dialog.tvConfirm.getText().toString());
        click(dialog.tvConfirm);
        assertEquals(List.of("confirm"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelClosesOnlyWhileDismissOnClickIsSet() {
        CommonDialog dialog = new CommonDialog(activity);
        // With dismissOnClick false, cancel leaves the dialog open; flipping it on the same dialog
        // makes the next cancel close it.
        dialog.dismissOnClick = false;
        dialog.show();
        click(dialog.tvCancel);
        assertTrue(dialog.isShowing());

        dialog.dismissOnClick = true;
        click(dialog.tvCancel);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmDialogRunsOnConfirmOrOnCancelAndCloses() {
        // As the order list's delete asks (DeleteClickListener).
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.title = "删除订单";
        dialog.message = "订单删除后不可恢复";
        dialog.onConfirm = () -> { calls.add("delete"); return Unit.INSTANCE; };
        dialog.confirmText = "删除";
        dialog.onCancel = () -> { calls.add("cancel"); return Unit.INSTANCE; };
        dialog.cancelText = "取消";
        dialog.show();
        assertEquals("删除", dialog.tvConfirm.getText().toString());
        click(dialog.tvConfirm);
        assertEquals(List.of("delete"), calls);
        assertFalse(dialog.isShowing());

        // The same dialog is shown again for the cancel path, so calls already holds the earlier
        // tag and cancel must append after it.
        dialog.show();
        click(dialog.tvCancel);
        assertEquals(List.of("delete", "cancel"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void messageDialogConfirmRunsOnConfirm() {
        // As the download screen's save tip fills it (ClickDispatcher3 case 4).
        MessageDialog dialog = new MessageDialog(activity);
        dialog.title = "照片保存成功";
        dialog.message = "可在手机相册中查看";
        // updateViews runs after the texts and before the button text, which still reaches
        // tvConfirm as the assertion checks.
        dialog.updateViews();
        dialog.buttonText = "我知道了";
        dialog.onConfirm = () -> { calls.add("done"); return Unit.INSTANCE; };
        dialog.show();
        assertEquals("我知道了", dialog.tvConfirm.getText().toString());
        click(dialog.tvConfirm);
        assertEquals(List.of("done"), calls);
        assertFalse(dialog.isShowing());
    }
}
