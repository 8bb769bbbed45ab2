/*
 * Static state shared by the callback classes: the user and token are cached in static fields,
 * loaded lazily from MMKV on first read, and written back by saveUser and saveToken. Two static
 * lists hold the listeners. Pay-result listeners get onFinish on login success, onError on
 * failures and onCancel when the session is cleared. User-update listeners are called by Refresher
 * after refreshUserInfo gets new data. Every alias field points at the one INSTANCE.
 */
package sa;

import network.ServiceLocator;
import com.lanberia.library_base.http.data.ApiResponse;
import com.lanberia.library_base.user.dto.DTOUpdateUser;
import com.lanberia.library_base.user.dto.DTOUser;
import com.tencent.mmkv.MMKV;
import request.RequestExecutor;
import api.ApiService;
import pay.callback.PayResultListener;
import pay.callback.UserUpdateListener;
import app.util.common.GsonUtils;
import com.google.gson.Gson;
import retrofit2.Call;

import java.util.ArrayList;

/**
 * Holds the logged-in user and token, persisted in MMKV, and notifies registered listeners.
 */
public final class UserSession {
    /**
     * Cached token; null means not loaded yet or not stored, so getToken retries MMKV on each call
     * until a value is found.
     */
    public static String token;
    /**
     * Cached user; null means not loaded, not stored or unparsable, so getUser tries MMKV again on
     * the next call.
     */
    public static DTOUser user;
    public static final UserSession INSTANCE = new UserSession();
    /** The same session under the names the callers use. */
    public static final UserSession instance = INSTANCE;
    public static final UserSession Companion = INSTANCE;
    public static final UserSession State = INSTANCE;
    public static final UserSession LoginState = INSTANCE;

    /**
     * Filled by addListener, which drops null but allows duplicates; a listener added twice is
     * notified twice.
     */
    public static ArrayList<PayResultListener> listeners = new ArrayList<>();
    /**
     * Public and mutable; Refresher iterates it directly.
     */
    public static ArrayList<UserUpdateListener> userUpdateListeners = new ArrayList<>();
    /** The same list as userUpdateListeners. */
    public static final ArrayList<UserUpdateListener> refreshListeners = userUpdateListeners;

    public final String getToken() {
        // Lazy load: any exception from MMKV is printed and treated as no stored token.
        if (token == null) {
            String owner = null;
            try {
                owner = MMKV.defaultMMKV().decodeString("sp_key_uc_token", null);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            token = owner;
        }

        return token;
    }

    public final DTOUser getUser() {
        // The stored JSON is parsed with GsonUtils.plainGson; a parse failure is printed and
        // leaves user null, so the next call tries again.
        if (user == null) {
            String object = null;
            try {
                object = MMKV.defaultMMKV().decodeString("sp_key_uc_user_info", null);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            if (object != null) {
                Gson gson = GsonUtils.gson;
                Object classType = null;
                try {
                    classType = GsonUtils.plainGson.fromJson(object, DTOUser.class);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                user = (DTOUser) classType;
            }
        }

        return user;
    }

    /**
     * Each MMKV removal has its own try block, so a failure on the token entry does not keep the
     * user entry from being removed. Afterwards the caches are cleared and each pay-result
     * listener gets onCancel.
     */
    public final void clearSession() {
        try {
            MMKV.defaultMMKV().remove("sp_key_uc_token");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            MMKV.defaultMMKV().remove("sp_key_uc_user_info");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Caches are cleared even if a removal failed; in that case the next getToken or getUser
        // reloads the old value from MMKV.
        token = null;
        user = null;

        for (PayResultListener payResultListener : listeners) {
            payResultListener.onCancel();
        }
    }

    /**
     * A null user is ignored, so the stored user stays. Serializing uses GsonUtils.gson, while
     * getUser parses with GsonUtils.plainGson.
     */
    public final void saveUser(DTOUser dtoUser) {
        if (dtoUser != null) {
            Gson gson = GsonUtils.gson;
            String str;

            try {
                str = GsonUtils.gson.toJson(dtoUser);
            } catch (Exception e) {
                e.printStackTrace();
                str = null;
            }

            MMKV mmkv = MMKV.defaultMMKV();
            // If serialization failed, the stored entry is removed, yet the cache below still
            // takes the new user.
            if (str != null) {
                mmkv.encode("sp_key_uc_user_info", str);
            } else {
                mmkv.remove("sp_key_uc_user_info");
            }
            user = dtoUser;
        }
    }

    public final String getUserUuid() {
        String userUuid;
        // Goes through getUser, so it may trigger the lazy load; the result is null when there is
        // no user.
        DTOUser user = getUser();
        if (user != null) {
            userUuid = user.getUuid();
        } else {
            userUuid = null;
        }
        return userUuid;
    }

    /** The user's id, as getUserUuid. */
    public final String getUserId() {
        return getUserUuid();
    }

    public final boolean isLoggedIn() {
        // Logging in needs a user, a token and a non-null mobile; for example, a stored user
        // without a mobile counts as logged out.
        if (getUser() != null && getToken() != null) {
            DTOUser dtoUser = getUser();
            if ((dtoUser != null ? dtoUser.getMobile() : null) != null) {
                return true;
            }
        }
        return false;
    }

    public final boolean isVip() {
        DTOUser user = getUser();
        // Only an isVip value of exactly 1 counts; 0 or 2 both give false.
        return user != null && 1 == user.isVip();
    }

    public final void notifyError(String errorMessage) {
        // Each pay-result listener gets the message, null included; with no listeners nothing
        // happens.
        for (PayResultListener callback : listeners) {
            callback.onError(errorMessage);
        }
    }

    public final void notifyLoginSuccess(DTOUser user, String authToken) {
        // Saving comes before notifying, so onFinish sees the new values through getUser and
        // getToken; a null user or a null or empty token keeps what was stored.
        saveUser(user);
        saveToken(authToken);

        for (PayResultListener worker : listeners) {
            worker.onFinish();
        }
    }

    public final void addListener(PayResultListener pr) {
        if (pr == null) {
            return;
        }
        listeners.add(pr);
    }

    public final void saveToken(String authToken) {
        // A null or zero-length token is ignored, and the previous one stays both in memory and in
        // MMKV.
        final boolean empty = authToken == null || authToken.length() == 0;
        if (!empty) {
            token = authToken;

            MMKV mmkv = MMKV.defaultMMKV();
            if (authToken != null) {
                mmkv.encode("sp_key_uc_token", authToken);
            } else {
                mmkv.remove("sp_key_uc_token");
            }
        }
    }

    public final void removeListener(PayResultListener listener) {
        if (listener == null) {
            return;
        }
        // ArrayList.remove drops only the first equal entry, so a listener added twice stays
        // registered once.
        listeners.remove(listener);
    }

    public final void refreshUserInfo() {
        // Without a logged-in session, the method returns without making a request.
        if (!isLoggedIn()) {
            return;
        }
        // The ApiService is looked up through ServiceLocator and kept in the holder; a null lookup
        // skips this refresh and is tried again on the next call.
        if (ApiService.ApiServiceHolder.instance == null) {
            ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.get(ApiService.class);
        }
        ApiService apiService = ApiService.ApiServiceHolder.instance;
        if (apiService != null) {
            Call<ApiResponse<DTOUpdateUser>> fetchUserInfo = apiService.fetchUserInfo();
            if (fetchUserInfo != null) {
                // Refresher.INSTANCE is the callback that stores the refreshed user and token and
                // then notifies the user-update listeners.
                RequestExecutor.execute(fetchUserInfo, null, null, Refresher.INSTANCE, 3);
            }
        }

    }
}
