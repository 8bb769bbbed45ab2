/*
 * Declares configuring a surface for a size and spec, offering and getting images, and toggling
 * enabled state.
 */
package app.camera.callback;

import android.util.Size;

public interface PreviewSurfaceProvider {
    void configureSurface(Size size, cameraimpl.SessionSetup.Spec callback);

    boolean offerImage(androidx.camera.core.l_2 image);

    void setEnabled(boolean enabled);

    androidx.camera.core.l_2 getImage();
}
