/*
 * Shows progress rows for StaDataDTO entries in a RecyclerView: a title, a medal icon tinted by
 * position, and either a progress bar with a score or a done icon. bindHolder chooses colours and
 * visibility from isComplete and fills the bar and score from amount and curAmount, then
 * applyColor tints the medal's background. Rows take taps but do nothing with them, and the
 * adapter has no listener.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.language.learnurdu.R;
import com.learn.language.dto.StaDataDTO;

import java.util.List;

import app.learn.AppUtils;

public class StatisticAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored by reference; a null list gives zero rows.
     */
    private List<StaDataDTO> items;

    // Medal background colors, cycled by position
    private final int[] colors = new int[]{
            0xFF0EB5E2,
            0xFFFE326D,
            0xFFFBA800,
            0xFF81C910,
            0xFF01AD94,
            0xFFAD31CA
    };

    public StatisticAdapter(List<StaDataDTO> data) {
        items = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View holderView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.statistic_adapter, parent, false);

        return new StatisticHolder(holderView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StaDataDTO data = items.get(position);
        StatisticHolder staHolder = (StatisticHolder) holder;

        bindHolder(staHolder, data, position);
    }

    private void bindHolder(StatisticHolder holder, StaDataDTO data, int position) {
        // Set title text
        holder.title.setText(data.title);

        // Determine text color based on completion status
        int textColor = data.isComplete
                ? AppUtils.getColor(holder.itemView.getContext(), R.color.black)
                : AppUtils.getColor(holder.itemView.getContext(), R.color.word_solid);

        // Apply color to title and score text
        holder.title.setTextColor(textColor);
        // Completed entries use black for title and score, unfinished ones the word_solid colour.
        holder.score.setTextColor(textColor);

        // Toggle visibility for done icon and progress bar based on completion
        holder.doneIcon.setVisibility(data.isComplete ? View.VISIBLE : View.GONE);
        // A completed entry shows only the done icon, an unfinished one the bar and score; every
        // bind sets all three, so a reused holder is reset.
        holder.progressBar.setVisibility(data.isComplete ? View.GONE : View.VISIBLE);
        holder.score.setVisibility(data.isComplete ? View.GONE : View.VISIBLE);

        // Update progress and score display
        holder.score.setText(String.format("%s/%s", data.curAmount, data.amount));
        // The bar's max is amount and its progress curAmount, so 3 of 10 shows "3/10" and a bar
        // three-tenths full; the score text is set even when it is hidden.
        holder.progressBar.setMax(data.amount);
        holder.progressBar.setProgress(data.curAmount);

        applyColor(holder.medal, position);
    }

    // Apply background color to the medal icon based on position
    private void applyColor(ImageView view, int position) {
        // mutate gives this view its own drawable, so setColor does not recolour other medals
        // sharing the background; the background must be a GradientDrawable or the cast throws.
        GradientDrawable drawable = (GradientDrawable) view.getBackground().mutate();
        // Six colours cycle; position 7 gets 7 % 6 = 1, the second colour.
        drawable.setColor(colors[position % colors.length]);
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

    // ViewHolder class for statistics items
    public static class StatisticHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView title, score;
        private final ImageView doneIcon, medal;
        private final LinearProgressIndicator progressBar;

        private StatisticHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tvTitle);
            score = itemView.findViewById(R.id.tvScore);
            medal = itemView.findViewById(R.id.imgMedal);
            progressBar = itemView.findViewById(R.id.progressBar3);
            doneIcon = itemView.findViewById(R.id.imgDone);

            // The row takes taps, but onClick below does nothing with them.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // No click action
        }
    }
}
