/*
 * Receives WeChat SDK callbacks. It builds an IWXAPI with the app ID from PayManager and passes
 * each incoming intent to that API, which calls back onReq or onResp on this activity. Pay results
 * are broadcast to every listener registered in PayManager, and the activity finishes after either
 * callback.
 */
package com.lanberia.library_pay.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

import pay.PayCallback;
import pay.PayManager;

public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PayManager payManager = PayManager.INSTANCE;
        Function0<String> appIdProvider = PayManager.appIdProvider;
        // If no appIdProvider is set, the API is created with a null app ID.
        this.api = WXAPIFactory.createWXAPI(this, appIdProvider != null ? appIdProvider.invoke() : null);
        IWXAPI iwxapi = this.api;
        if (iwxapi != null) {
            iwxapi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent while this one is handled.
        setIntent(intent);
        IWXAPI iwxapi = this.api;
        if (iwxapi != null) {
            iwxapi.handleIntent(intent, this);
        }
    }

    @Override
    public final void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        // type 5 is a WeChat pay response
        if ((baseResp instanceof PayResp) && 5 == baseResp.getType()) {
            PayResp payResp = (PayResp) baseResp;
            // errCode 0 reports success with the order's extData; any other code, failures
            // included, reaches the listeners as onCancel.
            if (baseResp.errCode == 0) {
                PayManager payManager = PayManager.INSTANCE;
                String extData = payResp.extData;
                for (PayCallback callback : (ArrayList<PayCallback>) PayManager.listeners) {
                    callback.onSuccess(extData);
                }
            } else {
                PayManager payManager2 = PayManager.INSTANCE;
                for (PayCallback callback : (ArrayList<PayCallback>) PayManager.listeners) {
                    callback.onCancel();
                }
            }
        }
        // Finishes for every response, whether or not it was a pay response.
        finish();
    }
}
