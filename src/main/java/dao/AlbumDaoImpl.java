/*
 * Implements the album operations on a Room database. Writes go through two shared statements, one
 * insert-or-replace and one delete by id, and each runs in its own transaction on the calling
 * thread. Reads return LiveData that reruns an ordered SELECT whenever the album table changes and
 * maps every cursor row into a fresh AlbumEntity. The constructor hands one database handle to
 * both adapters, so every statement and query here targets the same database.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.lanberia.idphoto.database.entity.AlbumEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AlbumDaoImpl implements AlbumDao {
    public final RoomDatabase __db;
    /**
     * A compiled DELETE statement that each call acquires and releases, so the same SQL is reused
     * across deletes.
     */
    public final AlbumDeleteAdapter __deletionAdapterOfAlbumEntity;
    public final AlbumInsertAdapter __insertionAdapterOfAlbumEntity;

    /**
     * Both adapters wrap statements on the same database given here.
     */
    public AlbumDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAlbumEntity = new AlbumInsertAdapter(database);
        this.__deletionAdapterOfAlbumEntity = new AlbumDeleteAdapter(database);
    }

    @Override // dao.AlbumDao
    public final void delete(AlbumEntity albumEntity) {
        // Room rejects this call on the main thread, so callers must run delete from a worker
        // thread.
        this.__db.assertNotMainThread();
        // The transaction makes the delete atomic. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
        this.__db.beginTransaction();
        try {
            AlbumDeleteAdapter albumDeleteAdapter = this.__deletionAdapterOfAlbumEntity;
            SupportSQLiteStatement statement = albumDeleteAdapter.acquire();
            try {
                // Only the entity's id is bound, so the other fields do not affect which row is
                // removed. An id with no matching row deletes nothing and raises no error.
                albumDeleteAdapter.bind(statement, albumEntity);
                statement.executeUpdateDelete();
            } finally {
                // Releasing in finally returns the shared statement even when the delete fails, so
                // later calls can acquire it again.
                albumDeleteAdapter.release(statement);
            }
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // dao.AlbumDao
    public final LiveData<List<AlbumEntity>> getAll() {
        // The query takes no arguments, hence zero bind slots. Rows come back with the newest
        // update_date first.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `album` ORDER BY `update_date` DESC", 0);
        // The LiveData reruns the callable whenever the album table is invalidated, for example
        // after an insert or delete here, and delivers a fresh list each time.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"album"}, new Callable<List<AlbumEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<AlbumEntity> call() {
                Cursor cursor = AlbumDaoImpl.this.__db.query(query);
                try {
                    // Column positions are looked up by name on each run, so the mapping does not
                    // depend on the column order of SELECT *.
                    int idColumn = CursorUtil.getColumnIndex(cursor, "id");
                    int filePathColumn = CursorUtil.getColumnIndex(cursor, "file_path");
                    int updateDateColumn = CursorUtil.getColumnIndex(cursor, "update_date");
                    int hasPayColumn = CursorUtil.getColumnIndex(cursor, "has_pay");
                    int titleColumn = CursorUtil.getColumnIndex(cursor, "title");
                    int stampingWidthColumn = CursorUtil.getColumnIndex(cursor, "stamping_width");
                    int stampingHeightColumn = CursorUtil.getColumnIndex(cursor, "stamping_height");
                    int pixelWidthColumn = CursorUtil.getColumnIndex(cursor, "pixel_width");
                    int pixelHeightColumn = CursorUtil.getColumnIndex(cursor, "pixel_height");
                    int fileMinSizeColumn = CursorUtil.getColumnIndex(cursor, "file_min_size");
                    int fileMaxSizeColumn = CursorUtil.getColumnIndex(cursor, "file_max_size");
                    int printMaxSizeColumn = CursorUtil.getColumnIndex(cursor, "print_max_size");
                    int productIdColumn = CursorUtil.getColumnIndex(cursor, "product_id");
                    int printLayoutColumn = CursorUtil.getColumnIndex(cursor, "print_layout");
                    // Presizing to the row count avoids regrowth. An empty table yields an empty
                    // list, not null.
                    ArrayList<AlbumEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AlbumEntity albumEntity = new AlbumEntity();
                        albumEntity.setId(cursor.getLong(idColumn));
                        // Only the two text columns are checked for NULL. The numeric columns are
                        // read straight into primitives.
                        albumEntity.setFilePath(cursor.isNull(filePathColumn) ? null : cursor.getString(filePathColumn));
                        albumEntity.setUpdateDate(cursor.getLong(updateDateColumn));
                        albumEntity.setHasPay(cursor.getInt(hasPayColumn));
                        albumEntity.setTitle(cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn));
                        albumEntity.setStampingWidth(cursor.getInt(stampingWidthColumn));
                        albumEntity.setStampingHeight(cursor.getInt(stampingHeightColumn));
                        albumEntity.setPixelWidth(cursor.getInt(pixelWidthColumn));
                        albumEntity.setPixelHeight(cursor.getInt(pixelHeightColumn));
                        albumEntity.setFileMinSize(cursor.getInt(fileMinSizeColumn));
                        albumEntity.setFileMaxSize(cursor.getInt(fileMaxSizeColumn));
                        albumEntity.setPrintMaxSize(cursor.getInt(printMaxSizeColumn));
                        albumEntity.setProductId(cursor.getLong(productIdColumn));
                        albumEntity.setPrintLayout(cursor.getInt(printLayoutColumn));
                        arrayList.add(albumEntity);
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor even if a getter throws.
                    cursor.close();
                }
            }

            // The query object goes back to Room only when this callable is garbage collected,
            // because the LiveData may run it many times.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override // dao.AlbumDao
    public final void insert(AlbumEntity albumEntity) {
        // The same threading and transaction rules apply as in delete.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            AlbumInsertAdapter albumInsertAdapter = this.__insertionAdapterOfAlbumEntity;
            SupportSQLiteStatement statement = albumInsertAdapter.acquire();
            try {
                // Binding goes through the insert adapter, whose INSERT OR REPLACE overwrites any
                // row with the same id.
                albumInsertAdapter.bind(statement, albumEntity);
                statement.executeInsert();
            } finally {
                albumInsertAdapter.release(statement);
            }
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
