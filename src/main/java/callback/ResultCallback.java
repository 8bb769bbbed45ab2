/*
 * Turns Retrofit results into at most two calls on the main thread. A response with a body goes to
 * onSuccess even when its code reports an error. A response without a body is routed to onFailure
 * as an HttpException, so the error path covers both transport failures and unreadable responses.
 * Each path posts one task that calls its handler and then onComplete.
 */
package callback;

import android.os.Handler;
import android.os.Looper;

import com.lanberia.library_base.http.data.ApiResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The Retrofit callback of the app's calls. On the main thread: onSuccess(data, code, msg) when an
 * envelope arrives, whatever its code, else onError(t); then onComplete. A null function is skipped.
 */
public final class ResultCallback<T> implements Callback<ApiResponse<T>> {

    /**
     * A single static handler shared by all instances, bound to the main looper, so the handlers
     * can touch views whichever thread Retrofit calls back on.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Function3<? super T, ? super Integer, ? super String, Unit> onSuccess;
    private final Function0<Unit> onComplete;
    private final Function1<? super Throwable, Unit> onError;

    public ResultCallback(Function3<? super T, ? super Integer, ? super String, Unit> onSuccess,
                          Function0<Unit> onComplete, Function1<? super Throwable, Unit> onError) {
        this.onSuccess = onSuccess;
        this.onComplete = onComplete;
        this.onError = onError;
    }

    @Override
    public void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {
        ApiResponse<T> body = response.body();
        // Retrofit gives a null body for non-2xx responses and for empty bodies, so both end up in
        // onError.
        if (body == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        // onComplete runs after onSuccess in the same posted task. If onSuccess throws, complete
        // is not reached.
        mainHandler.post(() -> {
            if (onSuccess != null) {
                onSuccess.invoke(body.getData(), body.getCode(), body.getMsg());
            }
            complete();
        });
    }

    @Override
    public void onFailure(Call<ApiResponse<T>> call, Throwable t) {
        mainHandler.post(() -> {
            if (onError != null) {
                onError.invoke(t);
            }
            complete();
        });
    }

    /**
     * Runs once per posted result, after whichever handler ran.
     */
    private void complete() {
        if (onComplete != null) {
            onComplete.invoke();
        }
    }
}
