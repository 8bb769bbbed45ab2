/*
 * A no-argument function that runs the activity's compressToSize with a callback. Given the
 * resulting file, that callback makes it known to the media scanner and shows a success dialog.
 */
package app.imagepicker;

import com.lanberia.idphoto.module.tools.ToolsPicKbActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PicKbSaveAction extends Lambda implements Function0 {
    public final ToolsPicKbActivity activity;

    public PicKbSaveAction(ToolsPicKbActivity toolsPicKbActivity) {
        super(0);
        this.activity = toolsPicKbActivity;
    }

    @Override
    public final Object invoke() {
        ToolsPicKbActivity toolsPicKbActivity = this.activity;
        ToolsPicKbActivity.compressToSize(toolsPicKbActivity, new PicKbSaveSuccessDialog(toolsPicKbActivity));
        return Unit.INSTANCE;
    }
}
