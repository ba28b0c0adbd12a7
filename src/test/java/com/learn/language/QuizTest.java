/*
 * Plays QuizActivity1, reached through PracticeTest.fromHome. Each shown English meaning is
 * spelled in Urdu by tapping letter tiles in a GridView, and the score and best-score text is read
 * from tvMeaning. free reads which tiles are still usable, spell taps them letter by letter, and
 * play loops over the five words, optionally making one mistake on the first. Each play builds a
 * new activity from the same intent, so the best score checked carries across activity instances.
 */
package com.learn.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.language.learnurdu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The letter-tile quiz of lesson 3 (words 13-17), from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * The inverse of PracticeTest's meanings: each English prompt maps to the Urdu word to spell.
     */
    private static final Map<String, String> WORDS = Map.of("one", "ایک", "two", "دو", "three", "تین", "four", "چار", "five", "پانچ");

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
    }

    /**
     * Clickable tiles are the letters not yet used, joined in grid order; used tiles stop being
     * clickable.
     */
    private static String free(GridView grid) {
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView tile = (TextView) grid.getChildAt(i);
            if (tile.isClickable()) letters.append(tile.getText());
        }
        return letters.toString();
    }

    // Taps the free tiles that spell the text
    private static void spell(GridView grid, String text) {
        // For each letter, the first clickable tile with that text is tapped. A tapped tile is no
        // longer clickable, so a repeated letter takes another tile, and a letter with no free
        // tile is skipped.
        for (char letter : text.toCharArray()) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                TextView tile = (TextView) grid.getChildAt(i);
                if (tile.isClickable() && tile.getText().toString().equals(String.valueOf(letter))) {
                    tile.performClick();
                    break;
                }
            }
        }
    }

    /**
     * Plays the quiz; with a mistake, the first word is spelled backwards, given back and spelled.
     */
    private static String play(Intent intent, boolean mistake) throws Exception {
        QuizActivity1 quiz = Robolectric.buildActivity(QuizActivity1.class, intent).setup().get();
        TextView meaning = quiz.findViewById(R.id.tvMeaning);
        TextView answer = quiz.findViewById(R.id.tvAnswer);
        GridView grid = quiz.findViewById(R.id.gridView);
        for (int i = 0; i < 5; i++) {
            // The word's meaning and its letters are shown
            TestSupport.waitFor(() -> WORDS.containsKey(meaning.getText().toString())
                    && free(grid).length() == WORDS.get(meaning.getText().toString()).length());
            String word = WORDS.get(meaning.getText().toString());
            if (mistake && i == 0) {
                // Every word has at least two different letters, so the reversed spelling uses the
                // right tiles but is wrong.
                spell(grid, new StringBuilder(word).reverse().toString());
                // The wrong word is not cleared; all its letters stay in the answer.
                assertEquals(word.length(), answer.getText().length());
                // A rebind keeps the used tiles empty
                ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("", free(grid));
                // A wrong word keeps its letters; a tap on the answer gives the last one back
                answer.performClick();
                assertEquals(word.substring(0, 1), free(grid));
                for (int n = 1; n < word.length(); n++) answer.performClick();
                assertEquals("", answer.getText().toString());
            }
            // The word is then spelled correctly from the freed tiles, which moves the quiz to the
            // next meaning.
            spell(grid, word);
        }
        // After the fifth word the grid is hidden, and tvMeaning holds the result text.
        assertFalse(grid.isShown());
        return meaning.getText().toString();
    }

    @Test
    public void quizScoresTheWordsAndKeepsTheBest() throws Exception {
        // The lesson menu's action_quiz1 item must start QuizActivity1.
        Intent intent = PracticeTest.fromHome(R.id.action_quiz1);
        assertEquals(QuizActivity1.class.getName(), intent.getComponent().getClassName());
        // Five right words less one mistake
        assertEquals("Score 4, best 4", play(intent, true));
        // A clean run scores 5 and raises the best to 5. The third run's 4 leaves the best at 5.
        assertEquals("Score 5, best 5", play(intent, false));
        assertEquals("Score 4, best 5", play(intent, true));
    }
}
