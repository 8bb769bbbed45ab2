/*
 * A no-argument function that finishes the order-creation activity it holds when invoked,
 * returning Unit so it can be passed where a Kotlin Function0 is expected.
 */
package app.imagepicker;

import com.lanberia.idphoto.module.tools.ToolsCreateOrderActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OrderFinisher extends Lambda implements Function0 {
    public final ToolsCreateOrderActivity activity;

    public OrderFinisher(ToolsCreateOrderActivity toolsCreateOrderActivity) {
        super(0);
        this.activity = toolsCreateOrderActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
