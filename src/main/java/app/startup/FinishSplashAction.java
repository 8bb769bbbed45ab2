package app.startup;

import com.lanberia.idphoto.main.SplashActivity;

/**
 * 销毁启动页动作
 */
public final class FinishSplashAction extends kc.h_2 implements jc.a_2 {
    public final SplashActivity activity;

    /**
     * Closes only the splash screen and opens nothing else.
     */
    @Override
    public final Object d() {
        this.activity.finish();
        return ac.h_2.a;
    }

    public FinishSplashAction(SplashActivity splashActivity) {
        super(0);
        this.activity = splashActivity;
    }
}
