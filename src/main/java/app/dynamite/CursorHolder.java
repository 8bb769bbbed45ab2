package app.dynamite;

import android.database.Cursor;

import markers.ConstructionMarker;

/**
 * cursor starts null and this class never opens, replaces or closes it.
 */
public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder() {
    }

    // The marker argument is ignored; it only selects this constructor.
    public CursorHolder(ConstructionMarker marker) {
        this();
    }
}
