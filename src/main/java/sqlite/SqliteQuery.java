package sqlite;

/**
 * A query that supplies its own SQL and binds its own arguments (the trimmed copy of androidx.sqlite's
 * SupportSQLiteQuery that SqliteDatabase.query takes).
 */
public interface SqliteQuery {
    String getSql();

    void bindArgs(StatementBinder binder);
}
