/*
 * Copies the customer-service WeChat ID from app config to the clipboard when a view is clicked,
 * then shows a short toast. One shared instance serves every view.
 */
package mine.ui;

import android.view.View;

import appconfig.AppConfigHelper;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;

public final class CopyWechatClickListener implements View.OnClickListener {
    public static final CopyWechatClickListener INSTANCE = new CopyWechatClickListener();

    /**
     * The clicked view is ignored. The ID is read from config on each click rather than cached
     * here.
     */
    private final void copyWechat(View view) {
        String customerServiceWx = AppConfigHelper.getCustomerServiceWx();
        ClipboardUtils.copyText(customerServiceWx);
        ToastUtils.showShort("已复制微信号到剪贴板");
    }

    @Override
    public final void onClick(View view) {
        copyWechat(view);
    }

    public CopyWechatClickListener() {
        super();
    }
}
