/*
 * Holds the reusable delete-by-id statement for albums. bind fills its single placeholder from the
 * entity's id.
 */
package dao;

import com.lanberia.idphoto.database.entity.AlbumEntity;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AlbumDeleteAdapter extends SharedSQLiteStatement {
    public AlbumDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    public final void bind(SupportSQLiteStatement sqliteStatement, Object item) {
        // The item must be an AlbumEntity, otherwise the cast throws ClassCastException.
        sqliteStatement.bindLong(1, ((AlbumEntity) item).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `album` WHERE `id` = ?";
    }
}
