package com.learn.language;

import android.os.Bundle;
import android.view.View;

import com.language.learnurdu.R;
import com.learn.language.dto.BaseData;
import com.learn.language.dto.DetailDTO;

import java.util.ArrayList;

import app.adapter.DetailAdapter;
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
        AppUtils.loadData(this, 4, 0);
    }

    @Override
    public void onResults(ArrayList<? extends BaseData> results) {
        if (results != null && results.size() > 0) {
            wordList.addAll((ArrayList<DetailDTO>) results);
            wordAdapter = new DetailAdapter(this, wordList);
            listView.setAdapter(wordAdapter);
        } else {
            emptyView.setText(R.string.label_text_empty);
            emptyView.setVisibility(View.VISIBLE);
        }
        progressBar.setVisibility(View.GONE);
    }
}
