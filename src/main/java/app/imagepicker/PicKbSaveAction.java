package app.imagepicker;

import com.lanberia.idphoto.module.tools.ToolsPicKbActivity;

import functional.ActionSubscriber;
import internal.LambdaBase;
import runtime.Unit;

/**
 * Save button action. It compresses to the chosen size, and PicKbSaveSuccessDialog then scans the
 * file and confirms.
 */
public final class PicKbSaveAction extends LambdaBase implements ActionSubscriber {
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
