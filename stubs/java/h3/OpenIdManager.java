// Stand-in for the OAID SDK's Meizu open id helper (the SDK is not served): supported only where the Meizu open id
// content provider is installed; its reply is read from the provider's cursor.
package h3;

import android.content.Context;
import android.database.Cursor;

public final class OpenIdManager {
    private static final String AUTHORITY = "com.meizu.flyme.openidsdk";
    private static OpenIdManager instance;
    public OpenIdCache cache;
    private Boolean supported;

    public static synchronized OpenIdManager getInstance() {
        if (instance == null) {
            instance = new OpenIdManager();
        }
        return instance;
    }

    public boolean isSupported(Context context, boolean forceQuery) {
        if (supported == null || forceQuery) {
            supported = context.getPackageManager().resolveContentProvider(AUTHORITY, 0) != null;
            if (supported && cache == null) {
                cache = new OpenIdCache(context.getPackageName());
            }
        }
        return supported;
    }

    public void clear(Context context) {
        supported = null;
        cache = null;
    }

    public static OpenIdResult parseCursor(Cursor cursor) {
        OpenIdResult result = new OpenIdResult();
        if (cursor != null && cursor.moveToFirst()) {
            int value = cursor.getColumnIndex("value");
            int code = cursor.getColumnIndex("code");
            int expired = cursor.getColumnIndex("expired");
            result.id = value >= 0 ? cursor.getString(value) : null;
            result.code = code >= 0 ? cursor.getInt(code) : 0;
            result.expiry = expired >= 0 ? cursor.getLong(expired) : 0L;
        }
        return result;
    }
}
