package com.learn.language;

import android.os.Bundle;
import android.widget.ProgressBar;

import app.database.DatabaseHelper;

/**
 * A toolbar screen with its category name, a progress bar and an open database.
 */
public class ToolbarActivity extends BaseActivityAll {
    protected String categoryName;
    protected ProgressBar progressBar;
    protected DatabaseHelper database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = new DatabaseHelper(this);
        database.checkAndCopyDatabase();
        database.openDatabase();
    }

    @Override
    protected void onDestroy() {
        database.close();
        super.onDestroy();
    }
}
