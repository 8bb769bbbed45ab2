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
public final class OpenMainAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SplashActivity activity;

    /**
     * Storing the consent flag and initUmeng() run before MainActivity starts, so the main screen starts
     * after both. The splash is then finished, so Back from the main screen does not return to it.
     */
    @Override
    public final Object invoke() {
        BaseApplication.UmengInitializer companion = BaseApplication.umengInitializer;
        MMKV.defaultMMKV().encode(BaseApplication.KEY_AGREED_PRIVACY, true);
        companion.initUmeng();
        SplashActivity splashActivity = this.activity;
        Objects.requireNonNull(splashActivity);
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        splashActivity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public OpenMainAction(SplashActivity splashActivity) {
        super(0);
        this.activity = splashActivity;
    }
}
