/*
 * Each screen is started with the intent its home-drawer item produces, which fromDrawer gets from
 * a fully set-up MainActivity. tapFirstLetter runs the alphabet screen and returns the
 * RecordActivity intent, which the recording test reuses. The statistic tests seed scores in the
 * database and files in the files directory, then check the goals' count, order, completion and
 * the toolbar total.
 */
package com.learn.language;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.language.learnurdu.R;
import com.learn.language.dto.StaDTO;
import com.learn.language.dto.StaDataDTO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.database.DatabaseHelper;

/**
 * Alphabet, voice recording and statistics, each opened from the home screen's drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class AlphabetRecordStatisticTest {
    @Before
    public void setUp() throws Exception {
        // Fresh singletons, so preferences and the database version from other tests do not leak
        // in.
        TestSupport.resetSingletons();
    }

    private static Intent fromDrawer(int navId) {
        return TestSupport.fromDrawer(Robolectric.buildActivity(MainActivity.class).setup().get(), navId);
    }

    private static int iconOf(ImageView view) {
        // Robolectric records the resource a drawable was made from, so icons are compared by
        // resource id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Drawer -> alphabet -> tap the first letter: the intent for RecordActivity. */
    private static Intent tapFirstLetter() throws Exception {
        HangulActivity hangul = Robolectric.buildActivity(HangulActivity.class, fromDrawer(R.id.nav_hangul)).setup().get();
        RecyclerView grid = hangul.findViewById(R.id.recycleView);
        // The grid fills after a background query, so the test waits for its first child.
        TestSupport.waitFor(() -> grid.getChildCount() > 0);
        assertEquals(39, grid.getAdapter().getItemCount());
        View first = grid.getChildAt(0);
        first.performClick();
        // The tapped letter is marked with a grey background.
        assertEquals(hangul.getColor(R.color.grey), ((ColorDrawable) first.getBackground()).getColor());
        // The intent is captured, not started, so the caller can build RecordActivity from it.
        return shadowOf(hangul).getNextStartedActivity();
    }

    @Test
    public void alphabetLetterOpensRecording() throws Exception {
        Intent record = tapFirstLetter();
        assertEquals(RecordActivity.class.getName(), record.getComponent().getClassName());
        // The first letter's extras: ا, its name alif and audio name "1".
        assertEquals("ا", record.getStringExtra("korean"));
        assertEquals("alif", record.getStringExtra("english"));
        assertEquals("1", record.getStringExtra("audio"));
    }

    @Test
    public void recordsPlaysAndCloses() throws Exception {
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class, tapFirstLetter()).setup().get();
        // Creating the record screen requests RECORD_AUDIO straight away.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(200, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        // A dismissed request gives empty results: also denied
        ShadowToast.reset();
        activity.onRequestPermissionsResult(200, new String[0], new int[0]);
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());

        ImageView record = activity.findViewById(R.id.record);
        ImageView play = activity.findViewById(R.id.play);
        ImageView mic = activity.findViewById(R.id.imgMicro);
        record.performClick();
        // The recorder is a private field, so it is read by reflection.
        MediaRecorder recorder = ReflectionHelpers.getField(activity, "recorder");
        // The recording file is named after the audio extra in the files directory, here 1.mp3.
        String file = activity.getFilesDir().getPath() + "/1.mp3";
        assertEquals(file, shadowOf(recorder).getOutputPath());
        // While recording, the mic animation runs and the record button shows the pause icon.
        assertTrue(((AnimationDrawable) mic.getBackground()).isRunning());
        assertEquals(R.drawable.ic_pause_footer, iconOf(record));
        record.performClick();
        // A second tap stops the recording and releases the recorder, leaving the field null.
        assertNull(ReflectionHelpers.getField(activity, "recorder"));
        assertEquals(R.drawable.ic_voice, iconOf(record));

        // play stops a running recording, then plays the file to its end
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The media info registered above lets the player prepare a 1000 ms file, and this tap
        // starts a new recording.
        record.performClick();
        play.performClick();
        // Play ended the recording first and reset the record icon.
        assertFalse(activity.recording);
        assertEquals(R.drawable.ic_voice, iconOf(record));
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause_footer, iconOf(play));
        // Idling 1100 ms, past the 1000 ms length, fires completion and brings back the play icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(R.drawable.ic_play_footer, iconOf(play));

        activity.findViewById(R.id.imgClose).performClick();
        assertTrue(activity.isFinishing());

        // Built with no intent, the screen has no record view.
        RecordActivity blank = Robolectric.buildActivity(RecordActivity.class).setup().get();
        assertNull(blank.findViewById(R.id.record));
    }

    private static int[] types(List<StaDataDTO> list) {
        // Goal types in list order, for comparing the sort.
        int[] types = new int[list.size()];
        for (int i = 0; i < types.length; i++) types[i] = list.get(i).type;
        return types;
    }

    private static String toolbarScore(StatisticActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The score is the text of the action view on the action_stat menu item.
        return ((TextView) toolbar.getMenu().findItem(R.id.action_stat).getActionView()).getText().toString();
    }

    private static String voiceDone(StatisticActivity activity) {
        // The recorded voice names are kept in default preferences as a comma-separated list under
        // this key.
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("com.language.learnurdu:voice_done", null);
    }

    @Test
    public void statisticShowsGoalsCompleteFirst() throws Exception {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.checkAndCopyDatabase();
        db.openDatabase();
        // Scores 6 and 2 (third argument) give the toolbar total 6 + 2 = 8 checked below.
        db.saveScore(1, 2, 6, 0);
        db.saveScore(3, 1, 2, 0);
        db.close();
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        // Three recordings make the voices goal 3 of 3.
        for (String name : new String[]{"1.mp3", "2.mp3", "3.mp3"}) new File(dir, name).createNewFile();

        StatisticActivity activity = Robolectric.buildActivity(StatisticActivity.class, fromDrawer(R.id.nav_sta)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycleView);
        TestSupport.waitFor(() -> list.getChildCount() > 0);
        // Seven goals in all.
        assertEquals(7, list.getAdapter().getItemCount());
        // speaking 6/5 and voices 3/3 are complete and come first
        View first = list.getChildAt(0);
        assertEquals("Speaking score", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.imgDone).getVisibility());
        assertEquals("Voices recorded", ((TextView) list.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());
        // Each medal keeps its own colour
        assertNotEquals(TestSupport.colorOf(first.findViewById(R.id.imgMedal)), TestSupport.colorOf(list.getChildAt(1).findViewById(R.id.imgMedal)));
        // The third row shows its current amount over its target, 2 of 5.
        assertEquals("2/5", ((TextView) list.getChildAt(2).findViewById(R.id.tvScore)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals("8", toolbarScore(activity));
        String stored = voiceDone(activity);
        // Sorted before comparing, since the stored order follows the file listing.
        List<String> names = new ArrayList<>(List.of(stored.split(",")));
        Collections.sort(names);
        assertEquals(List.of("1", "2", "3"), names);
    }

    @Test
    public void goalsCompleteAtTheirAmountAndKeepTheirOrder() throws Exception {
        // not a recording
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "note.txt").createNewFile();
        // Built without the drawer intent; the results are then fed in directly.
        StatisticActivity activity = Robolectric.buildActivity(StatisticActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycleView);
        // Waits for the first results to set the adapter, so the direct call below is the last
        // one.
        TestSupport.waitFor(() -> list.getAdapter() != null);
        StaDTO sta = new StaDTO();
        sta.listening = 5;
        sta.speaking = 4;
        sta.reading = 9;
        sta.writing = 5;
        sta.mistake = 10;
        sta.percent = 19;
        // The four skills add to 5 + 4 + 9 + 5 = 23 for the toolbar; mistake 10 and percent 19 are
        // left out.
        activity.onResults(new ArrayList<>(List.of(sta)));
        List<StaDataDTO> goals = ReflectionHelpers.getField(activity, "statList");
        // Index 3 is complete and index 4 is not, so the complete goals come first, each group in
        // its own type order.
        assertArrayEquals(new int[]{1, 3, 4, 5, 2, 6, 7}, types(goals));
        assertTrue(goals.get(3).isComplete);
        assertFalse(goals.get(4).isComplete);
        // no recordings: none counted, none stored
        assertEquals(0, goals.get(6).curAmount);
        assertNull(voiceDone(activity));
        // only the four skills count
        assertEquals("23", toolbarScore(activity));

        // no results: the goals stay
        activity.onResults(new ArrayList<>());
        assertSame(goals, ReflectionHelpers.getField(activity, "statList"));
    }
}
