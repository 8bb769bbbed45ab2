package printadapter;

import android.net.Uri;

/**
 * One cell of the life-photo preview grid: type 0 is a picked photo (uri), type 1 the "add photos" cell.
 */
public final class CropEvent {
    public final int type;
    public Uri uri;

    public CropEvent(int type, Uri uri) {
        this.type = type;
        this.uri = uri;
    }
}
