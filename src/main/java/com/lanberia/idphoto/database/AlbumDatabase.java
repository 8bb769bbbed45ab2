/*
 * Lazily opens one process-wide Room database stored in the file album_db, using double-checked
 * locking on AlbumDatabase.class; getAlbumDao exposes its DAO.
 */
package com.lanberia.idphoto.database;

import app.base.BaseApplication;

import dao.AlbumDao;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * 相册数据库
 */
public abstract class AlbumDatabase extends RoomDatabase {

  /**
   * Volatile so a thread that skips the lock still sees a fully built database.
   */
  public static volatile AlbumDatabase instance;

  public static final AlbumDatabaseCompanion companion = new AlbumDatabaseCompanion();

  public static final class AlbumDatabaseCompanion {

    public final AlbumDatabase getInstance() {
      if (instance == null) {
        synchronized (AlbumDatabase.class) {
          if (instance == null) {
            // BaseApplication.instance must be set before the first call, or checkNotNull throws.
            BaseApplication appContext = BaseApplication.instance;
            Intrinsics.checkNotNull(appContext);
            RoomDatabase.Builder<AlbumDatabase> builder = Room.databaseBuilder(appContext, AlbumDatabase.class, "album_db");
            builder.allowMainThreadQueries();
            // A schema version change with no migration wipes the album data instead of failing to
            // open.
            builder.fallbackToDestructiveMigration();
            builder.addCallback(new AlbumCallback());

            AlbumDatabase db = builder.build();
            instance = db;
          }
        }
      }
      AlbumDatabase db = instance;
      Intrinsics.checkNotNull(db);
      return db;
    }
  }

  public abstract AlbumDao getAlbumDao();
}
