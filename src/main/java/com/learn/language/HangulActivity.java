/*
 * Loads the letters through a background query with an empty search text and shows them in a
 * four-column grid. A tap opens the recording screen with the letter's texts and its audio name.
 * initViews must run after setContentView, because it looks up the toolbar, progress bar and
 * RecyclerView in that layout.
 */
package com.learn.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HangulAdapter;
import app.learn.AppUtils;
import app.learn.ResultsListener;

import com.language.learnurdu.R;
import com.learn.language.dto.BaseData;
import com.learn.language.dto.HangulDTO;

import java.util.ArrayList;

/**
 * HangulActivity
 * This activity shows the alphabet; tapping a letter opens RecordActivity for it
 */
public class HangulActivity extends ToolbarActivity implements ResultsListener, HangulAdapter.HangulClickListener {
    private RecyclerView recyclerView;

    public void initViews() {
        setTitleText(getString(R.string.nav_hangul));
        initCommonViews();
        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception during setup is printed and swallowed, so the activity stays open even if
        // its views failed to load.
        try {
            super.onCreate(savedInstanceState);
            // Same views as the statistic screen: toolbar, list, progress bar, banner.
            setContentView(R.layout.statistic);
            initViews();
            AppUtils.requestDataByKey(this, 7, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResults(ArrayList<? extends BaseData> results) {
        // The unchecked cast assumes the results are HangulDTO rows; this activity becomes the
        // adapter's click listener.
        HangulAdapter adapter = new HangulAdapter((ArrayList<HangulDTO>) results);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(HangulDTO dto) {
        Intent intent = new Intent(this, RecordActivity.class);
        intent.putExtra("korean", dto.korean);
        intent.putExtra("english", dto.english);
        // The recording is <filesDir>/<id>.mp3
        intent.putExtra("audio", String.valueOf(dto.id));
        startActivity(intent);
    }
}
