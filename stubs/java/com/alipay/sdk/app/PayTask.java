// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no registry serves. Billing is not rebuilt:
// every payment answers unpaid (resultStatus "6001", cancelled by the user); only a test's own call to
// setResultStatusForTest may make it answer another status.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String UNPAID_STATUS = "6001";
    private static volatile String resultStatus = UNPAID_STATUS;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the status the next payments answer; null restores "unpaid". */
    public static void setResultStatusForTest(String status) {
        resultStatus = status != null ? status : UNPAID_STATUS;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", UNPAID_STATUS.equals(resultStatus) ? "用户中途取消" : "");
        return result;
    }
}
