/*
 * A shared long-click handler that shows a toast with version name, version code and channel
 * details. Before building the text, it runs the application's post-consent SDK initialisation
 * whenever an application instance exists.
 */
package app.startup;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import app.base.BaseApplication;
import app.device2.DeviceHelper;

public final class VersionInfoLongClickListener implements View.OnLongClickListener {
    public static final VersionInfoLongClickListener INSTANCE = new VersionInfoLongClickListener();
    @Override public final boolean onLongClick(View view) {
        BaseApplication.UmengInitializer companion1 = BaseApplication.umengInitializer;
        BaseApplication app = BaseApplication.instance;
        int appFlag = 0;
        // appFlag, shown after "code", is 10000 only when the application instance exists,
        // otherwise 0.
        if (app != null) { app.initSdkAfterConsent(); appFlag = 10000; }
        int versionCode = DeviceHelper.getOriginVersionCode();
        String content = "o-name: " + DeviceHelper.getOriginVersionName() + " \n code " + appFlag + " o-code " + versionCode + " \n " +
                         DeviceHelper.getUmengChannel() + " - " + DeviceHelper.getOriginChannel();
        ToastUtils.showShort(content);
        // Returning true marks the long click as consumed.
        return true;
    }
}
