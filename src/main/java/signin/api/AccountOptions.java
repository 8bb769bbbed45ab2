package signin.api;

import com.google.android.gms.common.api.Api;

/**
 * Options passed to {@link ClientBuilder}; comparing or hashing always fails.
 */
public final class AccountOptions implements Api.ApiOptions.HasOptions
{
    @Override
    public final boolean equals(Object obj)
    {
        // throw null raises a NullPointerException on every call.
        throw null;
    }

    @Override
    public final int hashCode()
    {
        throw null;
    }
}
