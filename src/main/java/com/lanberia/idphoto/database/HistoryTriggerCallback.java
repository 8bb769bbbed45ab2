/*
 * On first creation of the history database, adds a SQLite trigger that removes the rows with the
 * oldest update_date whenever an insert finds more than 20 rows. Rows that tie on that date are
 * all deleted.
 */
package com.lanberia.idphoto.database;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * 建库时创建历史记录数量限制触发器
 */
public final class HistoryTriggerCallback extends RoomDatabase.Callback {
    /**
     * Without BEFORE or AFTER, SQLite fires the trigger before the new row is stored, so the count
     * leaves that row out.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // 创建触发器
        // 记录超过20条时删除最旧的记录
        db.execSQL("CREATE TRIGGER IF NOT EXISTS delete_till_10 INSERT ON history WHEN (select count(*) from history)>20 BEGIN  DELETE FROM history WHERE history.update_date IN  (SELECT history.update_date FROM history ORDER BY history.update_date limit (select count(*) -20 from history )); END;");
    }
}
