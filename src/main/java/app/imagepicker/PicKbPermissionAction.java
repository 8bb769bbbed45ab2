/*
 * A no-argument function that opens the image picker with its default options for the held
 * ToolsPicKbActivity. The picked Uri goes to a handler that shows the selected image on that
 * screen. It returns before any picture is chosen.
 */
package app.imagepicker;

import com.lanberia.idphoto.module.tools.ToolsPicKbActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PicKbPermissionAction extends Lambda implements Function0 {
    public final ToolsPicKbActivity activity;

    public PicKbPermissionAction(ToolsPicKbActivity toolsPicKbActivity) {
        super(0);
        this.activity = toolsPicKbActivity;
    }

    @Override
    public final Object invoke() {
        ToolsPicKbActivity toolsPicKbActivity = this.activity;
        ImagePickerActivity.openGalleryWithDefaults(toolsPicKbActivity, false, new PicKbUriHandler(toolsPicKbActivity), 1, (Object) null);
        return Unit.INSTANCE;
    }
}
