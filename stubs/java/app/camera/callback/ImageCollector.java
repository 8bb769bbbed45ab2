// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package app.camera.callback;

import java.util.ArrayList;
import java.util.List;

public class ImageCollector {
    public final List<Object> images = new ArrayList<>();
}
