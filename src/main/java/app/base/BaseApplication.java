/*
 * Sets up the application process: it initializes MMKV storage and publishes the instance in a
 * static field. It pre-initializes the Umeng analytics SDK on every launch, and fully initializes
 * it only when an MMKV flag shows the user already agreed to the privacy policy. The full step
 * lives in UmengInitializer, which works from the static instance, so it does nothing until
 * onCreate has run. Both steps read the channel id from the manifest meta-data and fall back in
 * the same way. Helper methods report the package's version code and name.
 */
package app.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public abstract class BaseApplication extends Application {

    /**
     * Null until onCreate runs. initUmeng depends on it.
     */
    public static BaseApplication instance;

    public static final UmengInitializer umengInitializer = new UmengInitializer();

    public static final class UmengInitializer {

        public final void initUmeng() {
            Context context = instance;
            if (context != null) {
                // 获取友盟渠道号
                String channelId = null;
                // The channel id stays null when the meta-data or the key is absent. It becomes
                // "NoCid" only if the lookup throws, for example when the package is not found.
                try {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                        if (appInfo != null && appInfo.metaData != null) {
                            channelId = appInfo.metaData.getString("UMENG_CHANNEL");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    channelId = "NoCid";
                }

                UMConfigure.setLogEnabled(false);

                // 正式初始化友盟
                UMConfigure.init(context, "YOUR_UMENG_APP_KEY", channelId, UMConfigure.DEVICE_TYPE_PHONE, "");

                // 设置页面统计为自动模式
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            }
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // MMKV must be initialized before defaultMMKV is read below. The instance must be set
        // before initUmeng, which returns early on a null instance.
        MMKV.initialize(this);
        instance = this;

        // 预初始化友盟 SDK
        String channelId = null;
        try {
            PackageManager packageManager = this.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo appInfo = packageManager.getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null) {
                    channelId = appInfo.metaData.getString("UMENG_CHANNEL");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            channelId = "NoCid";
        }

        // preInit runs on every launch. Full init runs here only once consent is stored,
        // and a failed read counts as no consent.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", channelId);

        boolean storedFlag;
        try {
            // A missing key decodes to false, so a fresh install skips the full init until consent
            // is stored.
            storedFlag = MMKV.defaultMMKV().decodeBool(KEY_AGREED_PRIVACY, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            storedFlag = false;
        }
        if (storedFlag) {
            umengInitializer.initUmeng();
        }
    }

    /** MMKV key of the consent flag: true once the user agreed to the agreement and privacy policy. */
    public static final String KEY_AGREED_PRIVACY = "cache_key_agreed_privacy";

    /**
     * Both version helpers read this package's own info. On any failure the version code falls
     * back to 0 and the name to null.
     */
    public int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public abstract void initDeferredSdk();

    public abstract void initSdkAfterConsent();
}
