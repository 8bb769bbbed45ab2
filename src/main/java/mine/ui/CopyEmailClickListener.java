/*
 * Copies the customer-service email from app config to the clipboard when a view is clicked, then
 * shows a short toast. One shared instance serves every view.
 */
package mine.ui;

import android.view.View;

import appconfig.AppConfigHelper;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;

public final class CopyEmailClickListener implements View.OnClickListener {
    public static final CopyEmailClickListener INSTANCE = new CopyEmailClickListener();

    /**
     * The clicked view is ignored. The address is read from config on each click rather than
     * cached here.
     */
    private final void copyEmail(View view) {
        String customerServiceEmail = AppConfigHelper.getCustomerServiceEmail();
        ClipboardUtils.copyText(customerServiceEmail);
        ToastUtils.showShort("已复制邮箱到剪贴板");
    }

    @Override
    public final void onClick(View view) {
        copyEmail(view);
    }

    public CopyEmailClickListener() {
        super();
    }
}
