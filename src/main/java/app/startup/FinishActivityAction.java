/*
 * A no-argument Kotlin function object that finishes the AboutActivity it holds and returns Unit,
 * for code that expects a Function0 callback.
 */
package app.startup;

import com.lanberia.idphoto.main.AboutActivity;

public final class FinishActivityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AboutActivity activity;

    @Override public Object invoke() { this.activity.finish(); return kotlin.Unit.INSTANCE; }

    public FinishActivityAction(AboutActivity activity) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.activity = activity;
    }
}
