/*
 * Binds values to a statement's parameters by position; EventStore.bindArgs calls it with
 * positions counting from 1.
 */
package sqlite;

import java.io.Closeable;

public interface StatementBinder extends Closeable {
    void bindDouble(int index, double value);
    void bindString(int index, String value);
    void bindBlob(int index, byte[] value);
    void bindLong(int index, long value);
    void bindNull(int index);
}
