/*
 * Holds the reusable insert-or-replace statement for albums and binds all fourteen columns of an
 * AlbumEntity to it in declared order. The placeholder indices in bind must match the column list
 * in createQuery one for one, or values land in the wrong columns.
 */
package dao;

import com.lanberia.idphoto.database.entity.AlbumEntity;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AlbumInsertAdapter extends SharedSQLiteStatement {
    public AlbumInsertAdapter(RoomDatabase database) {
        super(database);
    }

    public final void bind(SupportSQLiteStatement sqliteStatement, Object item) {
        AlbumEntity albumEntity = (AlbumEntity) item;
        sqliteStatement.bindLong(1, albumEntity.getId());
        // Null strings are bound with bindNull because bindString does not accept null. The title
        // at index 5 follows the same rule.
        if (albumEntity.getFilePath() == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, albumEntity.getFilePath());
        }
        sqliteStatement.bindLong(3, albumEntity.getUpdateDate());
        // Integer fields are widened to long for binding, so hasPay is stored as a number.
        sqliteStatement.bindLong(4, albumEntity.getHasPay());
        if (albumEntity.getTitle() == null) {
            sqliteStatement.bindNull(5);
        } else {
            sqliteStatement.bindString(5, albumEntity.getTitle());
        }
        sqliteStatement.bindLong(6, albumEntity.getStampingWidth());
        sqliteStatement.bindLong(7, albumEntity.getStampingHeight());
        sqliteStatement.bindLong(8, albumEntity.getPixelWidth());
        sqliteStatement.bindLong(9, albumEntity.getPixelHeight());
        sqliteStatement.bindLong(10, albumEntity.getFileMinSize());
        sqliteStatement.bindLong(11, albumEntity.getFileMaxSize());
        sqliteStatement.bindLong(12, albumEntity.getPrintMaxSize());
        sqliteStatement.bindLong(13, albumEntity.getProductId());
        sqliteStatement.bindLong(14, albumEntity.getPrintLayout());
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity still holding id 0 is inserted
        // with a NULL id rather than 0. OR REPLACE means a row whose key already exists is
        // replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `album` (`id`,`file_path`,`update_date`,`has_pay`,`title`,`stamping_width`,`stamping_height`,`pixel_width`,`pixel_height`,`file_min_size`,`file_max_size`,`print_max_size`,`product_id`,`print_layout`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
