package com.learn.language;

import android.Manifest;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.language.learnurdu.R;
import com.learn.language.dto.BaseData;
import com.learn.language.dto.DetailDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import app.learn.AppUtils;
import app.learn.ResultsListener;
import app.learn.SpeechListener;
import app.learn.SpeechResultListener;

/**
 * Runs one skill over the lesson's words, one question a word: 1 listening (the word is spoken,
 * choose its meaning), 2 speaking (say the shown word), 3 reading (choose the shown word's
 * meaning), 4 writing (choose the word for the shown meaning). At the end it shows the result and
 * saves the skill's score (0 to 5), the lesson's mistakes and the words answered right as learned.
 */
public class PracticeDetail extends ToolbarActivity implements ResultsListener, TextToSpeech.OnInitListener {
    /**
     * The skill number 1 to 4, which is also passed to saveScore as the skill index.
     */
    private int index;
    private int subId;
    /**
     * Mistakes carried in from the intent; mistakes counts this run's errors, and their sum is
     * saved.
     */
    private int mistake;
    private int mistakes;
    /**
     * Position of the word being asked; it equals words.size() once every word has been answered.
     */
    private int current;
    private ArrayList<DetailDTO> words = new ArrayList<>();
    /**
     * Ids of the words answered right, joined into a comma list for markLearned.
     */
    private final ArrayList<Integer> learned = new ArrayList<>();
    private TextView tvQuestion;
    private TextView tvMessage;
    private ImageView imgAction;
    private LinearLayout options;
    private TextToSpeech tts;
    private SpeechListener speech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.practice_detail);
        Bundle b = getIntent().getExtras();
        index = b.getInt("index");
        mistake = b.getInt("mistake");
        subId = b.getInt("subId");
        categoryName = b.getString("cateName");
        String ids = b.getString("ids");
        setTitleText(categoryName);
        initCommonViews();

        tvQuestion = findViewById(R.id.tvQuestion);
        tvMessage = findViewById(R.id.tvMessage);
        imgAction = findViewById(R.id.imgAction);
        options = findViewById(R.id.layoutOptions);
        for (int i = 0; i < options.getChildCount(); i++) {
            // A choice button is right when its label equals the current word's choice text, so
            // two words with the same text would both count as right.
            options.getChildAt(i).setOnClickListener(v -> answer(((Button) v).getText().equals(text(words.get(current)))));
        }
        if (index == 1) {
            tts = new TextToSpeech(this, this);
            imgAction.setImageResource(R.drawable.ic_voice);
            imgAction.setOnClickListener(v -> speak());
        } else if (index == 2) {
            speech = new SpeechListener(this, new SpeechResultListener() {
                @Override
                public void onResults(ArrayList<String> matches) {
                    onSpoken(matches);
                }

                @Override
                public void onError(String message) {
                    tvMessage.setText(message);
                }
            });
            imgAction.setImageResource(R.drawable.ic_mic);
            imgAction.setOnClickListener(v -> speech.startListening());
            // Speaking has no choice buttons; the answer comes from the recognised speech.
            options.setVisibility(View.GONE);
            // The microphone permission is requested with request code 200.
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 200);
        } else {
            imgAction.setVisibility(View.GONE);
        }

        // A given id list takes priority over the lesson's full word list.
        if (ids != null) AppUtils.requestDataByKey(this, 11, ids);
        else AppUtils.requestDataById(this, 6, subId);
    }

    @Override
    public void onResults(ArrayList<? extends BaseData> results) {
        // Replaces the word list; the unchecked cast assumes DetailDTO rows.
        words = (ArrayList<DetailDTO>) results;
        show();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Speech waits for this callback; if the words have not arrived yet, speak does
            // nothing, and show speaks the word later.
            tts.setLanguage(new Locale("ur"));
            speak();
        }
    }

    // The choices show the meaning, or the word when writing
    private String text(DetailDTO dto) {
        return index == 4 ? dto.korean : dto.english;
    }

    private void speak() {
        // The bound check stops speak from reading past the list after the last answer or before
        // any words arrive.
        if (current < words.size()) tts.speak(words.get(current).korean, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    // Right when one of the recognised texts is the word, case and spaces aside
    private void onSpoken(ArrayList<String> matches) {
        // Spaces are removed from both sides and case is ignored, so a recognised "Ab c" counts
        // for the word "abc".
        String word = words.get(current).korean.replace(" ", "");
        boolean ok = false;
        // |= keeps ok true once any recognised text matches.
        for (String match : matches) ok |= match.replace(" ", "").equalsIgnoreCase(word);
        answer(ok);
    }

    private void answer(boolean ok) {
        if (ok) learned.add(words.get(current).id);
        else mistakes++;
        current++;
        show();
    }

    private void show() {
        tvMessage.setText("");
        if (current == words.size()) {
            // Integer division rounds down: 7 right out of 10 gives 35 / 10 = 3, and all right
            // gives 5.
            int score = learned.size() * 5 / words.size();
            // The saved mistake total is the carried-in count plus this run's.
            database.saveScore(subId, index, score, mistake + mistakes);
            database.markLearned(TextUtils.join(",", learned));
            tvQuestion.setText(getString(R.string.label_practice_result, score, mistakes));
            imgAction.setVisibility(View.GONE);
            options.setVisibility(View.GONE);
            return;
        }
        DetailDTO dto = words.get(current);
        // Listening shows no text, writing shows the meaning, and reading and speaking show the
        // word.
        tvQuestion.setText(index == 1 ? "" : index == 4 ? dto.english : dto.korean);
        if (index == 1) speak();
        // Speaking needs no choices, so the method stops here.
        if (index == 2) return;

        // The right answer and three other words of the lesson, in random order
        ArrayList<DetailDTO> choices = new ArrayList<>(words);
        // Removing the right word makes the three distractors other words; this needs at least
        // four words in the list.
        choices.remove(dto);
        Collections.shuffle(choices);
        choices = new ArrayList<>(choices.subList(0, 3));
        choices.add(dto);
        // The second shuffle moves the right answer away from the last position.
        Collections.shuffle(choices);
        // Only the first four children of the options layout are labelled.
        for (int i = 0; i < 4; i++) ((Button) options.getChildAt(i)).setText(text(choices.get(i)));
    }

    @Override
    protected void onDestroy() {
        // Each helper exists only for its own skill, hence the null checks.
        if (tts != null) tts.shutdown();
        if (speech != null) speech.release();
        super.onDestroy();
    }
}
