/*
 * Runs one database query off the main thread and delivers the rows to a ResultsListener on the
 * main looper. Callers set kind, id and query and then run it, for example on a worker thread.
 * runQuery copies and opens the database, picks the DatabaseHelper call by kind, and closes the
 * helper in every case. It then posts the list, which is empty when the query throws or the kind
 * is unknown.
 */
package app.learn;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.learn.language.dto.BaseData;

import app.database.DatabaseHelper;

import java.util.ArrayList;

public class BackgroundQuery implements Runnable {
    private final Context context;
    private ResultsListener listener;
    private final Handler handler;
    private int id;
    /**
     * Defaults to 1, the all-items query, when setKind is never called.
     */
    private int kind = 1;
    private String query;

    public BackgroundQuery(Context context) {
        this.context = context;
        // A context that implements ResultsListener becomes the listener by default, and
        // setListener can replace it.
        if (context instanceof ResultsListener) {
            listener = (ResultsListener) context;
        }
        // Bound to the main looper so onResults runs on the UI thread, even though runQuery does
        // not.
        handler = new Handler(Looper.getMainLooper());
    }

    private void postResult(ArrayList<? extends BaseData> data) {
        handler.post(() -> deliver(data));
    }

    private void deliver(ArrayList data) {
        if (listener != null) {
            listener.onResults(data);
        }
    }

    private void runQuery() {
        DatabaseHelper dbHelper = new DatabaseHelper(context);
        ArrayList<? extends BaseData> data = new ArrayList<>();
        try {
            // Copies or refreshes the bundled file first, so the query reads the current asset
            // version.
            dbHelper.checkAndCopyDatabase();
            dbHelper.openDatabase();
            // Kinds 3 and 6 run the same query.
            switch (kind) {
                case 1:
                    data = dbHelper.getAllItems();
                    break;
                case 2:
                    data = dbHelper.getItemsByCategory(id);
                    break;
                case 3:
                case 6:
                    data = dbHelper.getItemsByGroup(id);
                    break;
                case 4:
                    data = dbHelper.getSavedItems();
                    break;
                case 7:
                    data = dbHelper.searchItems(query);
                    break;
                case 8:
                    data = dbHelper.searchByWord(query);
                    break;
                case 9:
                    data = dbHelper.searchInCategory(id, query);
                    break;
                case 10:
                    data = dbHelper.getReviewItems();
                    break;
                case 11:
                    data = dbHelper.findItems(query);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                dbHelper.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Posted after the helper is closed; the listener receives the list later, on the main
        // thread.
        postResult(data);
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuery(String str) {
        query = str;
    }

    public void setListener(ResultsListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        runQuery();
    }
}
