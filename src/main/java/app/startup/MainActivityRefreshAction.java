/*
 * A no-argument Kotlin function object that calls refresh on the MainActivity it holds and returns
 * Unit, for code expecting a Function0 callback.
 */
package app.startup;

import com.lanberia.idphoto.main.MainActivity;

public final class MainActivityRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;

    @Override public Object invoke() { this.activity.refresh(); return kotlin.Unit.INSTANCE; }

    public MainActivityRefreshAction(MainActivity activity) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.activity = activity;
    }
}
