// Stand-in for an ML Kit internal (ML Kit is not served) named by the ML Kit code R8 merged into mlkit/imageutils: only the members that code names.
package j;

import java.util.Set;

public interface c_2 {
    Set i(Class<?> type);
}
