/*
 * Exposes the full search history as LiveData, read from the app database's history DAO once, when
 * the view model is created.
 */
package app.productui;

import androidx.lifecycle.LiveData;

import com.lanberia.idphoto.database.AppDatabase;
import com.lanberia.idphoto.database.entity.HistoryEntity;

import java.util.List;

public final class HistoryViewModel extends androidx.lifecycle.ViewModel {
    public LiveData<List<HistoryEntity>> historyList = AppDatabase.companion.getInstance().getHistoryDao().getAll();
}
