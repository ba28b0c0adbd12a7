package com.learn.language;

import android.content.Context;

import com.language.learnurdu.R;

import java.util.Arrays;
import java.util.List;

/**
 * The product ids that can be bought in the app, from R.array.product_ids.
 */
public class CategoryRepository {
    private final Context context;

    public CategoryRepository(Context context) {
        this.context = context;
    }

    public List<String> getCategories() {
        return Arrays.asList(context.getResources().getStringArray(R.array.product_ids));
    }
}
