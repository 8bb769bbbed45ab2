/*
 * On click, opens the system dialer prefilled with the customer-service number from app config.
 * Nothing happens when config has no number.
 */
package mine.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import appconfig.AppConfigHelper;

public final class DialPhoneClickListener implements View.OnClickListener {
    public static final DialPhoneClickListener INSTANCE = new DialPhoneClickListener();

    /**
     * The activity is started from the application context, which has no task of its own, so
     * FLAG_ACTIVITY_NEW_TASK is required. The number is URI-encoded so characters such as '+' or
     * '#' survive inside the tel: URI. ACTION_DIAL only fills in the dialer and places no call.
     */
    private final void dial(View view) {
        String customerServiceMobile = AppConfigHelper.getCustomerServiceMobile();
        if (customerServiceMobile != null) 
            com.blankj.utilcode.util.Utils.getApp().startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(Uri.encode(customerServiceMobile)))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public final void onClick(View view) {
        dial(view);
    }

    public DialPhoneClickListener() {
        super();
    }
}
