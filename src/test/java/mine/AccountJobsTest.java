/*
 * Drives the account screens through their UI with Robolectric against StubServer: SMS login and
 * the mine tab, a refused code, user info and logout, account deletion, the agreement and about
 * links, and feedback with a picture. Each test starts with JobTestSupport.start, which starts the
 * server and clears the session, and ends with JobTestSupport.stop, which clears the session, the
 * static listener lists and the server. Server answers arrive asynchronously, so steps that depend
 * on them go through the shared await with a label naming what is awaited. JobTestSupport.logIn
 * sets a session directly for tests that do not exercise the login screen.
 */
package mine;

import com.lanberia.idphoto.module.order.OrdersTestSupport;
import static com.lanberia.idphoto.module.order.OrdersTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jimi.idphoto.R;
import com.lanberia.idphoto.main.AboutActivity;
import com.lanberia.idphoto.module.user.UserInfoActivity;
import com.lanberia.library_base.feedback.FeedbackActivity;
import com.lanberia.library_base.feedback.FeedbackMineActivity;
import com.lanberia.library_base.feedback.FeedbackResultActivity;
import com.lanberia.library_base.feedback.bean.DTOFeedbackList;
import com.lanberia.library_base.user.PhoneLoginActivity;
import com.lanberia.library_base.user.PhoneLogoffActivity;
import com.lanberia.library_base.web.WebpageActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import feedback.FeedbackListAdapter;
import feedback.PickResultCallback;
import mine.ui.MineFragment;
import sa.UserSession;
import stubserver.StubServer;

