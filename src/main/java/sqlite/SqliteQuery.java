package sqlite;

/**
 * A query that supplies its SQL and binds its own arguments (what SqliteDatabase.query takes).
 */
public interface SqliteQuery {
    String getSql();

    void bindArgs(StatementBinder binder);
}
