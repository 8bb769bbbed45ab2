/*
 * Stateless options singleton. Every NoOptions equals every other and all share one constant hash,
 * so any instance is interchangeable with INSTANCE.
 */
package signin.api;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

/**
 * Shared default options instance; every compared field is unset.
 */
public final class NoOptions implements Api.ApiOptions.Optional
{
    public static final signin.api.NoOptions INSTANCE = new signin.api.NoOptions();

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof signin.api.NoOptions))
        {
            return false;
        }
        // Every Objects.equal(null, null) is true, so any NoOptions that passes the type check
        // compares equal.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode()
    {
        // The array holds four false and five null entries, so the hash is the same constant for
        // every instance, consistent with equals.
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
