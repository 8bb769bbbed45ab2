/*
 * Robolectric tests of DeviceHelper. One saves a red bitmap and checks the JPEG written to disk;
 * the other seeds MMKV and reads the origin version code back. NATIVE graphics mode runs real
 * Android graphics code, so writing and decoding the JPEG give actual pixels and sizes.
 */
package app.device2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Saving a photo to the gallery folder, and the cached origin version (shown by the version info). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceHelperTest {

    @Before
    public void setUp() {
        // MMKV must be initialised with a context before defaultMMKV is used in either test.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();   // as on a device
    }

    @Test
    public void savesTheBitmapAsAJpegInJmPhoto() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);

        // The saved file must sit in a folder named JMPhoto. Its name must be fourteen digits, an
        // underscore, the given title and .jpg. Decoding it back at 20 by 30 shows the whole
        // bitmap was written unscaled.
        File file = DeviceHelper.saveBitmapAsJpeg(RuntimeEnvironment.getApplication(), bitmap, "一寸");

        assertEquals("JMPhoto", file.getParentFile().getName());
        assertTrue(file.getName().matches("\\d{14}_一寸\\.jpg"));
        byte[] jpeg = Files.readAllBytes(file.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertNotNull(saved);
        assertEquals(20, saved.getWidth());
        assertEquals(30, saved.getHeight());
    }

    @Test
    public void originVersionCodeIsReadFromItsCache() {
        // Writes 42 under that key directly, so the assertion proves getOriginVersionCode reads
        // this MMKV entry.
        MMKV.defaultMMKV().encode("cache_key_origin_version_code", 42);
        assertEquals(42, DeviceHelper.getOriginVersionCode());
    }
}
