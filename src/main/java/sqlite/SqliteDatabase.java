/*
 * Abstracts a SQLite database connection: it runs queries, including a SqliteQuery such as
 * EventStore, compiles statements, and controls transactions.
 */
package sqlite;

import android.database.Cursor;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    void beginTransaction();

    Cursor query(SqliteQuery query);

    void endTransaction();

    boolean inTransaction();

    boolean isOpen();

    SqliteStatement compileStatement(String sql);

    Cursor rawQuery(String sql);

    void yieldIfContended();

    void setTransactionSuccessful();

    String getPath();

    boolean isReadOnly();

    void execSQL(String sql);
}
