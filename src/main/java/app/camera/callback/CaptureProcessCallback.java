/*
 * Receives image-available notifications from an image reader link and hands the image to one of
 * two owners chosen by type. Type 0 polls one image into an ImageCollector's list. Any other type
 * takes an image and submits it as an ImageTask to a processing pipeline's executor.
 */
package app.camera.callback;

import java.util.Objects;
import java.util.concurrent.RejectedExecutionException;

public final class CaptureProcessCallback implements cameraimpl.ImageReaderLink.Listener {
    // Selects which of the bundled callback bodies runs.
    public final int type;
    /**
     * Cast to ImageCollector for type 0 and to ProcessingPipeline for every other type, so the
     * owner and type passed to the constructor must agree or the cast fails.
     */
    public final Object owner;

    @Override
    public final void onImageAvailable(cameraimpl.ImageReaderLink source) {
        switch (type) {
            case 0:
                {
                    ImageCollector target = (ImageCollector) this.owner;
                    Objects.requireNonNull(target);
                    androidx.camera.core.l_2 image = source.pollImage();
                    // pollImage may yield null when nothing is ready, and only non-null images are
                    // added.
                    if (image != null) {
                        target.images.add(image);
                    }
                    return;
                }
            default:
                {
                    cameracore.ProcessingPipeline target = (cameracore.ProcessingPipeline) this.owner;
                    Objects.requireNonNull(target);
                    androidx.camera.core.l_2 image = source.takeImage();
                    try {
                        target.executor.execute(new ImageTask(target, image, 2));
                    } catch (RejectedExecutionException e) {
                        cameracore.CameraLog.error("CaptureProcessorPipeline",
                                "The executor for post-processing might have been shutting down or terminated!");
                        // When the executor refuses the task, the image is closed here, because no
                        // ImageTask was accepted to receive it.
                        image.close();
                    }
                    return;
                }
        }
    }

    public CaptureProcessCallback(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
