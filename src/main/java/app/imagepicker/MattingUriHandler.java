/*
 * Takes the Uri chosen in the picker and launches a coroutine in the matting activity's lifecycle
 * scope that runs a matting result loader for it. With the default start the coroutine is
 * scheduled right away, and the lifecycle scope cancels it when that lifecycle is destroyed.
 */
package app.imagepicker;

import android.net.Uri;

import com.lanberia.idphoto.module.tools.ToolsMattingActivity;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MattingUriHandler extends Lambda implements Function1 {
    public final ToolsMattingActivity activity;

    public MattingUriHandler(ToolsMattingActivity toolsMattingActivity) {
        super(1);
        this.activity = toolsMattingActivity;
    }

    @Override
    public final Object invoke(Object uri) {
        // invoke returns at once, before the loader finishes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MattingResultLoader(this.activity, (Uri) uri, null));
        return Unit.INSTANCE;
    }
}
