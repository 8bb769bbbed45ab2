package pay;

import java.util.ArrayList;

import jc.a_2;

/**
 * 支付管理器
 */
public final class PayManager {
    public static final PayManager INSTANCE;
    public static final ArrayList<PayCallback> listeners;
    public static a_2<String> resultListener;

    static {
        PayManager manager = new PayManager();
        INSTANCE = manager;
        listeners = new ArrayList<PayCallback>();
    }

    public final void addListener(PayCallback listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public final void removeListener(PayCallback listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }
}
