/*
 * Sends a failed photo load to BeautyActivity.onPhotoLoadFailed as a no-argument function.
 * BeautyPhotoLoadTask uses it for a zero target size, a failed decode and detection failures.
 */
package app.beauty;

import com.lanberia.idphoto.module.beauty.BeautyActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PhotoLoadFailedCallback extends Lambda implements Function0 {
    public final BeautyActivity activity;

    public PhotoLoadFailedCallback(BeautyActivity beautyActivity) {
        super(0);
        this.activity = beautyActivity;
    }

    @Override
    public final Object invoke() {
        BeautyActivity.onPhotoLoadFailed(activity);
        return Unit.INSTANCE;
    }
}
