/*
 * Runs the app's SQL against the database opened by AssetDatabaseHelper and turns cursor rows into
 * DTO lists for the screens. Word queries share one column list and one row mapper, so any query
 * fed to that mapper must return those six columns in the same order. Score totals go through one
 * builder that appends a filter string to both a subquery and the outer WHERE. The writes cover
 * favourites, learned flags, per-lesson scores and a daily history row, and getProgress counts
 * those history rows.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.learn.language.dto.CategoryDTO;
import com.learn.language.dto.DetailDTO;
import com.learn.language.dto.HangulDTO;
import com.learn.language.dto.StaDTO;
import com.learn.language.dto.SubCategoryDTO;

import java.util.ArrayList;
import java.util.Collections;

import app.learn.AppUtils;

// 查询助手：BackgroundQuery的每种查询一个方法，通过父类打开的database执行
public class DatabaseHelper extends AssetDatabaseHelper {

    /**
     * Columns are listed in the order details() reads them by index; each caller appends its own
     * WHERE clause.
     */
    private static final String WORDS = "SELECT id, korean, pinyin, english, favorite, is_read FROM word";
    // skillIndex 1..4
    private static final String[] SKILLS = {"listening", "speaking", "reading", "writing"};

    public DatabaseHelper(Context context) {
        super(context);
    }

    // " IN (?,?,?)" for the comma list split into args
    private static String in(String[] args) {
        // Builds one placeholder per argument so the ids are bound, not joined into the SQL; three
        // ids give " IN (?,?,?)".
        return " IN (" + TextUtils.join(",", Collections.nCopies(args.length, "?")) + ")";
    }

    // Rows of id, korean, pinyin, english, favorite, is_read
    private ArrayList<DetailDTO> details(String sql, String... args) {
        ArrayList<DetailDTO> list = new ArrayList<>();
        // try-with-resources closes the cursor even when mapping a row throws.
        try (Cursor c = database.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                DetailDTO dto = new DetailDTO();
                // Columns are read by position, so the SELECT must keep the order id, korean,
                // pinyin, english, favorite, is_read.
                dto.id = c.getInt(0);
                dto.korean = c.getString(1);
                dto.pinyin = c.getString(2);
                dto.english = c.getString(3);
                dto.favorite = c.getInt(4);
                dto.isRead = c.getInt(5);
                list.add(dto);
            }
        }
        return list;
    }

    // Summed scores and learned words; filter is "" (all lessons) or a condition on ?1
    private ArrayList<StaDTO> stats(String filter, String... args) {
        ArrayList<StaDTO> list = new ArrayList<>();
        // The filter is appended twice, and both copies use the numbered parameter ?1, so one
        // bound value serves both the subquery on word and the outer query on score; with an empty
        // filter, WHERE 1 keeps every score row.
        try (Cursor c = database.rawQuery("SELECT IFNULL(SUM(listening), 0), IFNULL(SUM(speaking), 0),"
                + " IFNULL(SUM(reading), 0), IFNULL(SUM(writing), 0), IFNULL(SUM(mistake), 0),"
                + " (SELECT COUNT(*) FROM word WHERE is_read = 1" + filter + ") FROM score WHERE 1" + filter, args)) {
            // An aggregate query without GROUP BY returns exactly one row even when no rows match,
            // and IFNULL turns empty sums into 0, so moveToFirst always has a row to read.
            c.moveToFirst();
            StaDTO dto = new StaDTO();
            dto.listening = c.getInt(0);
            dto.speaking = c.getInt(1);
            dto.reading = c.getInt(2);
            dto.writing = c.getInt(3);
            dto.mistake = c.getInt(4);
            // percent receives the count of learned words, not a ratio.
            dto.percent = c.getInt(5);
            list.add(dto);
        }
        return list;
    }

    public ArrayList<CategoryDTO> getAllItems() {
        ArrayList<CategoryDTO> list = new ArrayList<>();
        try (Cursor c = database.rawQuery("SELECT id, english, korean FROM category", null)) {
            while (c.moveToNext()) {
                CategoryDTO dto = new CategoryDTO();
                dto.id = c.getInt(0);
                dto.english = c.getString(1);
                dto.korean = c.getString(2);
                list.add(dto);
            }
        }
        return list;
    }

    public ArrayList<SubCategoryDTO> getItemsByCategory(int catId) {
        ArrayList<SubCategoryDTO> list = new ArrayList<>();
        // The LEFT JOIN keeps lessons that have no words, and for those COUNT(w.id) is 0; percent
        // gets the summed is_read flags and total gets the word count.
        try (Cursor c = database.rawQuery("SELECT s.id, s.english, s.korean, SUM(w.is_read), COUNT(w.id)"
                + " FROM subcategory s LEFT JOIN word w ON w.subcategory_id = s.id"
                + " WHERE s.category_id = ? GROUP BY s.id", new String[]{String.valueOf(catId)})) {
            while (c.moveToNext()) {
                SubCategoryDTO dto = new SubCategoryDTO();
                dto.id = c.getInt(0);
                dto.english = c.getString(1);
                dto.korean = c.getString(2);
                dto.percent = c.getInt(3);
                dto.total = c.getInt(4);
                list.add(dto);
            }
        }
        return list;
    }

    // -1 gives all words
    public ArrayList<DetailDTO> getItemsByGroup(int subId) {
        if (subId == -1) {
            return details(WORDS);
        }
        return details(WORDS + " WHERE subcategory_id = ?", String.valueOf(subId));
    }

    public ArrayList<DetailDTO> getSavedItems() {
        return details(WORDS + " WHERE favorite = 1");
    }

    // Letters whose text or name contains text; "" or null gives all
    public ArrayList<HangulDTO> searchItems(String text) {
        ArrayList<HangulDTO> list = new ArrayList<>();
        // A null text becomes "%%", which matches any non-null value; SQLite's LIKE ignores case
        // for ASCII letters only.
        String like = "%" + (text == null ? "" : text) + "%";
        // ?1 appears twice but is bound once, to the same pattern.
        try (Cursor c = database.rawQuery("SELECT id, korean, english FROM letter"
                + " WHERE korean LIKE ?1 OR english LIKE ?1", new String[]{like})) {
            while (c.moveToNext()) {
                HangulDTO dto = new HangulDTO();
                dto.id = c.getInt(0);
                dto.korean = c.getString(1);
                dto.english = c.getString(2);
                list.add(dto);
            }
        }
        return list;
    }

    // Example sentences of the word
    public ArrayList<DetailDTO> searchByWord(String wordId) {
        // The two constant 0 columns fill the favorite and is_read slots that details() reads, so
        // examples come back with both set to 0.
        return details("SELECT id, korean, pinyin, english, 0, 0 FROM example WHERE word_id = ?", wordId);
    }

    // Records today's practice of the lesson (once a day) and gives its scores
    public ArrayList<StaDTO> searchInCategory(int subId, String ids) {
        ContentValues values = new ContentValues();
        values.put("day", AppUtils.getDailyTarget());
        values.put("subcategory_id", subId);
        // With CONFLICT_IGNORE, a row that violates a table constraint is skipped instead of
        // raising an error; the day is the yyyyMMdd string from getDailyTarget.
        database.insertWithOnConflict("history", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        // Returns a one-element list holding this lesson's summed scores and its learned-word
        // count.
        return stats(" AND subcategory_id = ?1", String.valueOf(subId));
    }

    // Totals over all lessons
    public ArrayList<StaDTO> getReviewItems() {
        return stats("");
    }

    public ArrayList<DetailDTO> findItems(String ids) {
        // Each comma-separated piece becomes one bound argument: "3,7,9" gives three placeholders
        // and returns rows for whichever of those ids exist.
        String[] args = ids.split(",");
        return details(WORDS + " WHERE id" + in(args), args);
    }

    public void updateFavorite(int favorite, int id) {
        ContentValues values = new ContentValues();
        values.put("favorite", favorite);
        // Only the favorite column changes; an id with no row updates nothing.
        database.update("word", values, "id = ?", new String[]{String.valueOf(id)});
    }

    // Lessons practised on day (yyyyMMdd)
    public int getProgress(String day) {
        // queryNumEntries returns a long count of the matching history rows, which is narrowed to
        // int.
        return (int) DatabaseUtils.queryNumEntries(database, "history", "day = ?", new String[]{day});
    }

    // skillIndex: 1 listening, 2 speaking, 3 reading, 4 writing
    public void saveScore(int subId, int skillIndex, int score, int mistake) {
        ContentValues values = new ContentValues();
        // skillIndex picks the column: for example, 3 maps to SKILLS[2], "reading". A value
        // outside 1..4 throws ArrayIndexOutOfBoundsException.
        values.put(SKILLS[skillIndex - 1], score);
        values.put("mistake", mistake);
        // The update runs first, and a row is inserted only when no score row exists for the
        // lesson. So the skill's score and the mistake total are overwritten, not added, and the
        // other skill columns keep their values.
        if (database.update("score", values, "subcategory_id = ?", new String[]{String.valueOf(subId)}) == 0) {
            // subcategory_id is added only for the insert; the update matches on it instead.
            values.put("subcategory_id", subId);
            database.insert("score", null, values);
        }
    }

    public void markLearned(String ids) {
        String[] args = ids.split(",");
        ContentValues values = new ContentValues();
        values.put("is_read", 1);
        // Sets is_read to 1 for every listed id, using the same placeholder list as findItems.
        database.update("word", values, "id" + in(args), args);
    }
}
