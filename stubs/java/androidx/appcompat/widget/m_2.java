// Stand-in for an ML Kit internal (ML Kit is not served) named by the ML Kit code R8 merged into mlkit/imageutils: only the members that code names.
package androidx.appcompat.widget;

import android.util.Log;

public class m_2 {
    private final String tag;

    public m_2(String tag) {
        this.tag = tag;
    }

    public boolean b(int priority) {
        return Log.isLoggable(tag, priority);
    }

    public String i(String message) {
        return message;
    }
}
