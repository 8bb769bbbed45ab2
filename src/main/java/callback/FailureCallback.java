/*
 * On a failed task, calls failedFn only while the detected flag is still false, and does not pass
 * the exception on. The flag is held by reference, so a value set by another holder of the same
 * BooleanRef is seen here.
 */
package callback;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/** Reports a failed face detection through failedFn, unless a face was already found. */
public final class FailureCallback implements OnFailureListener {
    public final Ref.BooleanRef detected;
    public final Function0<?> failedFn;
    public final int kind;

    public FailureCallback(Ref.BooleanRef detected, Function0<?> failedFn, int kind) {
        this.detected = detected;
        this.failedFn = failedFn;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        if (!detected.element) {
            failedFn.invoke();
        }
    }
}
