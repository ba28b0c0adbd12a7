/*
 * Pairs each title in R.array.statistic_titles with the amount at the same position in
 * R.array.statistic_amounts, giving one StaDataDTO per title.
 */
package app.learn;

import android.content.Context;
import android.content.res.Resources;

import com.language.learnurdu.R;
import com.learn.language.dto.StaDataDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the statistic goals from resource arrays; the goal at index i has type i + 1.
 */
public class StatisticLoader {
    public List<StaDataDTO> getItems(Context context) {
        Resources res = context.getResources();
        String[] titles = res.getStringArray(R.array.statistic_titles);
        int[] amounts = res.getIntArray(R.array.statistic_amounts);
        List<StaDataDTO> items = new ArrayList<>();
        // The loop runs over titles, so the amounts array needs at least as many entries.
        for (int i = 0; i < titles.length; i++) {
            StaDataDTO item = new StaDataDTO();
            item.type = i + 1;
            item.title = titles[i];
            item.amount = amounts[i];
            items.add(item);
        }
        return items;
    }
}
