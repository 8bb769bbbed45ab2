/*
 * A no-argument function that opens the image picker with its default options. The picked Uri goes
 * to a matting Uri handler bound to the same activity, which loads the result in a coroutine.
 */
package app.imagepicker;

import com.lanberia.idphoto.module.tools.ToolsMattingActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MattingSaveAction extends Lambda implements Function0 {
    public final ToolsMattingActivity activity;

    public MattingSaveAction(ToolsMattingActivity toolsMattingActivity) {
        super(0);
        this.activity = toolsMattingActivity;
    }

    @Override
    public final Object invoke() {
        ToolsMattingActivity toolsMattingActivity = this.activity;
        ImagePickerActivity.openGalleryWithDefaults(toolsMattingActivity, false, new MattingUriHandler(toolsMattingActivity), 1, (Object) null);
        return Unit.INSTANCE;
    }
}
