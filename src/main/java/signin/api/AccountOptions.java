package signin.api;

/**
 * Options passed to {@link ClientBuilder}; comparing or hashing always fails.
 */
public final class AccountOptions implements z5.a_2.d_2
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
