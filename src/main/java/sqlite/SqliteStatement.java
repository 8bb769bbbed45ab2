/*
 * A compiled statement that is bound through StatementBinder, then run as an update, delete or
 * insert.
 */
package sqlite;

public interface SqliteStatement extends StatementBinder {

    int executeUpdateDelete();

    long executeInsert();
}
