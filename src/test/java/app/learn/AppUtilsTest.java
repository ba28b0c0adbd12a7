/*
 * Checks AppUtils helpers without a screen: formatWord and formatTitle pick the english or korean
 * field by language name, shouldShowPinyin needs the setting and a non-empty romanization, and
 * indexOfWord finds by id. It also checks that getSystemDimen falls back to 0 and that
 * getDailyTarget is an eight-digit key.
 */
package app.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.learn.language.dto.CategoryDTO;
import com.learn.language.dto.DetailDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The language and text rules the word lists rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private static DetailDTO word(int id, String korean, String english) {
        DetailDTO dto = new DetailDTO();
        dto.id = id;
        dto.korean = korean;
        dto.english = english;
        return dto;
    }

    @Test
    public void textFollowsTheChosenLanguage() {
        DetailDTO water = word(28, "پانی", "water");
        // "english" gives the english field, capitalised only when the last argument is true.
        assertEquals("Water", AppUtils.formatWord("english", water, true));
        assertEquals("water", AppUtils.formatWord("english", water, false));
        assertEquals("پانی", AppUtils.formatWord("urdu", water, true));
        // An empty english field stays empty rather than failing on capitalisation.
        assertEquals("", AppUtils.formatWord("english", word(1, "x", ""), true));

        CategoryDTO food = new CategoryDTO();
        food.korean = "کھانا";
        assertEquals("کھانا", AppUtils.formatTitle("urdu", "Food", food));
        assertEquals("Food", AppUtils.formatTitle("english", "Food", food));
        // A null language falls back to the english name.
        assertEquals("Food", AppUtils.formatTitle(null, "Food", food));
    }

    @Test
    public void romanizationWordLookupAndSystemDimensions() {
        assertTrue(AppUtils.shouldShowPinyin(true, "paani"));
        // Romanization on but empty still hides it.
        assertFalse(AppUtils.shouldShowPinyin(true, ""));
        assertFalse(AppUtils.shouldShowPinyin(false, "paani"));

        // The lookup is by id, not position: id 9 sits at index 1, and a missing id gives -1.
        assertEquals(1, AppUtils.indexOfWord(Arrays.asList(word(5, "", ""), word(9, "", "")), 9));
        assertEquals(-1, AppUtils.indexOfWord(Arrays.asList(word(5, "", "")), 9));

        // An unknown dimension name gives 0 rather than an error.
        assertEquals(0, AppUtils.getSystemDimen(RuntimeEnvironment.getApplication(), "no_such_dimen"));
        // One key per day, the one DatabaseHelperTest stores progress under.
        assertTrue(AppUtils.getDailyTarget().matches("\\d{8}"));
    }
}
