/*
 * Declares the album operations: delete one entity, insert one, and observe all stored rows.
 */
package dao;

import androidx.lifecycle.LiveData;

import com.lanberia.idphoto.database.entity.AlbumEntity;

import java.util.List;

public interface AlbumDao {
    void delete(AlbumEntity albumEntity);

    LiveData<List<AlbumEntity>> getAll();

    void insert(AlbumEntity albumEntity);
}
