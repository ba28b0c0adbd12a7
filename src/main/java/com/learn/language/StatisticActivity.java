/*
 * Shows the user's study statistics as a list of goals with current progress, plus a total score
 * in the menu. onCreate sets up the RecyclerView, and loadStatistics requests the totals through
 * AppUtils.loadData. onResults takes a single StaDTO, sums the score and calls fillStatistics,
 * which matches each goal from StatisticLoader to its total and builds statList for the adapter.
 * The menu and the results may arrive in either order, so whichever comes second writes the score.
 */
package com.learn.language;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StatisticAdapter;
import app.learn.AppUtils;
import app.learn.ResultsListener;
import app.learn.StatisticLoader;

import com.language.learnurdu.R;
import com.learn.language.dto.BaseData;
import com.learn.language.dto.StaDTO;
import com.learn.language.dto.StaDataDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * StatisticActivity
 * This activity will display user study statistic
 */
public class StatisticActivity extends ToolbarActivity implements ResultsListener {
    private RecyclerView recyclerView;
    /**
     * onResults recreates it before each fillStatistics call, because that method only appends to
     * it or inserts into it.
     */
    private List<StaDataDTO> statList;
    /**
     * Starts at 0 and is kept so onCreateOptionsMenu can show it if the results arrived first.
     */
    private int totalScore;
    private TextView scoreView;

    private void fillStatistics(StaDTO totals) {
        List<StaDataDTO> list = new StatisticLoader().getItems(this);
        // The voiced count is the number of comma-separated names in the saved list, so "a,b,c"
        // gives 3; the list is also written back to preferences.
        String voiceDoneList = AppUtils.getVoiceDoneList(this, true);
        int numberOfVoiced = 0;
        if (voiceDoneList != null) {
            preferences.setVoiceDoneList(voiceDoneList);
            String[] names = voiceDoneList.split(",");
            numberOfVoiced = names.length;
        }
        // completed items are placed at the front, in their original order
        int index = 0;
        // Types 1 to 6 take the matching total; any other type counts voiced items.
        for (int i = 0; i < list.size(); i++) {
            StaDataDTO staData = list.get(i);
            if (staData.type == 1) {
                staData.curAmount = totals.listening;
            } else if (staData.type == 2) {
                staData.curAmount = totals.speaking;
            } else if (staData.type == 3) {
                staData.curAmount = totals.reading;
            } else if (staData.type == 4) {
                staData.curAmount = totals.writing;
            } else if (staData.type == 5) {
                staData.curAmount = totals.mistake;
            } else if (staData.type == 6) {
                staData.curAmount = totals.percent;
            } else {
                staData.curAmount = numberOfVoiced;
            }
            // A goal is complete when its current amount reaches its target. Example: items A
            // done, B not, C done are placed as A at 0, B at the end, then C at 1, giving A, C, B.
            if (staData.curAmount >= staData.amount) {
                staData.isComplete = true;
                statList.add(index++, staData);
            } else {
                statList.add(staData);
            }
        }
    }

    public void initViews() {
        setTitleText(getString(R.string.statistic));
        initCommonViews();
        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.statistic);
            initViews();
            loadStatistics();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.statistic, menu);
        MenuItem lessonDailyMenu = menu.findItem(R.id.action_stat);
        View lessonDailyView = lessonDailyMenu.getActionView();
        scoreView = lessonDailyView.findViewById(R.id.tvTitle);
        // If results came first, totalScore is already set; otherwise this shows 0 and onResults
        // updates scoreView later.
        scoreView.setText(String.valueOf(totalScore));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResults(ArrayList<? extends BaseData> results) {
        if (results != null && results.size() > 0) {
            // Only the first result is read, and it must be a StaDTO. The score sums listening,
            // speaking, reading and writing; mistakes and percent are left out.
            StaDTO staDto = (StaDTO) results.get(0);
            this.totalScore = staDto.listening + staDto.speaking + staDto.reading + staDto.writing;
            if (scoreView != null) {
                scoreView.setText(String.valueOf(totalScore));
            }
            statList = new ArrayList<>();
            fillStatistics(staDto);
            StatisticAdapter adapter = new StatisticAdapter(statList);
            recyclerView.setAdapter(adapter);
        }
        // The progress bar is hidden even when no results arrived, which leaves the list empty.
        progressBar.setVisibility(View.GONE);
    }

    public void loadStatistics() {
        statList = new StatisticLoader().getItems(this);
        // loadData answers through onResults, which replaces statList with a new list before
        // filling it.
        AppUtils.loadData(this, 10, -1);
    }
}
