/*
 * Lazily opens one process-wide Room database stored in the file id_photo_db, holding history
 * records. Creation is double-checked under AppDatabase.class and registers
 * HistoryTriggerCallback.
 */
package com.lanberia.idphoto.database;

import app.base.BaseApplication;

import dao.HistoryDao;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * 历史记录数据库
 */
public abstract class AppDatabase extends RoomDatabase {

  /**
   * Volatile so a reader outside the lock sees a fully built instance.
   */
  public static volatile AppDatabase instance;

  public static final AppDatabaseCompanion companion = new AppDatabaseCompanion();

  public static final class AppDatabaseCompanion {

    public final AppDatabase getInstance() {
      if (instance == null) {
        synchronized (AppDatabase.class) {
          if (instance == null) {
            // Requires BaseApplication.instance to be set first, otherwise checkNotNull throws.
            BaseApplication appContext = BaseApplication.instance;
            Intrinsics.checkNotNull(appContext);
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(appContext, AppDatabase.class, "id_photo_db");
            //可设置数据库查询在主线程
            builder.allowMainThreadQueries();
            // No migrations, so any version change drops the history table, and with it its
            // trigger, instead of failing.
            builder.fallbackToDestructiveMigration();
            // Its onCreate adds the row-limit trigger when the database file is first created.
            builder.addCallback(new HistoryTriggerCallback());

            AppDatabase db = builder.build();
            instance = db;
          }
        }
      }
      AppDatabase db = instance;
      Intrinsics.checkNotNull(db);
      return db;
    }
  }

  public abstract HistoryDao getHistoryDao();
}
