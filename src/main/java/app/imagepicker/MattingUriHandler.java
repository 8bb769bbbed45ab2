package app.imagepicker;

import android.net.Uri;

import com.lanberia.idphoto.module.tools.ToolsMattingActivity;

import app.device2.DeviceHelper;
import coroutines.CoroutineLauncher;
import functional.CompressCallback;
import internal.LambdaBase;
import runtime.Unit;

/**
 * Gallery result callback for the matting screen.
 */
public final class MattingUriHandler extends LambdaBase implements CompressCallback {
    public final ToolsMattingActivity activity;

    public MattingUriHandler(ToolsMattingActivity toolsMattingActivity) {
        super(1);
        this.activity = toolsMattingActivity;
    }

    @Override
    public final Object invoke(Object uri) {
        // Launches MattingResultLoader for the picked uri in the scope that DeviceHelper returns
        // for the activity.
        CoroutineLauncher.launch(DeviceHelper.getLifecycleScope(this.activity), null, new MattingResultLoader(this.activity, (Uri) uri, null), 3);
        return Unit.INSTANCE;
    }
}
