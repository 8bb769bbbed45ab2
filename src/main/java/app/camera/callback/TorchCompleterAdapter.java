/*
 * Puts a completer attacher chosen by type and a database mapper in one class, which also
 * implements androidx.camera.core.p_2.e_2 without adding methods of its own. attach hands the
 * handle to the target and returns a label. apply ignores type and calls endUse on the owner.
 * MainThreadTask kind 6 reads target directly.
 */
package app.camera.callback;

import sqlite.SqliteDatabase;

public final class TorchCompleterAdapter implements futures.FutureBridge.Attacher, androidx.camera.core.p_2.e_2,
        functions.Mapper {
    // Selects which of the bundled callback bodies runs.
    public final int type;
    public final Object target;

    @Override
    public final Object attach(futures.FutureBridge.Handle completer) {
        // Type 0 passes the handle to torch control together with true. Type 3 stores it while
        // holding the processor's a lock. Types 1, 2 and any other value fall to the default case
        // and set it into the target's k field.
        switch (type) {
            case 0:
                ((CapturePipeline.TorchTask) target).control.torchControl.enableTorch(completer, true);
                return "TorchOn";
            case 3:
                {
                    androidx.camera.core.p_2 processor = (androidx.camera.core.p_2) target;
                    synchronized (processor.a) {
                        processor.k = completer;
                        return "ProcessingImageReader-close";
                    }
                }
            default:
                ((androidx.camera.view.e_2) target).k.set(completer);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    public TorchCompleterAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        tracker.DatabaseOwner owner = (tracker.DatabaseOwner) target;
        SqliteDatabase db = (SqliteDatabase) input;
        // The database argument is unused. This mirrors CompleterResultAdapter.apply, which calls
        // beginUse.
        owner.endUse();
        return null;
    }
}
