// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package app.camera.callback;

import java.util.LinkedHashSet;
import java.util.Set;

public class SessionRegistry {
    public final Object lock = new Object();
    public final Set<Object> pendingSessions = new LinkedHashSet<>();
    public final Set<Object> activeSessions = new LinkedHashSet<>();
}
