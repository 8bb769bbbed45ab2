/*
 * Marker interface for a Play services API client that adds no members of its own.
 */
package signin.api;

import com.google.android.gms.common.api.Api;

public interface AuthOptions extends Api.Client
{
}
