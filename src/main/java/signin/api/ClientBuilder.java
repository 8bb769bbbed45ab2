/*
 * Client builder whose options object must be AccountOptions. buildClient ends in throw null,
 * which Java raises as NullPointerException.
 */
package signin.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Client builder for {@link AccountOptions}. Building a client always fails.
 */
public final class ClientBuilder extends Api.AbstractClientBuilder<Api.Client, Object>
{
    @Override
    public final Api.Client buildClient(Context context, Looper looper,
                                        ClientSettings clientSettings, Object options,
                                        GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                        GoogleApiClient.OnConnectionFailedListener connectionFailedListener)
    {
        // null or an AccountOptions passes this cast. Any other options object throws
        // ClassCastException here, before the throw below is reached.
        AccountOptions signInOptions = (AccountOptions) options;
        throw null;
    }
}
