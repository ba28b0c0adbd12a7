/*
 * Walks from the home screen to a lesson of the Numbers category and checks two screens:
 * PracticeActivity's skill ratings and PracticeDetail's listening and speaking runs. fromHome is
 * shared with QuizTest. It taps through the real UI, skips started intents until the
 * LessonActivity one, builds that lesson, and returns whatever a chosen menu item starts.
 * openPractice saves scores through DatabaseHelper before building the practice screen, so the
 * ratings it waits for come from those rows. Speech is driven through Robolectric's TextToSpeech
 * and SpeechRecognizer shadows: the last spoken text tells the test which word is asked, and
 * triggered results play the user's voice.
 */
package com.learn.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.language.learnurdu.R;
import com.learn.language.dto.DetailDTO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import app.database.DatabaseHelper;

/**
 * Practice and its skills, from the app's start: home, category Numbers, its lesson 3 (words
 * 13-17), the lesson's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    /**
     * Maps each word the lesson speaks to the English text on its correct answer button, so the
     * listening loop can pick the right or a wrong button.
     */
    private static final Map<String, String> MEANINGS = Map.of("ایک", "one", "دو", "two", "تین", "three", "چار", "four", "پانچ", "five");

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
    }

    /**
     * Reads from the application's shadow, so it sees starts from any activity; it returns null
     * once the queue is empty.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Waits until the row at that adapter position is bound, because rows appear only after the
     * list's data arrives.
     */
    private static void click(RecyclerView list, int position) throws Exception {
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Taps home -> Numbers -> its first lesson -> the menu item, and gives what the menu starts.
     */
    static Intent fromHome(int menuId) throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Position 1 of the category grid is Numbers; the second click takes the first lesson of
        // that category.
        click(home.findViewById(R.id.recycleView), 1);
        TestSupport.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.splash) != null);
        click(home.getSupportFragmentManager().findFragmentById(R.id.splash).requireView().findViewById(R.id.recycleView), 0);
        Intent intent = next();
        while (!intent.getComponent().getClassName().equals(LessonActivity.class.getName())) intent = next();
        LessonActivity lesson = Robolectric.buildActivity(LessonActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> lesson.listView.getAdapter() != null);
        // clickMenuItem calls the lesson's menu handler directly, so the intent it starts is the
        // next one queued.
        shadowOf(lesson).clickMenuItem(menuId);
        return next();
    }

    /**
     * Opens the lesson's practice with listening 2, reading 3 and 1 mistake saved before.
     */
    private static ActivityController<PracticeActivity> openPractice() throws Exception {
        Intent intent = fromHome(R.id.action_quiz);
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.openDatabase();
        // The second call's values reappear in practiceShowsScoresAndOpensASkill as the subId 3,
        // index 3, point 3 and mistake 1 extras.
        db.saveScore(3, 1, 2, 1);
        db.saveScore(3, 3, 3, 1);
        // Closed here so the activity opens its own connection to the saved rows.
        db.close();
        // A tap before the scores arrive opens nothing
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Only create is run, so the scores have not loaded and a tap on the card starts nothing.
        Robolectric.buildActivity(PracticeActivity.class, intent).create().get().findViewById(R.id.constraintLayout).performClick();
        assertNull(next());
        ActivityController<PracticeActivity> practice = Robolectric.buildActivity(PracticeActivity.class, intent).setup();
        RatingBar listening = practice.get().findViewById(R.id.ratingBar);
        // A fully set-up instance loads the saved listening score of 2.
        TestSupport.waitFor(() -> listening.getRating() == 2);
        return practice;
    }

    @Test
    public void practiceShowsScoresAndOpensASkill() throws Exception {
        ActivityController<PracticeActivity> controller = openPractice();
        PracticeActivity practice = controller.get();
        // The reading bar shows the 3 points saved by the second saveScore call.
        assertEquals(3, ((RatingBar) practice.findViewById(R.id.ratingBar2)).getRating(), 0);
        // The visit recorded today's practice of this lesson; the next resume counts it
        controller.pause().resume();
        // After the resume, the count shown reads 1.
        assertEquals("1", ((TextView) practice.findViewById(R.id.tvTitle)).getText().toString());

        // This card opens PracticeDetail for skill index 3, carrying the saved points and mistake
        // together with the lesson's subId and category name.
        practice.findViewById(R.id.constraintLayout4).performClick();
        Intent detail = next();
        assertEquals(PracticeDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("index", 0));
        assertEquals(3, detail.getIntExtra("point", 0));
        assertEquals(1, detail.getIntExtra("mistake", 0));
        assertEquals(3, detail.getIntExtra("subId", 0));
        assertEquals("One to five", detail.getStringExtra("cateName"));
    }

    @Test
    public void listeningRunSavesScoreMistakesAndLearnedWords() throws Exception {
        ActivityController<PracticeActivity> practice = openPractice();
        // The first skill card opens the listening practice.
        practice.get().findViewById(R.id.constraintLayout).performClick();
        PracticeDetail detail = Robolectric.buildActivity(PracticeDetail.class, next()).setup().get();
        TextView question = detail.findViewById(R.id.tvQuestion);
        ViewGroup options = detail.findViewById(R.id.layoutOptions);
        // Five questions, one for each word of the lesson.
        for (int i = 0; i < 5; i++) {
            // Each question is spoken before its options are usable. Clearing the last spoken text
            // afterwards makes the next iteration wait for the next question.
            TestSupport.waitFor(() -> shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText() != null);
            String meaning = MEANINGS.get(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
            shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).clearLastSpokenText();
            // The first answer is wrong, the others right
            for (int b = 0; b < 4; b++) {
                Button button = (Button) options.getChildAt(b);
                // The test clicks a button when its match with the meaning differs from i == 0.
                // For example, on question 0 with meaning "one", a button reading "two" gives
                // false != true and is clicked; on later questions only the matching button gives
                // true != false.
                if (button.getText().toString().equals(meaning) != (i == 0)) {
                    button.performClick();
                    break;
                }
            }
        }
        // Four right answers and the one wrong answer end the run with this summary in the
        // question view.
        assertEquals("Score 4/5, mistakes 1", question.getText().toString());

        // Resuming the practice screen reloads the listening rating, now the 4 just earned.
        practice.pause().resume();
        RatingBar listening = practice.get().findViewById(R.id.ratingBar);
        TestSupport.waitFor(() -> listening.getRating() == 4);
        // The wrongly answered word stays unlearned; the mistakes add to the lesson's
        DatabaseHelper db = new DatabaseHelper(detail);
        db.openDatabase();
        int read = 0;
        // isRead is summed over group 3, so four of the five words count as learned.
        for (DetailDTO dto : db.getItemsByGroup(3)) read += dto.isRead;
        assertEquals(4, read);
        // Two mistakes now: the one saved in openPractice plus the one made in this run.
        assertEquals(2, db.searchInCategory(3, null).get(0).mistake);
        db.close();
    }

    /**
     * Builds a bundle shaped like a recogniser's onResults payload, with every candidate text
     * under RESULTS_RECOGNITION.
     */
    private static Bundle heard(String... texts) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(texts)));
        return bundle;
    }

    @Test
    public void speakingChecksWhatIsHeardAndShowsRecogniserErrors() throws Exception {
        // Builds the intent directly with skill index 2 and an ids list, bypassing the practice
        // screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeDetail.class)
                .putExtra("index", 2).putExtra("ids", "14,13").putExtra("subId", 3).putExtra("cateName", "One to five");
        PracticeDetail detail = Robolectric.buildActivity(PracticeDetail.class, intent).setup().get();
        TextView question = detail.findViewById(R.id.tvQuestion);
        TextView message = detail.findViewById(R.id.tvMessage);
        View mic = detail.findViewById(R.id.imgAction);
        // Given ids, the practice runs over just those words
        TestSupport.waitFor(() -> "ایک".equals(question.getText().toString()));
        mic.performClick();
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        // A no-match error is reported with its own text in the message view.
        recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertEquals("No match", message.getText().toString());
        // The error ended the session, so the mic starts a new one
        assertFalse(ReflectionHelpers.getField(ReflectionHelpers.getField(detail, "speech"), "listening"));
        // An error code with no text of its own gets the general retry message, and the question
        // stays on the same word.
        recognizer.triggerOnError(99);
        assertEquals("Didn't understand, please try again.", message.getText().toString());
        assertEquals("ایک", question.getText().toString());

        // Spaces aside, any of the recognised texts may be the word
        mic.performClick();
        // "Ek" does not match, but the second candidate equals the word once its spaces are
        // removed, so the run moves on to the next word.
        recognizer.triggerOnResults(heard("Ek", " ا یک "));
        assertEquals("دو", question.getText().toString());
        mic.performClick();
        // A wrong answer on the second of the two given words ends the run, and the summary
        // replaces the question.
        recognizer.triggerOnResults(heard("دس"));
        assertEquals("Score 2/5, mistakes 1", question.getText().toString());
        DatabaseHelper db = new DatabaseHelper(detail);
        db.openDatabase();
        // The speaking score stored for lesson 3 is the run's 2 points.
        assertEquals(2, db.searchInCategory(3, null).get(0).speaking);
        db.close();
    }
}
