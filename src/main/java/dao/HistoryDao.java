/*
 * Declares the history operations: insert one entry and observe every stored entry.
 */
package dao;

import androidx.lifecycle.LiveData;

import com.lanberia.idphoto.database.entity.HistoryEntity;

import java.util.List;

public interface HistoryDao {
    LiveData<List<HistoryEntity>> getAll();

    void insert(HistoryEntity historyEntity);
}
