package com.learn.language;

import android.widget.ListView;
import android.widget.TextView;

import com.language.learnurdu.R;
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
}
