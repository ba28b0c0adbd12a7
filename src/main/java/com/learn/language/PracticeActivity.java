/*
 * Shows one category's four skill scores as rating bars and opens PracticeDetail for the skill the
 * user taps. onCreate reads the extras, inflates the layout and wires the four panels to onClick.
 * Scores arrive through onResults as a StaDTO, which onClick later reads to pass the chosen score
 * along. Each resume records a statistic, unless the screen was opened with a favorite id, and
 * refreshes the daily-target counter in the toolbar from the inherited database.
 */
package com.learn.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.language.learnurdu.R;
import com.learn.language.dto.BaseData;
import com.learn.language.dto.StaDTO;

import app.learn.AppUtils;
import app.learn.ResultsListener;

import java.util.ArrayList;

public class PracticeActivity extends ToolbarActivity implements View.OnClickListener, ResultsListener
{
    /**
     * Null until onResults delivers data; onClick does nothing until then, and openDetail reads
     * its fields.
     */
    private StaDTO stats;
    private String wordIds;
    private String favoriteId;
    private RatingBar writingBar, speakingBar, listeningBar, readingBar;
    /**
     * Stays 0 when the intent carries no subId, since neither the field default nor Bundle.getInt
     * gives anything else.
     */
    private int subId;

    private TextView targetView;

    /**
     * Besides the type, the score and stats.mistake, the word ids and the favorite id go along
     * only when set; the category name is always added.
     */
    private void openDetail(int type, int point)
    {
        Intent intent = new Intent(this, PracticeDetail.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("index", type);
        intent.putExtra("point", point);
        intent.putExtra("mistake", stats.mistake);
        if ( wordIds != null ) intent.putExtra("ids", wordIds);
        if ( favoriteId != null ) intent.putExtra("favId", favoriteId);
        if ( subId != -1 ) intent.putExtra("subId", subId);
        intent.putExtra("cateName", categoryName);
        startActivity(intent);
    }

    public void afterSetup()
    {
        //for any setup
    }

    public void setupViews()
    {
        // For a category "Food" the title reads "Food practice".
        String subCateName = categoryName + " practice";
        setTitleText(subCateName);
        initCommonViews();

        ConstraintLayout listenLayout = findViewById(R.id.constraintLayout);
        ConstraintLayout speakLayout = findViewById(R.id.constraintLayout2);
        ConstraintLayout readLayout = findViewById(R.id.constraintLayout4);
        // Layout ids do not follow skill order: constraintLayout3 is the writing panel and
        // constraintLayout4 is the reading panel.
        ConstraintLayout writeLayout = findViewById(R.id.constraintLayout3);

        listeningBar = findViewById(R.id.ratingBar);
        readingBar = findViewById(R.id.ratingBar2);
        writingBar = findViewById(R.id.ratingBar3);
        speakingBar = findViewById(R.id.ratingBar4);

        listenLayout.setOnClickListener(this);
        speakLayout.setOnClickListener(this);
        writeLayout.setOnClickListener(this);
        readLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        // Until onResults delivers the scores there is nothing to open.
        if ( stats == null ) return;
        int id = view.getId();

        int type;
        int point;
        // Type codes: constraintLayout gives 1 with the listening score, and constraintLayout2
        // gives 2 with speaking. constraintLayout3 gives 4 with writing, and any other view, in
        // practice constraintLayout4, gives 3 with reading.
        if( id == R.id.constraintLayout )
        {
            type = 1;
            point = stats.listening;
        }
        else if ( id == R.id.constraintLayout2 )
        {
            type = 2;
            point = stats.speaking;
        }
        else if ( id == R.id.constraintLayout3 )
        {
            type = 4;
            point = stats.writing;
        }
        else
        {
            type = 3;
            point = stats.reading;
        }

        openDetail(type, point);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        try
        {
            super.onCreate(savedInstanceState);

            Bundle b = getIntent().getExtras();
            if (b != null)
            {
                categoryName = b.getString("cateName");
                wordIds = b.getString("ids");
                subId = b.getInt("subId");
                favoriteId = b.getString("favId");
            }

            // The layout must be set before setupViews looks up its views.
            setContentView(R.layout.practice);

            setupViews();
            afterSetup();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.practice, menu);

        // The action view's tvTitle shows progress toward AppUtils.getDailyTarget, read from the
        // inherited database.
        View v = menu.findItem(R.id.action_target).getActionView();
        targetView = v.findViewById(R.id.tvTitle);
        targetView.setText(String.valueOf(database.getProgress(AppUtils.getDailyTarget())));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume, including the first; with a favorite id no statistic is recorded.
        if ( favoriteId == null ) AppUtils.recordStatistic(this, 9, wordIds, subId);

        // targetView is null until the menu has been created, so the first resume may skip this
        // refresh.
        if ( targetView != null )
        {
            targetView.setText(String.valueOf(database.getProgress(AppUtils.getDailyTarget())));
        }
    }

    @Override
    public void onResults(ArrayList<? extends BaseData> results)
    {
        if (results != null)
        {
            // Only the first element is used, cast to StaDTO; a null list leaves the bars
            // untouched.
            stats = (StaDTO)results.get(0);
            listeningBar.setRating(stats.listening);
            readingBar.setRating(stats.reading);
            writingBar.setRating(stats.writing);
            speakingBar.setRating(stats.speaking);
        }
    }
}
