/*
 * Loads the full word list asynchronously and filters it as the user searches from the action-bar
 * SearchView. onCreate sets the layout, initViews prepares the inherited list and an empty details
 * set, and loadWords starts the load with the progress bar shown. onResults receives the words,
 * stores them in details and builds the adapter. After that, filterList rebuilds the shown
 * wordList from details on each submitted query or cleared search. onDestroy empties and drops
 * details.
 */
package com.learn.language;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.adapter.DetailAdapter;
import app.learn.AppUtils;
import app.learn.ResultsListener;

import com.language.learnurdu.R;
import com.learn.language.dto.BaseData;
import com.learn.language.dto.DetailDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class SearchActivity extends BaseActivity implements ResultsListener {
    private SearchView searchView;
    /**
     * Master copy of every loaded word. As a HashSet it drops entries equal to one it already
     * holds and keeps no load order, so the shown list follows set iteration order.
     */
    private Set<DetailDTO> details;

    /**
     * Rebuilds wordList from details. Does nothing while details is null or empty, so
     * wordAdapter is never touched before onResults creates it. Expects a lowercase query. Both
     * sides are lowercased, so "ab" matches "Abc". An empty query restores every item.
     */
    private void filterList(String query) {
        if (details != null && details.size() > 0) {
            wordList.clear();
            if (query != null && query.length() != 0) {
                for (DetailDTO dto : details) {
                    // Each word is formatted in the user's chosen language and in this app's own
                    // language, both lowercased, and the query must appear in either. With
                    // romanization on, pinyin is searched too. Example: with romanization off,
                    // query "sal" keeps a word only if one of the two formatted texts contains
                    // "sal", whatever its pinyin holds.
                    String languageText = AppUtils.formatWord(preferences.getLanguageList(), dto, false).toLowerCase();
                    String koreanText = AppUtils.formatWord(getString(R.string.lang), dto, false).toLowerCase();
                    boolean romanToggle = preferences.isShowRomanization();

                    if ((romanToggle && (languageText.contains(query) || koreanText.contains(query) || dto.pinyin.toLowerCase().contains(query))) || (!romanToggle && (languageText.contains(query) || koreanText.contains(query)))) {
                        wordList.add(dto);
                    }
                }
            } else {
                wordList.addAll(details);
            }
            // The adapter receives the lowercased query along with the new items before the
            // refresh.
            wordAdapter.setSearchText(query != null ? query.toLowerCase() : "");
            wordAdapter.setItems(wordList);
            wordAdapter.notifyDataSetChanged();
        }
    }

    public void initViews() {
        setTitleText(getString(R.string.search_word));
        initCommonViews();
        initList();
        if (details == null) {
            details = new HashSet<>();
        }
        progressBar = findViewById(R.id.progressBar);
    }

    public void loadWords() {
        // AppUtils.loadData answers this listener through onResults, which hides the progress bar
        // again.
        AppUtils.loadData(this, 3, -1);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.lesson_detail_screen);
            initViews();
            loadWords();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.search);

        searchView = (SearchView) searchItem.getActionView();
        // Configure the search info and add any event listeners
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(getString(R.string.action_search));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // SearchView submits no empty query; onQueryTextChange restores the list instead.
                if (TextUtils.isEmpty(query)) {
                    filterList("");
                } else {
                    filterList(query.toLowerCase());
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only clearing the text refilters on change; typed text waits for submit.
                // Returning false leaves the change to SearchView's default handling.
                if (TextUtils.isEmpty(newText)) filterList("");
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        searchView.clearFocus();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResults(ArrayList<? extends BaseData> results) {
        try {
            if (results != null && results.size() > 0) {
                // The unchecked cast assumes this load yields DetailDTO items. wordList receives
                // every loaded word and a new adapter replaces any previous one; null or empty
                // results show the empty label instead.
                details.addAll((Collection<? extends DetailDTO>) results);
                wordList.addAll(details);
                wordAdapter = new DetailAdapter(this, wordList);
                listView.setAdapter(wordAdapter);
            } else {
                emptyView.setText(R.string.label_text_empty);
                emptyView.setVisibility(View.VISIBLE);
            }
            progressBar.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    @Override
    protected void onDestroy() {
        // Setting details to null makes filterList's null check turn any later search into a
        // no-op.
        if (details != null) {
            details.clear();
            details = null;
        }
        super.onDestroy();
    }
}
