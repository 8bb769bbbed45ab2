/*
 * Process-wide registry of PayCallback listeners held in static fields, which the payment handlers
 * iterate to report results.
 */
package pay;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * 支付管理器
 */
public final class PayManager {
    public static final PayManager INSTANCE;
    /**
     * Null listeners are ignored. The same listener may be added twice and is then notified twice,
     * while remove drops one entry.
     */
    public static final ArrayList<PayCallback> listeners;
    public static Function0<String> appIdProvider;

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
