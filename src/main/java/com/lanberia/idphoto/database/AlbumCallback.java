/*
 * Album database callback that overrides no hook, so each event keeps the base default.
 */
package com.lanberia.idphoto.database;

import androidx.room.RoomDatabase;

public final class AlbumCallback extends RoomDatabase.Callback {
}
