/*
 * Receives the tool type string and starts compressToSize on the held activity, with an order
 * opener carrying that type as the callback. The compressed file then leads to the order screen or
 * to login.
 */
package app.imagepicker;

import com.lanberia.idphoto.module.tools.ToolsPicKbActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PicKbTypeHandler extends Lambda implements Function1 {
    public final ToolsPicKbActivity activity;

    public PicKbTypeHandler(ToolsPicKbActivity toolsPicKbActivity) {
        super(1);
        this.activity = toolsPicKbActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        String type = (String) p1;
        ToolsPicKbActivity toolsPicKbActivity = this.activity;
        ToolsPicKbActivity.compressToSize(toolsPicKbActivity, new PicKbOrderOpener(toolsPicKbActivity, type));
        return Unit.INSTANCE;
    }
}
