/*
 * Watches how often frames whose format field f is -1, the value ImageConverter treats as
 * Bitmap-backed, reach the checker, and logs a performance warning when they arrive as a stream.
 * Timestamps of the last five such frames live in recentFrameTimes, and lastWarningTime limits
 * warnings to one per five seconds. Frames of any other format return at once and leave that state
 * untouched.
 */
package mlkit.imageutils;

import android.os.SystemClock;
import android.util.Log;

import androidx.appcompat.widget.m_2;

import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class FrameFormatChecker {
    public static final m_2 logger = new m_2("StreamingFormatChecker");
    /**
     * Holds at most five elapsedRealtime timestamps, oldest first.
     */
    public final LinkedList recentFrameTimes = new LinkedList();
    /**
     * -1 means no warning has been logged yet.
     */
    public long lastWarningTime = -1L;

    public final void checkFrameFormat(v8.a_2 input) {
        if (input.f != -1) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.recentFrameTimes.add(Long.valueOf(elapsedRealtime));
        if (this.recentFrameTimes.size() > 5) {
            this.recentFrameTimes.removeFirst();
        }
        // Five frames within under 5000 ms count as a stream: frames at 0, 1000, 2000, 3000 and
        // 4000 ms span 4000 ms and trigger a warning at 4000, and the next warning can come no
        // sooner than 9000.
        if (this.recentFrameTimes.size() == 5) {
            Long firstTimestamp = (Long) this.recentFrameTimes.peekFirst();
            Objects.requireNonNull(firstTimestamp, "null reference");
            Long oldestTimestamp = firstTimestamp;
            if (elapsedRealtime - oldestTimestamp.longValue() < 5000) {
                long lastWarning = this.lastWarningTime;
                if (lastWarning == -1 || elapsedRealtime - lastWarning >= TimeUnit.SECONDS.toMillis(5L)) {
                    this.lastWarningTime = elapsedRealtime;
                    m_2 log = logger;
                    String message = ("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
                    // The message is written with Log.w only when log.b(5) allows it.
                    if (log.b(5)) {
                        Log.w("StreamingFormatChecker", log.i(message));
                    }
                }
            }
        }
    }
}
