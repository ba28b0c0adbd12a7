/*
 * newInstance packs the category and its icon into the arguments, and onCreateView reads them back
 * to fill the header. onCreateView then starts a BackgroundQuery of kind 2 for the category id on
 * its own thread. onResults puts the returned lessons into a three-column SubCategoryAdapter, and
 * a tap on a lesson starts LessonActivity with the lesson's id and title.
 */
package fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.language.learnurdu.R;
import com.learn.language.LessonActivity;
import com.learn.language.dto.BaseData;
import com.learn.language.dto.CategoryDTO;
import com.learn.language.dto.SubCategoryDTO;

import java.util.ArrayList;

import app.adapter.SubCategoryAdapter;
import app.learn.AppUtils;
import app.learn.BackgroundQuery;
import app.learn.PrefsStore;
import app.learn.ResultsListener;

/**
 * Shows one category's lessons over the home grid; tapping a lesson opens LessonActivity.
 */
public class CategoryFragment extends Fragment implements ResultsListener, SubCategoryAdapter.SubCategoryClickListener {
    private CategoryDTO category;
    private RecyclerView recyclerView;

    /**
     * The arguments survive fragment recreation, which plain fields do not; CategoryDTO can be
     * stored because BaseData is Serializable.
     */
    public static CategoryFragment newInstance(CategoryDTO category, int iconRes) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        args.putSerializable("category", category);
        args.putInt("icon", iconRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.category_fragment, container, false);
        category = (CategoryDTO) requireArguments().getSerializable("category");
        String language = PrefsStore.getInstance(requireContext()).getLanguageList();
        ((TextView) view.findViewById(R.id.tvTitle)).setText(AppUtils.formatTitle(language, category.english, category));
        ((ImageView) view.findViewById(R.id.imgView)).setImageResource(requireArguments().getInt("icon"));
        recyclerView = view.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));

        // The query runs off the main thread and reports back through onResults.
        BackgroundQuery query = new BackgroundQuery(requireContext());
        query.setListener(this);
        query.setKind(2);
        query.setId(category.id);
        new Thread(query).start();
        return view;
    }

    @Override
    public void onResults(ArrayList<? extends BaseData> results) {
        // Skips null results and a fragment that is no longer attached, where requireContext below
        // would throw.
        if (results == null || getContext() == null) return;
        SubCategoryAdapter adapter = new SubCategoryAdapter((ArrayList<SubCategoryDTO>) results);
        adapter.setListener(this);
        // The rows use the same language setting as the header title, so both show the same field.
        adapter.setLanguage(PrefsStore.getInstance(requireContext()).getLanguageList());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSubCategoryClick(SubCategoryDTO item) {
        Intent intent = new Intent(requireContext(), LessonActivity.class);
        intent.putExtra("subId", item.id);
        // The title uses the same rule as the grid: with the setting "urdu" it is the korean name,
        // with "english" or no setting it is the english one.
        intent.putExtra("title", AppUtils.formatTitle(PrefsStore.getInstance(requireContext()).getLanguageList(), item.english, item));
        startActivity(intent);
    }
}
