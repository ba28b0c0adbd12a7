/*
 * Shows lesson sub-categories in a RecyclerView, each with a title and a coloured square showing
 * completion as a percentage. Holders size themselves from the screen width and keep the listener
 * set when they were created. bindHolder sets the title through AppUtils.formatTitle with the
 * current language, the percentage from percent and total, a content description on the title's
 * parent, and a colour picked by position. A click turns the title green and passes the bound item
 * to the listener.
 */
package app.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.language.learnurdu.R;
import com.learn.language.dto.SubCategoryDTO;

import java.util.List;

import app.learn.AppUtils;

public class SubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SubCategoryDTO> items;
    private SubCategoryClickListener listener;
    /**
     * Passed to AppUtils.formatTitle on each bind; null until setLanguage is called.
     */
    private String language;

    // Percentage background colors, cycled by position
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

    public SubCategoryAdapter(List<SubCategoryDTO> data) {
        items = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View holderView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lesson_recycle_adapter, parent, false);

        // The listener is captured here, so setListener must come before rows are created.
        return new SubCategoryHolder(holderView, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubCategoryDTO data = items.get(position);
        SubCategoryHolder subCatHolder = (SubCategoryHolder) holder;

        bindHolder(subCatHolder, data, position);
    }

    // Bind data and style to the holder views
    private void bindHolder(SubCategoryHolder holder, SubCategoryDTO data, int position) {
        // Kept so that a click reports the item now bound to this holder.
        holder.item = data;
        holder.title.setText(AppUtils.formatTitle(language, data.english, data));
        holder.percentText.setText(formatPercent(data));
        ViewGroup parentGroup = (ViewGroup) holder.title.getParent();
        // The description goes on the title's parent view and uses the English name, not the
        // formatted title.
        parentGroup.setContentDescription(data.english);

        applyColor(holder.percentText, position);
    }

    // Apply background color to the percentage indicator
    private void applyColor(TextView view, int position) {
        // mutate gives this view its own drawable, so setColor leaves other items alone; the
        // background must be a GradientDrawable or the cast throws.
        GradientDrawable drawable = (GradientDrawable) view.getBackground().mutate();
        // Nine colours cycle; position 9 gets 9 % 9 = 0, the first colour again.
        drawable.setColor(colors[position % colors.length]);
    }

    // Calculate percentage progress text
    private String formatPercent(SubCategoryDTO data) {
        // Multiplying before dividing keeps small ratios from becoming 0, and integer division
        // truncates: percent 3 and total 8 give 300 / 8 = 37, shown as "37%".
        int result = (data.percent * 100) / data.total;
        return result + "%";
    }

    // Set language for localization
    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so holders are reused only at the same position.
        return position;
    }

    public void setListener(SubCategoryClickListener listener) {
        this.listener = listener;
    }

    // Interface for click events
    public interface SubCategoryClickListener {
        void onSubCategoryClick(SubCategoryDTO item);
    }

    // ViewHolder class for sub-category items
    public static class SubCategoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView title;
        private final TextView percentText;
        private final SubCategoryClickListener listener;
        private SubCategoryDTO item;

        private SubCategoryHolder(@NonNull View itemView, SubCategoryClickListener l) {
            super(itemView);

            listener = l;
            title = itemView.findViewById(R.id.tvTitle);
            percentText = itemView.findViewById(R.id.imgView);

            int screenWidth = AppUtils.getScreenWidth(itemView.getContext());
            // With a screen width of 1080, each item is 360 wide with a bottom margin of 86 (86.4
            // truncated), and the percentage square is 270 on each side.
            int itemWidth = screenWidth / 3;

            // Adjust layout size and margin dynamically based on screen width
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = (int) (screenWidth * 0.08);
            // These LinearLayout params replace whatever layout params the inflated row had.
            itemView.setLayoutParams(params);

            // Size the percentage view and center it
            int txtSize = screenWidth / 4;
            LinearLayout.LayoutParams txtParam = new LinearLayout.LayoutParams(txtSize, txtSize);
            // Centres the square inside the item, which is wider than it.
            txtParam.gravity = Gravity.CENTER;
            percentText.setLayoutParams(txtParam);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Change text color to green on click
            title.setTextColor(AppUtils.getColor(view.getContext(), R.color.green));

            if (listener != null) {
                // Without a listener the click only colours the title.
                listener.onSubCategoryClick(item);
            }
        }
    }
}
