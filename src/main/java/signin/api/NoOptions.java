package signin.api;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

/**
 * Shared default options instance; every compared field is unset.
 */
public final class NoOptions implements z5.a_2.d_2
{
    /**
     * One shared instance. The class holds no fields, so any two NoOptions differ only by
     * identity.
     */
    public static final NoOptions INSTANCE = new NoOptions();

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // Only NoOptions instances can be equal to this one, and the class is final.
        if (!(obj instanceof NoOptions))
        {
            return false;
        }
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode()
    {
        // The hash is built from a fixed array of constants, so every instance hashes the same.
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
