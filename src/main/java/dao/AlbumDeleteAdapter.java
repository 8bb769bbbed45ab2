package dao;

import com.lanberia.idphoto.database.entity.AlbumEntity;

import db.Database;
import db.SharedStatement;

import sqlite.SqliteStatement;

public final class AlbumDeleteAdapter extends SharedStatement {
    public AlbumDeleteAdapter(Database database) {
        super(database);
    }

    public final void bind(SqliteStatement sqliteStatement, Object item) {
        // Deletes by id alone, and the other fields are ignored. An id with no matching row
        // deletes nothing.
        sqliteStatement.bindLong(1, ((AlbumEntity) item).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `album` WHERE `id` = ?";
    }
}
