// Stand-in for ML Kit's MobileVisionBase (ML Kit is not served): only its logger, which the ML Kit preload listener
// merged into app/device2/DeviceHelper (onFailure) reads.
package com.google.mlkit.vision.common.internal;

import android.util.Log;

public class MobileVisionBase {
    public static final Logger e = new Logger("MobileVisionBase");

    /** GmsLogger: b = canLog(level), i = the message as logged. */
    public static final class Logger {
        private final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public boolean b(int level) {
            return Log.isLoggable(tag, level);
        }

        public String i(String message) {
            return message;
        }
    }
}
