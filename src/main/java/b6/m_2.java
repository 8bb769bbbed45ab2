package b6;

import com.google.android.gms.common.internal.Objects;

/**
 * The shortened name signin.api.NoOptions calls for play-services-basement's Objects.equal.
 */
public final class m_2 {
    private m_2() {
    }

    public static boolean a(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
