package signin.api;

import android.content.Context;
import android.os.Looper;

/**
 * Client builder for {@link AccountOptions}. Building a client always fails.
 */
public final class ClientBuilder extends z5.a_2.a_3
{
    @Override
    public final z5.a_2.f_2 b(Context context, Looper looper,
                           b6.c_2 clientSettings, Object options,
                           z5.d_2.a_2 connectionCallbacks,
                           z5.d_2.b_2 connectionFailedListener)
    {
        // The cast throws ClassCastException for options of any other type, before the
        // unconditional throw below.
        AccountOptions signInOptions = (AccountOptions) options;
        throw null;
    }
}
