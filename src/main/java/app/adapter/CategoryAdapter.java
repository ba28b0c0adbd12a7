/*
 * Shows categories in a RecyclerView, each row with a title, a coloured round icon and a click
 * callback. onCreateViewHolder builds a CategoryHolder that keeps whatever listener is set at that
 * moment. onBindViewHolder passes the row's data to bindHolder, which sets the title through
 * AppUtils.formatTitle with the current language and then lets applyStyle pick the background
 * colour and icon by position. A click turns the title green and hands the bound item and its icon
 * resource to the listener, so setListener and setLanguage have to be called before rows are
 * created and bound.
 */
package app.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.language.learnurdu.R;
import com.learn.language.dto.CategoryDTO;

import java.util.ArrayList;

import app.learn.AppUtils;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Icon background colors, cycled by position
    private final int[] colors = new int[]{
            0xFF0EB5E2,
            0xFFFE326D,
            0xFFFBA800,
            0xFF81C910,
            0xFF01AD94,
            0xFF745133,
            0xFFAD31CA,
            0xFF3F7695,
            0xFF285268
    };

    // Icons for each category
    private final int[] icons = new int[]{
            R.drawable.ic_greeting,
            R.drawable.ic_sport,
            R.drawable.ic_adj,
            R.drawable.ic_expresstion,
            R.drawable.ic_time,
            R.drawable.ic_number,
            R.drawable.ic_shopping,
            R.drawable.ic_clothing,
            R.drawable.ic_color,
            R.drawable.ic_weather,
            R.drawable.ic_animal,
            R.drawable.ic_nature,
            R.drawable.ic_cooking,
            R.drawable.ic_restaurent,
            R.drawable.ic_food,
            R.drawable.ic_health,
            R.drawable.ic_hotel,
            R.drawable.ic_meeting,
            R.drawable.ic_body,
            R.drawable.ic_study,
            R.drawable.ic_ques,
            R.drawable.ic_sport,
            R.drawable.ic_holiday,
            R.drawable.ic_hobie,
            R.drawable.ic_rountie,
            R.drawable.ic_holiday,
            R.drawable.ic_nature,
            R.drawable.ic_hotel,
            R.drawable.ic_restaurent,
            R.drawable.ic_adj,
            R.drawable.ic_tech,
            R.drawable.ic_action,
            R.drawable.ic_hotel,
            R.drawable.ic_tran,
            R.drawable.ic_derections,
            R.drawable.ic_restaurent,
            R.drawable.ic_access,
            R.drawable.ic_derections,
            R.drawable.ic_parten
    };

    // Callback to communicate with the host Activity/Fragment
    private CategoryClickListener listener;

    /**
     * Passed to AppUtils.formatTitle on every bind; it stays null until setLanguage is called.
     */
    private String language;

    private ArrayList<CategoryDTO> items;

    /**
     * The given list is stored by reference, so later changes to it show once the adapter is
     * notified; a null list gives zero rows.
     */
    public CategoryAdapter(ArrayList<CategoryDTO> data) {
        items = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View holderView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_recycle_adapter, parent, false);

        // The holder keeps the listener it is given here, so a listener set after rows exist does
        // not reach them.
        return new CategoryHolder(holderView, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryDTO data = items.get(position);
        // The cast holds because onCreateViewHolder only builds CategoryHolder instances.
        CategoryHolder categoryHolder = (CategoryHolder) holder;

        bindHolder(categoryHolder, data, position);
    }

    // Binds text and style to the view holder
    private void bindHolder(CategoryHolder holder, CategoryDTO data, int position) {
        // Stored so that a click reports the item now bound to this holder, not one it showed
        // before.
        holder.item = data;
        holder.title.setText(AppUtils.formatTitle(language, data.english, data));

        applyStyle(holder, position);
    }

    // Apply colors and icons to the item views
    private void applyStyle(CategoryHolder holder, int position) {
        // The background must be a GradientDrawable or the cast throws. It is mutated first, so
        // setColor does not affect other items that share its drawable.
        GradientDrawable icon = (GradientDrawable) holder.icon.getBackground().mutate();
        // Colours repeat every nine positions; position 10 gets 10 % 9 = 1, the second colour.
        icon.setColor(colors[position % colors.length]);

        // Unlike colors, icons is indexed with no wrap, so the icon follows the position, not the
        // category: the order of items has to match this array, and every position must stay below
        // its 39 entries.
        holder.iconRes = icons[position];
        holder.icon.setImageDrawable(AppUtils.getDrawable(holder.icon.getContext(), holder.iconRes));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    // Callback interface to send clicked item info to the host
    public interface CategoryClickListener {
        /**
         * iconRes is the drawable resource id the row showed, so the host can show the same icon.
         */
        void onCategoryClick(CategoryDTO item, int iconRes);
    }

    // ViewHolder class to hold and manage views for each category item
    public static class CategoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView title;
        private final ImageView icon;
        private final CategoryClickListener listener;
        private CategoryDTO item;
        private int iconRes;

        private CategoryHolder(@NonNull View itemView, CategoryClickListener l) {
            super(itemView);

            listener = l;
            title = itemView.findViewById(R.id.tvTitle);
            icon = itemView.findViewById(R.id.imgView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Change text color to green on click
            title.setTextColor(AppUtils.getColor(itemView.getContext(), R.color.green));

            // Without a listener the click still colours the title but reports nothing.
            if (listener != null) {
                listener.onCategoryClick(item, iconRes);
            }
        }
    }
}
