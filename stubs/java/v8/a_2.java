// Stand-in for an ML Kit internal (ML Kit is not served) named by the ML Kit code R8 merged into mlkit/imageutils: only the members that code names.
package v8;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class a_2 {
    public Bitmap a;
    public ByteBuffer b;
    public int f = -1;
}
