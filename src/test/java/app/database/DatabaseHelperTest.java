/*
 * Each test opens a DatabaseHelper the way ToolbarActivity does, with checkAndCopyDatabase and
 * then openDatabase, and tearDown closes it. The counts are those of the database shipped in the
 * assets.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.learn.language.TestSupport;
import com.learn.language.dto.DetailDTO;
import com.learn.language.dto.StaDTO;
import com.learn.language.dto.SubCategoryDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.learn.AppUtils;
import app.learn.PrefsStore;

/**
 * The query of each BackgroundQuery kind on the shipped database, and its copy from the assets.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private Context context;
    private DatabaseHelper db;

    @Before
    public void setUp() throws Exception {
        // Resets PrefsStore so the stored database version starts fresh and the asset copy runs.
        TestSupport.resetSingletons();
        context = RuntimeEnvironment.getApplication();
        db = open();
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Copying has to come before opening; reopening after close runs the version check again.
     */
    private DatabaseHelper open() {
        DatabaseHelper helper = new DatabaseHelper(context);
        helper.checkAndCopyDatabase();
        helper.openDatabase();
        return helper;
    }

    @Test
    public void eachKindQueriesTheShippedData() {
        assertEquals(4, db.getAllItems().size());
        ArrayList<SubCategoryDTO> lessons = db.getItemsByCategory(2);
        assertEquals(2, lessons.size());
        assertEquals(5, lessons.get(0).total);
        assertEquals(6, db.getItemsByGroup(1).size());
        // Group -1 gives 44 rows, against 6 for group 1.
        assertEquals(44, db.getItemsByGroup(-1).size());
        // The empty search matches 39 rows, the same count as the alphabet grid in
        // AlphabetRecordStatisticTest, and "alif" finds ا first.
        assertEquals(39, db.searchItems("").size());
        assertEquals("ا", db.searchItems("alif").get(0).korean);
        assertEquals(2, db.searchByWord("28").size());
        assertEquals(0, db.searchByWord("1").size());
        // findItems takes a comma-separated id list, here two ids for two entries.
        ArrayList<DetailDTO> found = db.findItems("13,1");
        assertEquals(2, found.size());
        // contains relies on DetailDTO.equals by id, so a separately queried object with the same
        // id counts.
        assertTrue(found.contains(db.getItemsByGroup(3).get(0)));

        assertEquals(0, db.getSavedItems().size());
        // Starts with no saved items; after updateFavorite(1, 7) the first saved entry has id 7.
        db.updateFavorite(1, 7);
        assertEquals(7, db.getSavedItems().get(0).id);
    }

    @Test
    public void practiceIsRecordedOnceADayAndSummed() {
        // The same eight-digit day key the progress is stored under.
        String today = AppUtils.getDailyTarget();
        assertEquals(0, db.getProgress(today));
        StaDTO lesson = db.searchInCategory(3, null).get(0);
        db.searchInCategory(3, null);
        db.searchInCategory(4, null);
        // Lesson 3 opened twice and lesson 4 once give 2, so a lesson counts once per day.
        assertEquals(2, db.getProgress(today));
        assertEquals(0, lesson.listening + lesson.mistake + lesson.percent);

        // The third argument is the score: lesson 3 gets listening 4 and writing 3, and lesson 5
        // gets 5.
        db.saveScore(3, 1, 4, 2);
        db.saveScore(3, 4, 3, 1);
        db.saveScore(5, 2, 5, 0);
        db.markLearned("13,14,23");
        lesson = db.searchInCategory(3, null).get(0);
        assertEquals(4, lesson.listening);
        assertEquals(3, lesson.writing);
        assertEquals(1, lesson.mistake);
        assertEquals(2, lesson.percent);
        StaDTO all = db.getReviewItems().get(0);
        // Summed over lessons, the skills give 4 + 3 + 5 = 12, and the three ids marked learned
        // give percent 3.
        assertEquals(12, all.listening + all.speaking + all.reading + all.writing);
        assertEquals(3, all.percent);
    }

    @Test
    public void databaseIsCopiedAgainOnlyWhenTheStoredVersionDiffers() {
        // After the first copy the stored version is the shipped one, 17.
        assertEquals(17, PrefsStore.getInstance(context).getDbVersion());
        db.updateFavorite(1, 2);
        db.close();
        db = open();
        // With the same stored version there is no new copy, so the favourite survives reopening.
        assertEquals(1, db.getSavedItems().size());

        db.close();
        // A different stored version forces a fresh copy: the favourite is gone and 17 is stored
        // again.
        PrefsStore.getInstance(context).setDbVersion(16);
        db = open();
        assertEquals(0, db.getSavedItems().size());
        assertEquals(17, PrefsStore.getInstance(context).getDbVersion());
    }
}
