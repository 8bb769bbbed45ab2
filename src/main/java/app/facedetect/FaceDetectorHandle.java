package app.facedetect;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

/**
 * Closeable that is also closed when its lifecycle owner is destroyed.
 */
public interface FaceDetectorHandle extends LifecycleObserver, Closeable
{
    /**
     * The annotation makes an observing lifecycle owner call close on ON_DESTROY. Nothing closes
     * it unless it is registered as an observer.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
