/*
 * Starts a background query with no key once the layout is set up. The returned words reach
 * onResults and are listed through showWords without copy mode.
 */
package com.learn.language;

import android.os.Bundle;

import com.language.learnurdu.R;
import com.learn.language.dto.BaseData;

import java.util.ArrayList;

import app.learn.AppUtils;
import app.learn.ResultsListener;

/**
 * The favourite words; un-favouriting one is saved by DetailAdapter.
 */
public class FavoriteActivity extends BaseActivity implements ResultsListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lesson_detail_screen);
        setTitleText(getString(R.string.nav_fav));
        initCommonViews();
        initList();
        progressBar = findViewById(R.id.progressBar);
        // Id 0 is passed because this list is not tied to a lesson.
        AppUtils.loadData(this, 4, 0);
    }

    @Override
    public void onResults(ArrayList<? extends BaseData> results) {
        showWords(results, false);
    }
}