/** The account jobs (mine, login, feedback, web pages), each through its own screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static final String KNOWN_USER = "13800000000";

    @Before
    public void setUp() throws Exception {
        JobTestSupport.start();
    }

    @After
    public void tearDown() {
        JobTestSupport.stop();
    }

    /**
     * Types the number, taps the code button and waits until StubServer has issued a code for that
     * number, then ticks the agreement box. The caller enters the code and submits.
     */
    private static PhoneLoginActivity requestCode(String mobile) {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        login.binding.etPhoneNum.setText(mobile);
        login.binding.tvCodeStatus.performClick();
        await("the SMS code", () -> StubServer.issuedCode(mobile) != null);
        login.binding.checkboxAgreement.setChecked(true);
        return login;
    }

    @Test
    public void newUserLogsInBySmsCodeAndTheMineTabShowsTheName() {
        String mobile = "13900000001";
        PhoneLoginActivity login = requestCode(mobile);
        // The code field taking focus shows the screen has handled the code request before the
        // code is typed.
        await("the cursor in the code field", () -> login.binding.etSms.isFocused());
        login.binding.etSms.setText(StubServer.issuedCode(mobile));
        login.binding.btLoginSubmit.performClick();
        await("the login", login::isFinishing);
        assertTrue(UserSession.INSTANCE.isLoggedIn());
        assertNotNull(UserSession.INSTANCE.getToken());

        // A bare FragmentActivity hosts MineFragment, and commitNow makes the fragment's binding
        // exist before the assertions read it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // With a session, relLogout is shown and relLogin hidden, and the name shown must be the
        // session user's non-empty name.
        assertEquals(View.VISIBLE, mine.binding.relLogout.getVisibility());
        assertEquals(View.GONE, mine.binding.relLogin.getVisibility());
        String name = UserSession.INSTANCE.getUser().getName();
        assertFalse(name == null || name.isEmpty());
        assertEquals(name, mine.binding.tvUserName.getText().toString());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndStaysLoggedOut() {
        // The submit with a bad code must leave the screen open, show the server's error as a
        // toast and store no session.
        PhoneLoginActivity login = requestCode(KNOWN_USER);
        login.binding.etSms.setText("wrong");
        login.binding.btLoginSubmit.performClick();
        await("the server's message", () -> OrdersTestSupport.latestToast() != null);
        assertFalse(login.isFinishing());
        assertFalse(UserSession.INSTANCE.isLoggedIn());
    }

    @Test
    public void userInfoShowsNameAndPhoneAndLogsOut() {
        // logIn stores a session built from the server's login answer without going through the
        // login screen.
        JobTestSupport.logIn(KNOWN_USER);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals(UserSession.INSTANCE.getUser().getName(), info.binding.userNameText.getText().toString());
        assertEquals(KNOWN_USER, info.binding.mobileText.getText().toString());
        // Logout is checked straight after the click with no wait, so the click must finish the
        // screen and clear the session synchronously.
        info.binding.logoutButton.performClick();
        assertTrue(info.isFinishing());
        assertFalse(UserSession.INSTANCE.isLoggedIn());
    }

    @Test
    public void logoffDeletesTheAccountAndEndsTheSession() {
        String mobile = "13900000002";
        JobTestSupport.logIn(mobile);
        PhoneLogoffActivity logoff = Robolectric.buildActivity(PhoneLogoffActivity.class).setup().get();
        logoff.binding.etPhoneNum.setText(mobile);
        // Deleting the account needs its own code, requested from the logoff screen and read back
        // from StubServer.
        logoff.binding.tvCodeStatus.performClick();
        await("the logoff code", () -> StubServer.issuedCode(mobile) != null);
        logoff.binding.etSms.setText(StubServer.issuedCode(mobile));
        logoff.binding.btLogoffSubmit.performClick();
        await("the logoff", logoff::isFinishing);
        assertFalse(UserSession.INSTANCE.isLoggedIn());
    }

    @Test
    public void theAgreementLinkOpensTheWebPageWithItsTitle() {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // The agreement text must carry exactly two clickable spans. The first is invoked directly
        // and must start WebpageActivity.
        Spanned text = (Spanned) login.binding.tvAgreement.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        spans[0].onClick(login.binding.tvAgreement);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(WebpageActivity.class.getName(), intent.getComponent().getClassName());

        // Building the page from the very intent the span started checks two things: the title
        // extra is shown, and the URL extra is what the WebView loaded last.
        WebpageActivity page = Robolectric.buildActivity(WebpageActivity.class, intent).setup().get();
        assertEquals("用户协议", page.binding.tvTitle.getText().toString());
        assertEquals(intent.getStringExtra("arg_url"), shadowOf(page.agentWeb.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreementAndPrivacyPages() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V1.0", ((android.widget.TextView) about.findViewById(R.id.tv_version)).getText().toString());
        // Each link click starts an activity that is read off the shadow in order. The agreement
        // link only has its title extra checked; the privacy link also has its target class
        // checked.
        about.findViewById(R.id.tv_user_agreement).performClick();
        assertEquals("用户协议", shadowOf(about).getNextStartedActivity().getStringExtra("arg_title"));
        about.findViewById(R.id.tv_privacy).performClick();
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(WebpageActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私协议", privacy.getStringExtra("arg_title"));
    }

    @Test
    public void feedbackWithAPictureIsKeptAndListed() throws Exception {
        JobTestSupport.logIn(KNOWN_USER);
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView list = form.binding.recyclerFeedback;
        // Rows exist only after layout, so the list is measured at 1080 px wide before row 0 is
        // fetched as the submit holder.
        JobTestSupport.layOut(list);
        FeedbackListAdapter.FeedbackSubmitHolder holder =
                (FeedbackListAdapter.FeedbackSubmitHolder) list.findViewHolderForAdapterPosition(0);
        holder.contentEdit.setText("照片背景不对");
        holder.contactEdit.setText(KNOWN_USER);

        // An 8×8 PNG written to the cache dir gives the upload a real file to send.
        File picture = new File(form.getCacheDir(), "feedback.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Feeds the file to the holder as the picture picker's result would, and one picked
        // picture brings the picture adapter to two items.
        new PickResultCallback(holder).onResult(picked);
        assertEquals(2, holder.addPicAdapter.getItemCount());

        holder.submitButton.performClick();
        // Submitting uploads the feedback, finishes the form and opens FeedbackResultActivity.
        await("the feedback upload", form::isFinishing);
        assertEquals(FeedbackResultActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        FeedbackMineActivity mine = Robolectric.buildActivity(FeedbackMineActivity.class).setup().get();
        // The list is filled from the server asynchronously. The scan keeps the item whose content
        // matches the text typed above, and that item must have exactly one image URL, the
        // uploaded picture.
        await("the feedback list", () -> !mine.adapter.isEmpty());
        DTOFeedbackList.DTOFeedbackListData sent = null;
        for (int i = 0; i < mine.adapter.getItemCount(); i++) {
            DTOFeedbackList.DTOFeedbackListData item = (DTOFeedbackList.DTOFeedbackListData) mine.adapter.getData(i);
            if ("照片背景不对".equals(item.getContent())) {
                sent = item;
            }
        }
        assertNotNull(sent);
        assertEquals(1, sent.getImgUrls().size());
    }
}
