/*
 * Takes the album picker's result and passes the first chosen item's path, parsed as a Uri, to the
 * fragment's onPhotoTakenListener with rotation 0 and the front-lens flag false. Cancelling does
 * nothing. An empty list, a missing path or an unset listener ends quietly.
 */
package camera;

import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class AlbumResultListener implements OnResultCallbackListener<LocalMedia> {
    public final CameraFragment fragment;

    public AlbumResultListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> result) {
        try {
            // Only the first item is used; a null or empty list gives null and nothing is
            // reported.
            LocalMedia media = result != null ? CollectionsKt.firstOrNull(result) : null;
            if (media != null) {
                String availablePath = media.getAvailablePath();
                if (availablePath != null) {
                    Uri uri = Uri.parse(availablePath);
                    Function3<? super Uri, ? super Integer, ? super Boolean, Unit> listener = fragment.onPhotoTakenListener;
                    if (listener != null) {
                        listener.invoke(uri, 0, Boolean.FALSE);
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions from parsing the path or from the listener itself are printed and
            // swallowed, so the picker never sees them.
            e.printStackTrace();
        }
    }
}
