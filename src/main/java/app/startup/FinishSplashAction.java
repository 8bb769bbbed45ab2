/*
 * Wraps a splash activity in a no-argument Kotlin function whose invocation finishes that activity
 * and returns Unit, for code that expects a callback.
 */
package app.startup;

import com.lanberia.idphoto.main.SplashActivity;

/**
 * 销毁启动页动作
 */
public final class FinishSplashAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SplashActivity activity;

    @Override
    public final Object invoke() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public FinishSplashAction(SplashActivity splashActivity) {
        super(0);
        this.activity = splashActivity;
    }
}
