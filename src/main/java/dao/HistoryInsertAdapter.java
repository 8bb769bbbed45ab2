/*
 * Holds the reusable insert-or-replace statement for history entries. It binds word, update date
 * and product id to its three placeholders in that order.
 */
package dao;

import com.lanberia.idphoto.database.entity.HistoryEntity;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryInsertAdapter extends SharedSQLiteStatement {
    public HistoryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    public final void bind(SupportSQLiteStatement sqliteStatement, Object item) {
        HistoryEntity historyEntity = (HistoryEntity) item;
        // bindString does not accept null, so a missing word is bound as SQL NULL.
        if (historyEntity.getWord() == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, historyEntity.getWord());
        }
        sqliteStatement.bindLong(2, historyEntity.getUpdateDate());
        sqliteStatement.bindLong(3, historyEntity.getProductId());
    }

    @Override
    public final String createQuery() {
        // OR REPLACE overwrites an existing row that conflicts on a unique key instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `history` (`word`,`update_date`,`product_id`) VALUES (?,?,?)";
    }
}
