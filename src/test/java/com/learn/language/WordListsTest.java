/*
 * Robolectric tests that walk the app from a fresh MainActivity into LessonActivity,
 * ExampleActivity, SearchActivity and FavoriteActivity, and check what they show against the
 * bundled word data. Intents started by the home screen or a lesson are captured and handed to
 * open. open builds the target activity and runs the main looper until its progress bar is GONE,
 * the sign these tests use that the list has loaded. row then renders single adapter rows, so
 * tests read and click row views without laying out the list.
 */
package com.learn.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.language.learnurdu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.database.DatabaseHelper;
import app.learn.AppUtils;

/**
 * Lessons, examples, search and favourites, each reached from the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WordListsTest {
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        // This must run before the activity is built, or the singletons would still belong to the
        // previous test's application.
        TestSupport.resetSingletons();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After this, getNextStartedActivity returns only intents the test itself triggers, not
        // anything started while the home screen was set up.
        shadowOf(home).clearNextStartedActivities();
    }

    /**
     * Waits for the adapter, then lays the grid out at a fixed 1000 by 2000 pixels, because
     * findViewHolderForAdapterPosition only finds holders that layout created; a position outside
     * that area gives null and the click throws.
     */
    private static void click(RecyclerView grid, int position) throws Exception {
        TestSupport.waitFor(() -> grid.getAdapter() != null);
        grid.measure(1000, 2000);
        grid.layout(0, 0, 1000, 2000);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Home -> category -> lesson: the intent CategoryFragment sends. */
    private Intent lessonIntent(int category, int lesson) throws Exception {
        click(home.findViewById(R.id.recycleView), category);
        // The tapped category puts a fragment in the R.id.splash container, and idling lets that
        // transaction run before its lesson grid is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView lessons = home.getSupportFragmentManager().findFragmentById(R.id.splash)
                .requireView().findViewById(R.id.recycleView);
        click(lessons, lesson);
        return shadowOf(home).getNextStartedActivity();
    }

    private static <T extends BaseActivity> T open(Class<T> type, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.waitFor(() -> activity.progressBar.getVisibility() == View.GONE);
        return activity;
    }

    /**
     * With a null convertView the adapter inflates a new row, showing its current data and
     * carrying its click listeners, though the ListView was never laid out.
     */
    private static View row(BaseActivity activity, int position) {
        return activity.wordAdapter.getView(position, null, activity.listView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void lessonShowsWordsAndSavesFavourite() throws Exception {
        // Category 0, lesson 0 yields six words; the intent is kept so the lesson can be opened
        // twice.
        Intent intent = lessonIntent(0, 0);
        LessonActivity lesson = open(LessonActivity.class, intent);
        assertEquals(6, lesson.listView.getAdapter().getCount());
        View row = row(lesson, 0);
        assertEquals("السلام علیکم", text(row, R.id.tvTitle));
        assertEquals("assalam-o-alaikum", text(row, R.id.tvPinyin));
        assertEquals("Hello (peace be upon you)", text(row, R.id.tvEnglish));
        row.findViewById(R.id.imgFav).performClick();
        lesson.finish();

        // A second activity from the same intent reads favorite 1 for the first word, so the tap
        // reached the database, not just the first list.
        assertEquals(1, open(LessonActivity.class, intent).wordList.get(0).favorite);
    }

    @Test
    public void lessonSelectsTheGivenWord() throws Exception {
        // wordId 3 is expected at list position 2: the list smooth-scrolls there and that row gets
        // the bg_solid background.
        LessonActivity lesson = open(LessonActivity.class, lessonIntent(0, 0).putExtra("wordId", 3));
        assertEquals(2, shadowOf(lesson.listView).getSmoothScrolledPosition());
        assertEquals(AppUtils.getColor(lesson, R.color.bg_solid), ((ColorDrawable) row(lesson, 2).getBackground()).getColor());
    }

    @Test
    public void lessonMenuOpensPracticeAndQuizOrWarns() throws Exception {
        // Category 1, lesson 0 carries subId 3 and the name "One to five", which the practice
        // intent passes on.
        LessonActivity lesson = open(LessonActivity.class, lessonIntent(1, 0));
        shadowOf(lesson).clickMenuItem(R.id.action_quiz);
        Intent practice = shadowOf(lesson).getNextStartedActivity();
        assertEquals(PracticeActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals(3, practice.getIntExtra("subId", 0));
        assertEquals("One to five", practice.getStringExtra("cateName"));
        shadowOf(lesson).clickMenuItem(R.id.action_quiz1);
        assertEquals(QuizActivity1.class.getName(), shadowOf(lesson).getNextStartedActivity().getComponent().getClassName());

        // A lesson without words: the empty text, and the menu only warns.
        LessonActivity empty = open(LessonActivity.class, new Intent(home, LessonActivity.class).putExtra("subId", 99));
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());
        shadowOf(empty).clickMenuItem(R.id.action_quiz1);
        // With no words the quiz item starts nothing and only shows the few-words toast.
        assertNull(shadowOf(empty).getNextStartedActivity());
        assertEquals(home.getString(R.string.label_notification_few_word), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void examplesAreCopied() throws Exception {
        LessonActivity lesson = open(LessonActivity.class, lessonIntent(0, 0));
        row(lesson, 4).findViewById(R.id.imgEx).performClick();
        ExampleActivity examples = open(ExampleActivity.class, shadowOf(lesson).getNextStartedActivity());
        assertEquals("How are you?", examples.getSupportActionBar().getTitle());
        assertEquals(1, examples.listView.getAdapter().getCount());
        row(examples, 0).findViewById(R.id.imgCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) examples.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("میں ٹھیک ہوں، آپ کیسے ہیں؟", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(home.getString(R.string.label_notification_copy_clipboard), ShadowToast.getTextOfLatestToast());

        // Row 0 has no examples, so its example screen shows the empty view.
        row(lesson, 0).findViewById(R.id.imgEx).performClick();
        ExampleActivity none = open(ExampleActivity.class, shadowOf(lesson).getNextStartedActivity());
        assertEquals(View.VISIBLE, none.emptyView.getVisibility());
    }

    @Test
    public void searchFiltersAndHighlights() throws Exception {
        shadowOf(home).clickMenuItem(R.id.action_search);
        SearchActivity search = open(SearchActivity.class, shadowOf(home).getNextStartedActivity());
        ListView list = search.listView;
        assertEquals(44, list.getAdapter().getCount());
        // Lets posted main-looper work run before the toolbar menu is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Toolbar toolbar = search.findViewById(R.id.toolbar);
        SearchView view = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();

        view.setQuery("Morn", true);
        assertEquals(1, list.getAdapter().getCount());
        // The chosen language's line shows the match highlighted.
        CharSequence english = ((TextView) row(search, 0).findViewById(R.id.tvEnglish)).getText();
        // Exactly one TextAppearanceSpan covers characters 5 to 9 of the English line, where the
        // match sits.
        assertEquals(1, ((Spanned) english).getSpans(5, 9, TextAppearanceSpan.class).length);
        // The same two words are found by their Urdu script and by their romanization.
        view.setQuery("بخیر", true);
        assertEquals(2, list.getAdapter().getCount());
        view.setQuery("bakhair", true);
        assertEquals(2, list.getAdapter().getCount());
        view.setQuery("", false);
        assertEquals(44, list.getAdapter().getCount());
        // commit writes at once, so the next query already sees romanization hidden; romanized
        // text is then not searched and the same query finds nothing.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putBoolean("show_romanization", false).commit();
        view.setQuery("bakhair", true);
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void favouritesListAndUnfavourite() throws Exception {
        Intent intent = TestSupport.fromDrawer(home, R.id.nav_fav);
        // No word is favourite yet, so the empty view shows.
        assertEquals(View.VISIBLE, open(FavoriteActivity.class, intent).emptyView.getVisibility());

        DatabaseHelper db = new DatabaseHelper(home);
        db.checkAndCopyDatabase();
        db.openDatabase();
        db.updateFavorite(1, 7);
        FavoriteActivity favorites = open(FavoriteActivity.class, intent);
        assertEquals(1, favorites.listView.getAdapter().getCount());
        row(favorites, 0).findViewById(R.id.imgFav).performClick();
        // Tapping the star on that row also removes the word from the saved items in the database.
        assertEquals(0, db.getSavedItems().size());
        db.close();
    }
}
