/*
 * A no-argument function that starts the main activity from the held matting activity. The
 * background save action installs it as the success dialog's dismiss listener. A null activity
 * makes it do nothing, and it does not finish the matting screen itself.
 */
package app.imagepicker;

import android.content.Context;
import android.content.Intent;

import com.lanberia.idphoto.main.MainActivity;
import com.lanberia.idphoto.module.tools.ToolsMattingActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MattingOpenMainAction extends Lambda implements Function0 {
    public final ToolsMattingActivity activity;

    public MattingOpenMainAction(ToolsMattingActivity toolsMattingActivity) {
        super(0);
        this.activity = toolsMattingActivity;
    }

    @Override
    public final Object invoke() {
        Context context = this.activity;
        if (context != null) {
            context.startActivity(new Intent(context, MainActivity.class));
        }
        return Unit.INSTANCE;
    }
}
