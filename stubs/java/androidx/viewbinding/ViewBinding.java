// Stand-in for androidx.viewbinding (not served in the versions tried): the interface the hand-written bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
