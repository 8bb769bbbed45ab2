/*
 * Implements the history operations on a Room database. Each insert runs one shared
 * insert-or-replace statement inside a transaction on the calling worker thread. Reads return
 * LiveData that queries the history table again, newest update_date first, whenever that table
 * changes, and maps each row to a HistoryEntity.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.lanberia.idphoto.database.entity.HistoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryDaoImpl implements HistoryDao {
    public final RoomDatabase __db;
    public final HistoryInsertAdapter __insertionAdapterOfHistoryEntity;

    public HistoryDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfHistoryEntity = new HistoryInsertAdapter(database);
        new AtomicBoolean(false);
    }

    @Override // dao.HistoryDao
    public final LiveData<List<HistoryEntity>> getAll() {
        // There are no arguments, so zero bind slots. The same query object is reused on every
        // rerun of the callable below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `history` ORDER BY `update_date` DESC", 0);
        // Because the history table is observed, any insert here makes active observers receive a
        // fresh list.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"history"}, new Callable<List<HistoryEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<HistoryEntity> call() {
                Cursor cursor = HistoryDaoImpl.this.__db.query(query);
                try {
                    // Only three columns are mapped. A row with a NULL word yields an entity whose
                    // word is null.
                    int wordColumn = CursorUtil.getColumnIndex(cursor, "word");
                    int updateDateColumn = CursorUtil.getColumnIndex(cursor, "update_date");
                    int productIdColumn = CursorUtil.getColumnIndex(cursor, "product_id");
                    // An empty table gives an empty list rather than null.
                    ArrayList<HistoryEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        HistoryEntity historyEntity = new HistoryEntity();
                        historyEntity.setWord(cursor.isNull(wordColumn) ? null : cursor.getString(wordColumn));
                        historyEntity.setUpdateDate(cursor.getLong(updateDateColumn));
                        historyEntity.setProductId(cursor.getLong(productIdColumn));
                        arrayList.add(historyEntity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the query to Room once the callable itself is collected, since every
                // rerun needs it.
                query.release();
            }
        });
    }

    @Override // dao.HistoryDao
    public final void insert(HistoryEntity historyEntity) {
        // Room rejects this call on the main thread, so callers must insert from a worker thread.
        this.__db.assertNotMainThread();
        // If executeInsert throws, the transaction is never marked successful and endTransaction
        // rolls it back. The inner finally still returns the shared statement.
        this.__db.beginTransaction();
        try {
            HistoryInsertAdapter historyInsertAdapter = this.__insertionAdapterOfHistoryEntity;
            SupportSQLiteStatement statement = historyInsertAdapter.acquire();
            try {
                historyInsertAdapter.bind(statement, historyEntity);
                statement.executeInsert();
            } finally {
                historyInsertAdapter.release(statement);
            }
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
