/*
 * Each test resets singletons and builds a DetailAdapter over two words that share their korean
 * text. row renders a position either fresh or into a recycled view, and text and visibility read
 * one child of the row. The tests cover search highlighting, copy-mode icons, the selected
 * background and what the display settings hide.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.language.learnurdu.R;
import com.learn.language.TestSupport;
import com.learn.language.dto.DetailDTO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.learn.AppUtils;

/**
 * The row rules the word lists rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private DetailAdapter adapter;

    @Before
    public void setUp() throws Exception {
        // Keeps preference state cached by an earlier test from reaching this one.
        TestSupport.resetSingletons();
        adapter = new DetailAdapter(context, new ArrayList<>(Arrays.asList(word(3, "good morning", "subah bakhair"),
                word(4, "good night", "shab bakhair"))));
    }

    private static DetailDTO word(int id, String english, String pinyin) {
        DetailDTO dto = new DetailDTO();
        dto.id = id;
        // Both rows share this text, so the tests tell them apart by english and pinyin only.
        dto.korean = "بخیر";
        dto.english = english;
        dto.pinyin = pinyin;
        return dto;
    }

    private View row(int position, View convertView) {
        // A null convertView gives a new row; passing an earlier row checks that getView resets
        // everything it set before.
        return adapter.getView(position, convertView, new FrameLayout(context));
    }

    private static CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }

    private static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    @Test
    public void highlightsTheFoundText() {
        // Upper-case "MORN" still matches "morning", so the search ignores case.
        adapter.setSearchText("MORN");
        View row = row(0, null);
        Spanned english = (Spanned) text(row, R.id.tvEnglish);
        TextAppearanceSpan span = english.getSpans(0, english.length(), TextAppearanceSpan.class)[0];
        // In "Good morning" the match starts after the five characters of "Good " and ends at 9,
        // covering "morn".
        assertEquals(5, english.getSpanStart(span));
        assertEquals(9, english.getSpanEnd(span));
        // Not found: plain text.
        assertFalse(text(row, R.id.tvPinyin) instanceof Spanned);
        adapter.setSearchText("bakhair");
        // "bakhair" is in row 1's pinyin "shab bakhair", so that line gets spans.
        assertTrue(text(row(1, null), R.id.tvPinyin) instanceof Spanned);
    }

    @Test
    public void copyModeShowsOnlyTheCopyIcon() {
        View row = row(0, null);
        // Normal mode shows the favourite icon and hides the copy icon.
        assertEquals(View.VISIBLE, visibility(row, R.id.imgFav));
        assertEquals(View.GONE, visibility(row, R.id.imgCopy));
        adapter.setCopyMode(true);
        row = row(0, null);
        assertEquals(View.GONE, visibility(row, R.id.imgFav));
        assertEquals(View.GONE, visibility(row, R.id.imgEx));
        assertEquals(View.VISIBLE, visibility(row, R.id.imgCopy));
        // Back in normal mode, the recycled row shows its icons again
        adapter.setCopyMode(false);
        // The copy-mode row is reused here, so the icons it hid must be made visible again.
        row = row(0, row);
        assertEquals(View.VISIBLE, visibility(row, R.id.imgFav));
        assertEquals(View.VISIBLE, visibility(row, R.id.imgEx));
        assertEquals(View.GONE, visibility(row, R.id.imgCopy));
    }

    @Test
    public void onlyTheSelectedRowIsMarked() {
        adapter.setSelectedPosition(1);
        View row = row(1, null);
        // The expected colour is resolved the same way the adapter resolves it, through
        // AppUtils.getColor.
        assertEquals(AppUtils.getColor(context, R.color.bg_solid), ((ColorDrawable) row.getBackground()).getColor());
        // The recycled row loses the mark.
        assertEquals(0, ((ColorDrawable) row(0, row).getBackground()).getColor());
    }

    @Test
    public void romanizationAndTranslationFollowTheSettings() {
        View row = row(0, null);
        assertEquals("بخیر", text(row, R.id.tvTitle).toString());
        // The stored lower-case "good morning" is shown capitalised.
        assertEquals("Good morning", text(row, R.id.tvEnglish).toString());
        assertEquals(View.VISIBLE, visibility(row, R.id.tvPinyin));
        assertEquals(View.VISIBLE, visibility(row, R.id.tvEnglish));
        // commit writes at once, so the next getView already sees hidden romanization and the
        // "urdu" language, which also hides the english line.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("show_romanization", false).putString("langue_list", "urdu").commit();
        row = row(0, null);
        assertEquals(View.GONE, visibility(row, R.id.tvPinyin));
        assertEquals(View.GONE, visibility(row, R.id.tvEnglish));
    }
}
