/*
 * Receives a query's result list, which BackgroundQuery delivers on the main thread.
 */
package app.learn;

import com.learn.language.dto.BaseData;

import java.util.ArrayList;

public interface ResultsListener {
    void onResults(ArrayList<? extends BaseData> results);
}
