package com.lanberia.idphoto.database;

import v1.RoomDatabase;

/**
 * Overrides nothing, so registering it in AlbumDatabase changes no Room behavior.
 */
public final class AlbumCallback extends RoomDatabase.Callback {
}
