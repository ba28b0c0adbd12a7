/*
 * Shows the word list for one subject and starts practice or quiz screens from its menu. onCreate
 * reads the launching extras, sets up the toolbar and the list, and then asks
 * AppUtils.requestDataById for the subject's words, with this activity as the ResultsListener.
 * onResults appends the words to the inherited wordList and binds a DetailAdapter. When a word id
 * was passed in, it also selects and scrolls to that word.
 */
package com.learn.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import app.adapter.DetailAdapter;
import app.learn.AppUtils;
import app.learn.ResultsListener;

import com.language.learnurdu.R;
import com.learn.language.dto.BaseData;
import com.learn.language.dto.DetailDTO;

import java.util.ArrayList;

public class LessonActivity extends BaseActivity implements ResultsListener
{
    private int subjectId = 1;
    /**
     * Zero means there is no word to highlight; onResults resets it to 0 after its first lookup,
     * so a later result does not scroll again.
     */
    private int wordId = 0;

    private void launchQuiz(Class<? extends ToolbarActivity> activityClass)
    {
        // Quizzes need at least four words: with a null list or with three or fewer words, only a
        // short toast is shown.
        if (wordList != null && wordList.size() >= 4)
        {
            Intent intent = new Intent(this, activityClass);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("subId", subjectId);
            intent.putExtra("cateName", categoryName);
            startActivity(intent);
        }
        else
        {
            //not enough word
            Toast.makeText(this,
                    getString(R.string.label_notification_few_word), Toast.LENGTH_SHORT).show();
        }
    }

    public void loadIntentData()
    {
        // Without extras the method returns before the toolbar, list and progress-bar setup, and
        // subjectId keeps its default of 1.
        Bundle b = getIntent().getExtras();
        if (b != null)
        {
            subjectId = b.getInt("subId");
            // Bundle.getInt returns 0 for a missing key, so an intent without wordId leaves
            // highlighting off.
            wordId = b.getInt("wordId");
            categoryName = b.getString("title");
        }
        else
        {
            return;
        }

        setTitleText(categoryName);
        initCommonViews();
        initList();
        progressBar = findViewById(R.id.progressBar);
    }

    public void requestLessonData()
    {
        AppUtils.requestDataById(this, 6, subjectId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lesson_detail_screen);

        // Order matters: subjectId must be read from the intent before the request uses it.
        loadIntentData();
        requestLessonData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.lesson_menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == R.id.action_quiz)
        {
            launchQuiz(PracticeActivity.class);
        }
        else if (id == R.id.action_quiz1)
        {
            launchQuiz(QuizActivity1.class);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResults(ArrayList<? extends BaseData> results)
    {
        try
        {
            if (results != null && results.size() > 0)
            {
                // The cast is unchecked, so the elements are assumed to be DetailDTO; results are
                // appended to whatever wordList already holds.
                wordList.addAll((ArrayList<DetailDTO>) results);

                wordAdapter = new DetailAdapter(this, wordList);
                listView.setAdapter(wordAdapter);

                if (wordId != 0)
                {
                    int index = AppUtils.indexOfWord(wordList, wordId);
                    // indexOfWord gives -1 when the id is not in the list; then nothing is
                    // selected, but wordId is still cleared below.
                    if (index != -1)
                    {
                        wordAdapter.setSelectedPosition(index);
                        wordAdapter.notifyDataSetChanged();
                        listView.smoothScrollToPosition(index);
                    }
                    this.wordId = 0;
                }
            }
            else
            {
                emptyView.setText(R.string.label_text_empty);
                emptyView.setVisibility(View.VISIBLE);
            }
            // Hidden on both the filled path and the empty path.
            progressBar.setVisibility(View.GONE);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
