/*
 * Kotlin no-argument callback that finishes the album screen it was created with, for code that
 * accepts a Function0.
 */
package app.listeners;

import com.lanberia.idphoto.module.album.AlbumTabActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Closes the album screen when invoked. */
public final class ActivityFinisher extends Lambda implements Function0 {
    public final AlbumTabActivity activity;

    public ActivityFinisher(AlbumTabActivity albumTabActivity) {
        super(0);
        this.activity = albumTabActivity;
    }

    @Override // Function0
    public final Object invoke() {
        // Returns Unit, never null, because Function0 callers expect a value.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
