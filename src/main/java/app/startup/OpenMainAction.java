package app.startup;

import android.content.Intent;

import com.lanberia.idphoto.main.MainActivity;
import com.lanberia.idphoto.main.SplashActivity;
import com.tencent.mmkv.MMKV;

import java.util.Objects;

import app.base.BaseApplication;

/**
 * 打开首页动作
 */
public final class OpenMainAction extends kc.h_2 implements jc.a_2 {
    public final SplashActivity activity;

    /**
     * MMKV.e().f() and initialize() run before MainActivity starts, so the main screen starts
     * after both. The splash is then finished, so Back from the main screen does not return to it.
     */
    @Override
    public final Object d() {
        BaseApplication.Companion companion = BaseApplication.Companion;
        BaseApplication.Companion companion2 = BaseApplication.Companion;
        MMKV.e().f();
        companion.initialize();
        SplashActivity splashActivity = this.activity;
        int i = SplashActivity.state;
        Objects.requireNonNull(splashActivity);
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        splashActivity.finish();
        return ac.h_2.a;
    }

    public OpenMainAction(SplashActivity splashActivity) {
        super(0);
        this.activity = splashActivity;
    }
}
