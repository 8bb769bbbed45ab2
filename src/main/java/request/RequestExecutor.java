package request;

import com.lanberia.library_base.http.data.ApiResponse;

import callback.ResultCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import retrofit2.Call;

/**
 * Sends a call on OkHttp's thread and answers on the main thread through ResultCallback:
 * onError(t) when no envelope arrives, else onSuccess(data, code, msg) whatever the code; onComplete
 * after either. A set bit of mask means that argument was not given (1 onError, 2 onComplete,
 * 4 onSuccess) and is skipped.
 */
public final class RequestExecutor {

    private RequestExecutor() {
    }

    public static <T> void execute(Call<ApiResponse<T>> call,
                                   Function1<? super Throwable, Unit> onError,
                                   Function0<Unit> onComplete,
                                   Function3<? super T, ? super Integer, ? super String, Unit> onSuccess,
                                   int mask) {
        call.enqueue(new ResultCallback<T>((mask & 4) != 0 ? null : onSuccess,
                (mask & 2) != 0 ? null : onComplete, (mask & 1) != 0 ? null : onError));
    }

    /** execute under the names the callers use. */
    public static <T> void enqueue(Call<ApiResponse<T>> call,
                                   Function1<? super Throwable, Unit> onError,
                                   Function0<Unit> onComplete,
                                   Function3<? super T, ? super Integer, ? super String, Unit> onSuccess,
                                   int mask) {
        execute(call, onError, onComplete, onSuccess, mask);
    }

    public static <T> void execute$default(Call<ApiResponse<T>> call,
                                           Function1<? super Throwable, Unit> onError,
                                           Function0<Unit> onComplete,
                                           Function3<? super T, ? super Integer, ? super String, Unit> onSuccess,
                                           int mask) {
        execute(call, onError, onComplete, onSuccess, mask);
    }
}
