/*
 * Provides shared stateless mapper instances, one per type code from 0 to 5. Each returns a fixed
 * value or a value read from a database object. The class also acts as a failure listener that
 * ignores every exception.
 */
package app.camera.callback;

import java.util.List;
import sqlite.SqliteDatabase;
import sqlite.SqliteStatement;

public final class ConstantMappers implements functions.Mapper, tasks.FailureListener {
    public static final ConstantMappers TRUE_FUNCTION = new ConstantMappers(0);
    public static final ConstantMappers LIST_FUNCTION = new ConstantMappers(1);
    public static final ConstantMappers PIPELINE_FUNCTION = new ConstantMappers(2);
    public static final ConstantMappers CLOSE_FUNCTION = new ConstantMappers(3);
    public static final ConstantMappers RELEASE_FUNCTION = new ConstantMappers(4);
    public static final ConstantMappers NOOP_FUNCTION = new ConstantMappers(5);
    // Selects which of the bundled mapping bodies runs.
    public final int type;

    public ConstantMappers(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object input) {
        // Types 0 to 2 ignore the input: 0 returns Boolean.TRUE, and 1 and 2 return null. Type 3
        // reports whether the SqliteDatabase is read-only. Types 4 and 5, and any other value, run
        // the SqliteStatement and return its executeUpdateDelete result.
        switch (type) {
            case 0:
                {
                    Void value = (Void) input;
                    return Boolean.TRUE;
                }
            case 1:
                {
                    List list = (List) input;
                    return null;
                }
            case 2:
                {
                    List list = (List) input;
                    // Reading this static field before returning null loads and initialises its
                    // class if that has not happened yet.
                    androidx.camera.core.h_2.h_3 logger = androidx.camera.core.h_2.I;
                    return null;
                }
            case 3:
                return ((SqliteDatabase) input).isReadOnly();
            default:
                return ((SqliteStatement) input).executeUpdateDelete();
        }
    }

    @Override
    public final void onFailure(Exception e) {}
}
