/*
 * Each test prices one tool on the server with StubServer.setToolPrice and opens it through the
 * main screen's tools tab with openTool. It feeds the tool an image file with pick, then waits
 * either for an output file or for the tool order screen to start. Free tools save into
 * DCIM/JMPhoto under external storage, which setUp creates. Paid tests first log in with logIn,
 * built from the server's login answer. Work finishes on other threads, so the private await keeps
 * idling the main looper and polling until its supplier returns non-null, failing after 15
 * seconds.
 */
package com.lanberia.idphoto.module.tools;

import com.lanberia.idphoto.module.order.OrdersTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jimi.idphoto.R;
import com.lanberia.idphoto.IDPhotoApp;
import com.lanberia.idphoto.main.MainActivity;
import com.lanberia.idphoto.navigationbar.BottomNavigationBar;
import com.lanberia.library_base.user.dto.DTOUser;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.function.Supplier;

import api.ApiService;
import app.imagepicker.CropUriHandler;
import app.imagepicker.MattingUriHandler;
import app.imagepicker.PicKbUriHandler;
import app.imagepicker.PicPxUriHandler;
import app.imagepicker.ToolsTabFragment;
import app.photo.SelectedPhotoList;
import app.tools.ToolsTabItem;
import navigation.MainTab;
import sa.UserSession;
import stubserver.StubServer;

