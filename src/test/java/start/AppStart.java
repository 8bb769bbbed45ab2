/*
 * Launches the app as the launcher would and saves screenshots. It asks the package manager for
 * the launch intent, builds that activity and accepts the consent dialog if one shows. It then
 * builds MainActivity from the intent the first activity started and switches through every
 * MainTab. settle gives StubServer's answers time to be posted and run between steps, and shoot
 * renders a view tree to a PNG at a fixed phone size.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.jimi.idphoto.R;
import com.lanberia.idphoto.main.MainActivity;
import com.lanberia.idphoto.navigationbar.BottomNavigationBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import navigation.MainTab;
import stubserver.StubServer;

/**
 * The start command (README): runs the app in Robolectric against the stand-in server, launches the launcher
 * activity as Android would, agrees to the consent dialog and writes a screenshot of each main tab under
 * target/screens. Run it with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void run() throws Exception {
        // StubServer.start returns the server's address, which is printed so the run shows where
        // the app's requests go.
        System.out.println("stand-in server at " + StubServer.start());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launch activity's class is looked up by name from the intent and built with that
        // same intent, as the system would start it.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        File dir = new File("target/screens");
        dir.mkdirs();
        Dialog consent = ShadowDialog.getLatestDialog();
        // With no dialog there is no consent step. Otherwise the dialog is shot after settling and
        // then confirmed through tv_confirm.
        if (consent != null) {
            settle();
            shoot(consent.getWindow().getDecorView(), new File(dir, "0-consent.png"));
            consent.findViewById(R.id.tv_confirm).performClick();
        }
        settle();
        // The launch activity's next started intent opens MainActivity, and visible() attaches its
        // window so the decor view can be drawn.
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        int i = 1;
        for (MainTab tab : MainTab.values()) {
            bar.setCurrentItem(tab);
            settle();
            // Files are numbered from 1 so they sort after 0-consent, and each is followed by the
            // tab's lower-cased name.
            File file = new File(dir, i++ + "-" + tab.name().toLowerCase() + ".png");
            shoot(main.getWindow().getDecorView(), file);
            System.out.println("tab " + tab + ": " + file.getPath());
        }
        StubServer.stop();
    }

    /** Lets the server's answers arrive and the main looper run them. */
    private static void settle() throws InterruptedException {
        // Forty rounds of idling and 25 ms sleeps, about one second, because there is no condition
        // to wait for.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static void shoot(View root, File file) throws Exception {
        // The root is measured and laid out at exactly 1080×1920, so the drawing fills the bitmap
        // whatever size the window had.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
