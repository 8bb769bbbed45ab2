/*
 * Runs one detector call on an input image as a Callable, wrapped by a d8_2 object that is started
 * with b before the call and closed afterwards. The value of the detector's b.b call on the input
 * is returned unchanged. Any throwable from that call is rethrown after close, with a failure from
 * close attached as suppressed.
 */
package mlkit.imageutils;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.binding.c8_2;
import app.binding.d8_2;
import app.binding.n8_2;
import app.binding.o8_2;

public final class DetectorTask implements Callable {
    public final MobileVisionBase detector;
    public final v8.a_2 input;

    public DetectorTask(MobileVisionBase detector, v8.a_2 input) {
        this.detector = detector;
        this.input = input;
    }

    @Override
    public final Object call() throws p8.a_2 {
        MobileVisionBase mobileVisionBase = this.detector;
        v8.a_2 inputImage = this.input;
        Objects.requireNonNull(mobileVisionBase);
        HashMap registry = d8_2.h;
        o8_2.a();
        int mode = n8_2.a;
        o8_2.a();
        d8_2 taskRunner;
        // The runner is either the shared c8_2.i or a d8_2 kept in the static d8_2.h map under
        // "detectorTaskWithResource#run", created and stored on first use so later calls reuse it.
        if (!Boolean.parseBoolean("")) {
            taskRunner = c8_2.i;
        } else {
            HashMap hashMap = d8_2.h;
            if (hashMap.get("detectorTaskWithResource#run") == null) {
                hashMap.put("detectorTaskWithResource#run", new d8_2());
            }
            taskRunner = (d8_2) hashMap.get("detectorTaskWithResource#run");
        }
        taskRunner.b();
        d8_2 resource = taskRunner;
        Object result;
        try {
            result = mobileVisionBase.b.b(inputImage);
        } catch (Throwable e) {
            // close runs on the failure path too; the original throwable stays the one thrown, and
            // any close failure is added to it as suppressed, as try-with-resources would do.
            try {
                resource.close();
            } catch (Throwable closeError) {
                e.addSuppressed(closeError);
            }
            throw e;
        }
        // On success close runs after the result is obtained and before it is returned.
        resource.close();
        return result;
    }
}