/**
 * The tools, each opened from the tools tab: a picked image is resized, compressed, converted,
 * cropped or given a new background when the server says the tool is free, and a paid tool opens
 * the tool order screen at the server's price. Picking is the gallery's answer handed to the tool's
 * own pick callback (the gallery screen itself is the library's).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IDPhotoApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest {
    /**
     * newest searches only this folder's top level, so tool output must land directly in it.
     */
    private File album;

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        StubServer.start();
        // Clearing the cached API instance means the next call builds a new one after the server
        // start above.
        ApiService.ApiServiceHolder.instance = null;
        UserSession.INSTANCE.clearSession();
        // mkdirs leaves an existing folder as it is, so setUp works whether or not the folder is
        // already there.
        album = new File(Environment.getExternalStorageDirectory(), "DCIM/JMPhoto");
        album.mkdirs();
    }

    @After
    public void tearDown() {
        UserSession.INSTANCE.clearSession();
        StubServer.stop();
    }

    @Test
    public void pixelToolSavesTheAskedSizeWhenFree() throws Exception {
        StubServer.setToolPrice("change_size", 0f, 0f);
        // openTool returns whatever activity the row starts; tool id 6 must start
        // ToolsPicPxActivity or this cast fails.
        ToolsPicPxActivity px = (ToolsPicPxActivity) openTool(6);
        // The handler shows the picked image's original size, which the next assertion checks.
        pick(px, photo(300, 400, false), uri -> new PicPxUriHandler(px).invoke(uri));
        assertEquals("原图宽高300x400", px.binding.tvDesc.getText().toString());

        px.binding.etWidth.setText("120");
        px.binding.etHeight.setText("160");
        px.binding.btSubmit.performClick();

        // The saved file is decoded so the test confirms the pixels really became 120x160, not
        // just that a file appeared.
        File saved = await("the resized photo", () -> newest("_修改尺寸.jpg"));
        Bitmap bitmap = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(120, bitmap.getWidth());
        assertEquals(160, bitmap.getHeight());
    }

    @Test
    public void pixelToolRefusesEmptyAndOutOfRangeSizes() throws Exception {
        StubServer.setToolPrice("change_size", 0f, 0f);
        ToolsPicPxActivity px = (ToolsPicPxActivity) openTool(6);
        pick(px, photo(300, 400, false), uri -> new PicPxUriHandler(px).invoke(uri));

        // Both fields are empty, so the submit must only toast; the supplier returns true or null
        // because null means keep waiting.
        px.binding.btSubmit.performClick();
        await("the empty size message", () -> "请输入正确的宽高".equals(OrdersTestSupport.latestToast()) ? true : null);

        // A width of 10001 with an ordinary height checks the upper bound on its own.
        px.binding.etWidth.setText("10001");
        px.binding.etHeight.setText("100");
        px.binding.btSubmit.performClick();
        await("the range message", () -> "宽高在10000x15000之间".equals(OrdersTestSupport.latestToast()) ? true : null);
        // Neither refused submit may leave a resized file in the album.
        assertEquals(null, newest("_修改尺寸.jpg"));
    }

    @Test
    public void paidPixelToolOpensTheToolOrderAtTheServerPrice() throws Exception {
        StubServer.setToolPrice("change_size", 2.5f, 2.5f);
        // Each paid test logs in with its own mobile number before opening the tool.
        logIn("13800000001");
        ToolsPicPxActivity px = (ToolsPicPxActivity) openTool(6);
        pick(px, photo(300, 400, false), uri -> new PicPxUriHandler(px).invoke(uri));
        px.binding.etWidth.setText("120");
        px.binding.etHeight.setText("160");
        px.binding.btSubmit.performClick();

        // No file is expected on the paid path; the tool starts the order screen, whose Intent is
        // polled from the tool activity's shadow.
        Intent order = await("the tool order screen", () -> shadowOf(px).getNextStartedActivity());
        assertEquals(ToolsCreateOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("change_size", order.getStringExtra("arg_tools_type"));
        ToolsCreateOrderActivity screen = Robolectric.buildActivity(ToolsCreateOrderActivity.class, order).setup().get();
        // The order screen fetches the price itself; a server price of 2.5 must show with two
        // decimals as "¥2.50" here and in the total.
        await("the price", () -> "¥2.50".equals(screen.binding.price.getText().toString()) ? true : null);
        assertEquals("¥2.50", screen.binding.totalPrice.getText().toString());
    }

    @Test
    public void kbToolCompressesIntoTheRangeAndRefusesAnEmptyOne() throws Exception {
        StubServer.setToolPrice("change_kb", 0f, 0f);
        ToolsPicKbActivity kb = (ToolsPicKbActivity) openTool(5);
        // Noise keeps the JPEG above 100 KB, so the range typed below forces a real reduction; the
        // assertion guards that premise.
        File photo = photo(800, 800, true);
        assertTrue(photo.length() > 100 * 1024);
        pick(kb, photo, uri -> new PicKbUriHandler(kb).invoke(uri));
        assertEquals(View.GONE, kb.binding.placeholder.getVisibility());

        kb.binding.btSubmit.performClick();
        await("the empty range message", () -> "请输入正确的大小".equals(OrdersTestSupport.latestToast()) ? true : null);

        // Output goes to the activity's cache dir, not the album, so the start time separates the
        // new JPEG from older ones; newestIn accepts files up to one second older than before.
        long before = System.currentTimeMillis();
        kb.binding.etMinKb.setText("5");
        kb.binding.etMaxKb.setText("60");
        kb.binding.btSubmit.performClick();
        File saved = await("the compressed photo", () -> newestIn(kb.getCacheDir(), ".jpg", before));
        // The bounds are the typed 5 and 60 KB converted to bytes, inclusive on both ends.
        assertTrue(saved.length() >= 5 * 1024 && saved.length() <= 60 * 1024);
    }

    @Test
    public void formatToolSavesTheChosenFormat() throws Exception {
        StubServer.setToolPrice("change_format", 0f, 0f);
        ToolsPicFormatActivity format = (ToolsPicFormatActivity) openTool(3);
        // No handler object is used for this tool; updateView is called directly with the activity
        // once cropUri is set.
        pick(format, photo(200, 200, false), uri -> ToolsPicFormatActivity.updateView(format));
        // photo(..., false) writes a PNG, so the label must report PNG.
        await("the current format", () -> "当前图片格式：PNG".equals(format.binding.label.getText().toString()) ? true : null);

        // The two options are exclusive: selecting one must clear the other, as the paired
        // assertions check both ways.
        format.binding.jpgOption.performClick();
        assertTrue(format.binding.jpgOption.isSelected());
        assertFalse(format.binding.pngOption.isSelected());
        format.binding.btSubmit.performClick();
        File jpg = await("the JPG", () -> newest("格式转换.jpg"));
        // mimeOf reads the file's header, so this checks the real encoding and not just the
        // extension.
        assertEquals("image/jpeg", mimeOf(jpg));

        format.binding.pngOption.performClick();
        assertTrue(format.binding.pngOption.isSelected());
        assertFalse(format.binding.jpgOption.isSelected());
        format.binding.btSubmit.performClick();
        File png = await("the PNG", () -> newest("格式转换.png"));
        assertEquals("image/png", mimeOf(png));
    }

    @Test
    public void paidCropToolOpensTheToolOrderAtTheServerPrice() throws Exception {
        StubServer.setToolPrice("cropping", 3f, 3f);
        logIn("13800000002");
        ToolsPicCropActivity crop = (ToolsPicCropActivity) openTool(7);
        // Submitting before any pick must be refused with a toast.
        crop.binding.btSubmit.performClick();
        await("the pick first message", () -> "先选择一张图片".equals(OrdersTestSupport.latestToast()) ? true : null);

        pick(crop, photo(300, 400, false), uri -> new CropUriHandler(crop).invoke(uri));
        assertEquals(View.GONE, crop.binding.placeholderView.getVisibility());
        crop.binding.btSubmit.performClick();

        Intent order = await("the tool order screen", () -> shadowOf(crop).getNextStartedActivity());
        assertEquals(ToolsCreateOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("cropping", order.getStringExtra("arg_tools_type"));
        ToolsCreateOrderActivity screen = Robolectric.buildActivity(ToolsCreateOrderActivity.class, order).setup().get();
        await("the price", () -> "¥3.00".equals(screen.binding.price.getText().toString()) ? true : null);
    }

    @Test
    public void mattingToolSavesTheChosenBackgroundColour() throws Exception {
        StubServer.setToolPrice("change_color", 0f, 0f);
        ToolsMattingActivity matting = (ToolsMattingActivity) openTool(2);
        pick(matting, portrait(), uri -> new MattingUriHandler(matting).invoke(uri));
        // The supplier returns the bitmap only once the result is visible, so null keeps the loop
        // going until both hold.
        await("the cut-out", () -> matting.binding.resultContainer.getVisibility() == View.VISIBLE ? matting.bitmap : null);

        RecyclerView colours = matting.binding.colorList;
        // The list needs a measure and layout pass before view holders exist to be clicked.
        layout(colours);
        colours.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(0xFFD9001B, matting.selectedIndex);
        matting.binding.btSubmit.performClick();

        File saved = await("the new background", () -> newest("_修改底色.jpg"));
        // Pixel (3,3) lies in the blue backdrop, well outside the oval drawn from (90,80) to
        // (210,260), so it must carry the new background colour.
        int corner = BitmapFactory.decodeFile(saved.getPath()).getPixel(3, 3);
        // A tolerance of 8 per channel absorbs the loss of the JPEG output.
        assertEquals(0xD9, Color.red(corner), 8);
        assertEquals(0x00, Color.green(corner), 8);
        assertEquals(0x1B, Color.blue(corner), 8);
    }

    // ---------------------------------------------------------------- steps

    /** The main screen's tools tab, then a click on the row of the tool with this id. */
    private Activity openTool(int toolId) {
        // Each call builds a fresh MainActivity; idling runs its posted startup work before the
        // tab switch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).setCurrentItem(MainTab.TOOLS);
        idle();
        // After the tab switch and idle, currentFragment must be the tools tab or this cast fails.
        ToolsTabFragment tab = (ToolsTabFragment) main.currentFragment;
        RecyclerView list = tab.binding.recyclerView;
        layout(list);
        SelectedPhotoList adapter = (SelectedPhotoList) list.getAdapter();
        // The row is found by tool id, not position; if several match the last wins, and if none
        // does, position stays -1 and the view holder lookup yields null.
        int position = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (((ToolsTabItem) adapter.getData(i)).id == toolId) {
                position = i;
            }
        }
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The click only records the Intent; Robolectric does not launch it, so the tool activity
        // is built from it by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        Activity tool = Robolectric.buildActivity(intentClass(intent), intent).setup().get();
        idle();
        return tool;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The gallery's answer: the picker stores the Uri in cropUri and hands it to the tool's callback. */
    private static void pick(app.imagepicker.ImagePickerActivity tool, File photo, java.util.function.Consumer<Uri> callback) {
        // The Uri is stored before the callback runs, then the looper is idled so the callback's
        // posted UI work completes.
        tool.cropUri = Uri.fromFile(photo);
        callback.accept(tool.cropUri);
        idle();
    }

    private static void logIn(String mobile) {
        // The login answer holds a user object and a token; both go to the session as a real login
        // would deliver them.
        JsonObject session = StubServer.login(mobile);
        DTOUser user = new Gson().fromJson(session.get("user"), DTOUser.class);
        UserSession.INSTANCE.notifyLoginSuccess(user, session.get("token").getAsString());
    }

    /** A photo file: a plain gradient (PNG) or random noise, which JPEG can't shrink much (JPEG). */
    private static File photo(int width, int height, boolean noise) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The fixed seed gives the same noise on every run, so file sizes are repeatable.
        Random random = new Random(7);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Noise forces full alpha over a random RGB value; the gradient's red and green
                // wrap every 256 pixels.
                bitmap.setPixel(x, y, noise ? 0xFF000000 | random.nextInt(0xFFFFFF) : Color.rgb(x % 256, y % 256, 128));
            }
        }
        // Gradients go to PNG and noise to JPEG.
        return write(bitmap, noise ? ".jpg" : ".png");
    }

    /** A person-like oval on a blue backdrop. */
    private static File portrait() throws IOException {
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(67, 142, 219));
        Paint skin = new Paint();
        skin.setColor(Color.rgb(224, 172, 140));
        canvas.drawOval(90, 80, 210, 260, skin);
        return write(photo, ".png");
    }

    private static File write(Bitmap bitmap, String ext) throws IOException {
        // The "pick" prefix is what newestIn skips, so inputs are never mistaken for tool output.
        File file = File.createTempFile("pick", ext, RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 matters only for JPEG; PNG is lossless and ignores it.
            bitmap.compress(ext.equals(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    private File newest(String suffix) {
        // A since of 0 accepts any modification time.
        return newestIn(album, suffix, 0);
    }

    private static File newestIn(File dir, String suffix, long since) {
        File best = null;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // A file is kept when it has the suffix, is not an input, was modified no earlier
                // than one second before since, and is non-empty, so a zero-length file still
                // being written is skipped; the newest such file wins.
                if (f.getName().endsWith(suffix) && !f.getName().startsWith("pick") && f.lastModified() >= since - 1000
                        && f.length() > 0 && (best == null || f.lastModified() > best.lastModified())) {
                    best = f;
                }
            }
        }
        // Null when nothing matches, which await treats as keep waiting.
        return best;
    }

    private static String mimeOf(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads the header for outMimeType without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return options.outMimeType;
    }

    private static void layout(RecyclerView list) {
        // Exact 1080x1920 specs give the list a real size, so it creates view holders for its
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the supplier gives a value (HTTP answers and IO work arrive from other threads). */
    private static <T> T await(String what, Supplier<T> value) {
        // The deadline check comes after each poll, so one last poll always runs after time is up.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                // The short sleep gives background threads time between looper runs.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
