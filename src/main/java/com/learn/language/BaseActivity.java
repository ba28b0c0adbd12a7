/*
 * Holds the list widgets and adapter shared by word-list screens. A subclass sets its layout,
 * calls initList, sets progressBar and passes query results to showWords. showWords fills the
 * adapter or shows the empty text, and hides the progress bar either way.
 */
package com.learn.language;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.language.learnurdu.R;
import com.learn.language.dto.BaseData;
import com.learn.language.dto.DetailDTO;

import java.util.ArrayList;

import app.adapter.DetailAdapter;

/**
 * A toolbar screen that lists words in R.layout.lesson_detail_screen.
 */
public class BaseActivity extends ToolbarActivity {
    protected ArrayList<DetailDTO> wordList = new ArrayList<>();
    protected DetailAdapter wordAdapter;
    protected ListView listView;
    protected TextView emptyView;

    protected void initList() {
        listView = findViewById(R.id.listView);
        emptyView = findViewById(R.id.tvEmpty);
    }

    /**
     * Binds the words to the list, or shows the empty text when there are none.
     */
    protected void showWords(ArrayList<? extends BaseData> results, boolean copyMode) {
        if (results != null && results.size() > 0) {
            // Results are appended to wordList, and the unchecked cast assumes every element is a
            // DetailDTO.
            wordList.addAll((ArrayList<DetailDTO>) results);
            wordAdapter = new DetailAdapter(this, wordList);
            wordAdapter.setCopyMode(copyMode);
            listView.setAdapter(wordAdapter);
        } else {
            emptyView.setText(R.string.label_text_empty);
            emptyView.setVisibility(View.VISIBLE);
        }
        // This runs in both cases, so progressBar must be set before results arrive.
        progressBar.setVisibility(View.GONE);
    }
}
