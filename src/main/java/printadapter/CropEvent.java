package printadapter;

import android.net.Uri;

/**
 * One cell of the life-photo preview grid: type 0 is a picked photo (pic), type 1 the "add photos" cell.
 */
public final class CropEvent {
    public final int type;
    public Uri pic;

    public CropEvent(int type, Uri pic) {
        this.type = type;
        this.pic = pic;
    }
}
