/*
 * Takes the two bitmaps from the face crop step as a two-argument Kotlin callback.
 * BeautyPhotoLoadTask hands it to FaceCropCallback. The second bitmap, the crop, is shown in
 * compareImage for the before/after view and is then passed on to LoadPhotoCoroutine. That
 * coroutine also receives the fitted width and height Refs filled by BeautyPhotoLoadTask.
 */
package app.beauty;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScope;
import binding.BeautyViewHolder;
import com.lanberia.idphoto.module.beauty.BeautyActivity;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.device2.DeviceHelper;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;

public final class PhotoCropCallback extends Lambda implements Function2 {
    public final BeautyActivity activity;
    public final IntRef width;
    public final IntRef height;

    public PhotoCropCallback(BeautyActivity beautyActivity, IntRef width, IntRef height) {
        super(2);
        this.activity = beautyActivity;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Bitmap bitmap = (Bitmap) p1;
        Bitmap crop = (Bitmap) p2;
        BeautyViewHolder holder = activity.binding;
        if (holder != null) {
            ImageView compareImage = holder.compareImage;
            if (compareImage != null) {
                compareImage.setImageBitmap(crop);
            }
        }
        LifecycleCoroutineScope scope = DeviceHelper.INSTANCE.getLifecycleScope(activity);
        // The coroutine runs on the main dispatcher inside the activity's lifecycle scope, so it
        // is cancelled when that scope ends.
        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new LoadPhotoCoroutine(activity, crop, width, height, null));
        return Unit.INSTANCE;
    }
}
