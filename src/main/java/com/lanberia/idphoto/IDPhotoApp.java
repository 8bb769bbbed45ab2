package com.lanberia.idphoto;

import app.base.BaseApplication;
import app.pay.WxPayConfigProvider;
import pay.PayManager;

public final class IDPhotoApp extends BaseApplication {

    @Override
    public final void onCreate() {
        super.onCreate();

        PayManager payManager = PayManager.INSTANCE;
        // Registers WxPayConfigProvider as the supplier of the WeChat appId for payments in the whole
        // process.
        PayManager.appIdProvider = WxPayConfigProvider.INSTANCE;
    }

    /**
     * Both hooks are empty, so consent and deferred start trigger no extra setup here.
     */
    @Override
    public final void initSdkAfterConsent() {

    }

    @Override
    public final void initDeferredSdk() {

    }
}
