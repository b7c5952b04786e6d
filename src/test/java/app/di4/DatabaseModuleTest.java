/*
 * Robolectric test of the Room database from DatabaseModule. It saves update records for one
 * student through UpdateDao and reads them back. It then checks that another student has none and
 * that clearAll leaves nothing to read. Database work runs on a single-thread executor, and both
 * the database and the executor are released after each test.
 */
package app.di4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.dao.UpdateDao;
import app.model2.UpdateDbModel;
import app.model2.UpdatesDbModel;

import com.tornetra.data.database.TornetraDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseModuleTest {

    /**
     * A single thread runs the submitted work in order, one task at a time.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private final TornetraDatabase db = new DatabaseModule().provideDatabase(RuntimeEnvironment.getApplication());

    @After
    public void close() {
        db.close();
        io.shutdown();
    }

    // Room refuses queries on the main thread, where Robolectric runs the test.
    private <T> T off(Callable<T> work) throws Exception {
        // get blocks until the work finishes and rethrows any failure wrapped in an
        // ExecutionException.
        return io.submit(work).get();
    }

    @Test
    public void updatesWrittenThroughTheDaoAreReadBackPerStudentAndClearedWithAll() throws Exception {
        UpdateDao dao = new DatabaseModule().provideUpdateDao(db);
        // The epoch-millisecond value is only a fixed instant to compare after the round trip.
        UpdateDbModel mark = new UpdateDbModel("mark", new Date(1700000000000L), "Maths", "5", null, "4", "Test", 5, 4, null, "#00AA00", null);

        UpdatesDbModel read = off(() -> {
            dao.save(new UpdatesDbModel("2001", Arrays.asList(mark), Collections.emptyList()));
            // The second save for the same student replaces the first, so the test expects two
            // entries back, not three.
            dao.save(new UpdatesDbModel("2001", Arrays.asList(mark, mark), Collections.emptyList()));
            return dao.findUpdates("2001");
        });

        assertEquals(2, read.getLatest().size());
        UpdateDbModel first = (UpdateDbModel) read.getLatest().get(0);
        assertEquals("Maths", first.getLesson());
        assertEquals(new Date(1700000000000L), first.getDate());
        assertEquals(Integer.valueOf(4), first.getPrevConvert());
        // A student with nothing saved reads as null, not as an empty record.
        assertNull(off(() -> dao.findUpdates("2002")));

        // clearAll also runs on the background thread because it touches the database as well.
        assertNull(off(() -> {
            db.clearAll();
            return dao.findUpdates("2001");
        }));
    }
}
