/*
 * Robolectric tests of the two Room databases. setUp installs a task executor that runs each task
 * inline and reports the main thread, then clears both cached database instances. read observes a
 * DAO LiveData and returns the last list delivered. One test fills history past its limit; the
 * other inserts, lists and deletes album rows.
 */
package com.lanberia.idphoto.database;

import static org.junit.Assert.assertEquals;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;

import com.lanberia.idphoto.database.entity.AlbumEntity;
import com.lanberia.idphoto.database.entity.HistoryEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Before
    public void setUp() {
        // Room's LiveData and queries run inline on the test thread.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                // Reporting the main thread lets LiveData.observeForever, which asserts it, run on
                // the test thread.
                return true;
            }
        });
        // Clearing the cached instances makes getInstance build each database again for this test.
        AppDatabase.instance = null;
        AlbumDatabase.instance = null;
    }

    @After
    public void tearDown() {
        // Restores the default executors so later test classes use real threads.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static <T> List<T> read(LiveData<List<T>> liveData) {
        List<List<T>> seen = new ArrayList<>();
        liveData.observeForever(seen::add);
        // With inline executors, the observer gets the query result during observeForever, so seen
        // already holds it. The last entry is taken, and an empty seen list would throw.
        return seen.get(seen.size() - 1);
    }

    @Test
    public void historyKeepsTheNewestWords() {
        for (int i = 1; i <= 25; i++) {
            HistoryEntity history = new HistoryEntity();
            history.setWord("word" + i);
            history.setUpdateDate(1000L + i);
            history.setProductId(i);
            AppDatabase.companion.getInstance().getHistoryDao().insert(history);
        }
        // Dates 1001 to 1025 make word25 the newest. The list runs from word25 down to word5, so
        // word1 to word4 are gone: 25 minus 4 leaves 21.
        List<HistoryEntity> all = read(AppDatabase.companion.getInstance().getHistoryDao().getAll());
        // The trigger trims before each insert once more than 20 rows stand: 21 stay, newest first.
        assertEquals(21, all.size());
        assertEquals("word25", all.get(0).getWord());
        assertEquals("word5", all.get(20).getWord());
    }

    @Test
    public void albumInsertQueryDelete() {
        AlbumEntity first = new AlbumEntity();
        first.setFilePath("/data/a.jpg");
        first.setUpdateDate(1L);
        first.setPixelWidth(295);
        first.setPixelHeight(413);
        AlbumEntity second = new AlbumEntity();
        second.setFilePath("/data/b.jpg");
        second.setUpdateDate(2L);
        second.setTitle("一寸");
        AlbumDatabase.companion.getInstance().getAlbumDao().insert(first);
        AlbumDatabase.companion.getInstance().getAlbumDao().insert(second);

        LiveData<List<AlbumEntity>> albums = AlbumDatabase.companion.getInstance().getAlbumDao().getAll();
        // The row dated 2 comes first, so the list runs newest first. first's pixel height of 413
        // survives the round trip.
        List<AlbumEntity> all = read(albums);
        assertEquals(2, all.size());
        assertEquals("/data/b.jpg", all.get(0).getFilePath());
        assertEquals("一寸", all.get(0).getTitle());
        assertEquals(413, all.get(1).getPixelHeight());

        // Deleting the entity read back removes that row, leaving only /data/a.jpg.
        AlbumDatabase.companion.getInstance().getAlbumDao().delete(all.get(0));
        List<AlbumEntity> left = read(AlbumDatabase.companion.getInstance().getAlbumDao().getAll());
        assertEquals(1, left.size());
        assertEquals("/data/a.jpg", left.get(0).getFilePath());
    }
}
