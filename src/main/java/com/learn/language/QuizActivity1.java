/*
 * Loads the lesson's words by subId and works through them one at a time. show either resets the
 * answer and puts the current word's shuffled letters into the grid adapter, or, past the last
 * word, writes the result and hides the grid. onWordSelected and giveBack keep answer and used in
 * step, with one letter and one tile position per tap, so the last letter can go back to the tile
 * it came from.
 */
package com.learn.language;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.language.learnurdu.R;
import com.learn.language.dto.BaseData;
import com.learn.language.dto.DetailDTO;

import java.util.ArrayList;
import java.util.Collections;

import app.adapter.WordAdapter;
import app.learn.AppUtils;
import app.learn.ResultsListener;

/**
 * Builds each word of the lesson from its shuffled letter tiles while its meaning is shown;
 * tapping the answer gives its last letter back to its tile. A complete right word scores and
 * moves on, a wrong one counts a mistake. The result is the score less the mistakes (0 at least);
 * the lesson's best is kept.
 */
public class QuizActivity1 extends ToolbarActivity implements ResultsListener, WordAdapter.WordClickListener {
    private int subId;
    /**
     * Index into words of the word being built; it equals words.size() once every word is done,
     * which is the end test in show.
     */
    private int current;
    private int score;
    private int mistakes;
    private ArrayList<DetailDTO> words;
    // The word without spaces
    private String target;
    /**
     * Reused across words and cleared in show rather than replaced.
     */
    private final StringBuilder answer = new StringBuilder();
    // The tile position of each letter of the answer
    private final ArrayList<Integer> used = new ArrayList<>();
    private WordAdapter adapter;
    private GridView gridView;
    private TextView tvMeaning;
    private TextView tvAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz);
        Bundle b = getIntent().getExtras();
        subId = b.getInt("subId");
        categoryName = b.getString("cateName");
        setTitleText(categoryName);
        initCommonViews();

        tvMeaning = findViewById(R.id.tvMeaning);
        tvAnswer = findViewById(R.id.tvAnswer);
        // Tapping the built answer undoes the latest tap.
        tvAnswer.setOnClickListener(v -> giveBack());
        gridView = findViewById(R.id.gridView);
        adapter = new WordAdapter(this, new ArrayList<>());
        adapter.setListener(this);
        gridView.setAdapter(adapter);
        // The rows come back through onResults, so words and target stay unset until then.
        AppUtils.requestDataById(this, 6, subId);
    }

    @Override
    public void onResults(ArrayList<? extends BaseData> results) {
        words = (ArrayList<DetailDTO>) results;
        show();
    }

    private void show() {
        // Cleared before either branch, so the result screen also shows no leftover letters.
        answer.setLength(0);
        used.clear();
        tvAnswer.setText("");
        if (current == words.size()) {
            // score counts words completed, so on finishing it equals words.size(); for example 5
            // words and 7 wrong full answers give max(0, 5 - 7) = 0.
            int result = Math.max(0, score - mistakes);
            String key = "quiz" + subId;
            // The stored best is kept per lesson under "quiz" plus subId and only ever rises; a
            // result of 3 against a stored 4 leaves 4.
            int best = Math.max(result, preferences.getHighScore(key));
            preferences.setHighScore(key, best);
            tvMeaning.setText(getString(R.string.label_quiz_result, result, best));
            gridView.setVisibility(View.GONE);
            return;
        }
        DetailDTO dto = words.get(current);
        // Spaces are dropped so each tile is a real letter; "ab c" becomes "abc" and three tiles.
        target = dto.korean.replace(" ", "");
        tvMeaning.setText(dto.english);
        ArrayList<String> tiles = new ArrayList<>();
        for (char c : target.toCharArray()) tiles.add(String.valueOf(c));
        Collections.shuffle(tiles);
        adapter.setItems(tiles);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onWordSelected(String word, int position) {
        answer.append(word);
        used.add(position);
        tvAnswer.setText(answer);
        // Only a full-length answer is judged, so partial answers cost nothing.
        if (answer.length() < target.length()) return;
        if (answer.toString().equals(target)) {
            score++;
            current++;
            show();
        } else {
            // A wrong full answer stays on screen for the player to take back with giveBack; a
            // further tap makes it longer, which passes the length check and counts another
            // mistake.
            mistakes++;
        }
    }

    private void giveBack() {
        if (used.isEmpty()) return;
        // Popping the tile position keeps used the same length as the number of letters in answer.
        int pos = used.remove(used.size() - 1);
        // With one-letter tiles the last character is exactly the letter the popped tile added.
        String letter = answer.substring(answer.length() - 1);
        answer.setLength(answer.length() - 1);
        tvAnswer.setText(answer);
        // getChildAt indexes visible children only, so the adapter position is shifted by the
        // first visible one; position 7 with position 4 at the top is child 3.
        adapter.highlightAt(letter, pos, (TextView) gridView.getChildAt(pos - gridView.getFirstVisiblePosition()));
    }
}
