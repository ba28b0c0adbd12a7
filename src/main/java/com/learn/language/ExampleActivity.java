/*
 * Starts a background query keyed by the word id from the intent. When the sentences arrive, it
 * shows them through BaseActivity's list with copy mode on, which also hides the progress bar.
 */
package com.learn.language;

import android.os.Bundle;

import com.language.learnurdu.R;
import com.learn.language.dto.BaseData;

import java.util.ArrayList;

import app.learn.AppUtils;
import app.learn.ResultsListener;

/**
 * The example sentences of one word (extras wordId, title), each with a copy button.
 */
public class ExampleActivity extends BaseActivity implements ResultsListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lesson_detail_screen);
        categoryName = getIntent().getStringExtra("title");
        setTitleText(categoryName);
        initCommonViews();
        initList();
        progressBar = findViewById(R.id.progressBar);
        // The word id is sent as the query text, and the rows come back through onResults.
        AppUtils.requestDataByKey(this, 8, getIntent().getStringExtra("wordId"));
    }

    @Override
    public void onResults(ArrayList<? extends BaseData> results) {
        showWords(results, true);
    }
}
