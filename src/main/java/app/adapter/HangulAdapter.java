/*
 * Shows HangulDTO entries in a RecyclerView as a Korean form with its English form and reports
 * clicks through HangulClickListener. Each holder is created with the listener set at that time
 * and sizes its Korean text from the screen width; bindHolder only sets the two texts and records
 * the item. A click greys the row background and passes the bound item to the listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.language.learnurdu.R;
import com.learn.language.dto.HangulDTO;

import java.util.ArrayList;

import app.learn.AppUtils;

public class HangulAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<HangulDTO> items;
    private HangulClickListener listener;

    public HangulAdapter(ArrayList<HangulDTO> data) {
        items = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holderView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hangul_recycle_adapter, parent, false);
        // The listener is captured here, so setListener must be called before rows are created.
        return new HangulHolder(holderView, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HangulDTO data = items.get(position);
        HangulHolder hangulHolder = (HangulHolder) holder;
        bindHolder(hangulHolder, data);
    }

    private void bindHolder(HangulHolder holder, HangulDTO data) {
        // Kept so that a click reports the entry now bound to this holder.
        holder.item = data;
        holder.korean.setText(data.korean);
        holder.english.setText(data.english);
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

    public void setListener(HangulClickListener listener) {
        this.listener = listener;
    }

    public interface HangulClickListener {
        void onItemClick(HangulDTO dto);
    }

    public static class HangulHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView korean;
        private final TextView english;
        private final HangulClickListener listener;
        private HangulDTO item;

        private HangulHolder(@NonNull View itemView, HangulClickListener listener) {
            super(itemView);
            this.listener = listener;
            korean = itemView.findViewById(R.id.tvKorean);
            english = itemView.findViewById(R.id.tvEnglish);
            // Text size is 3% of the screen width, e.g. a width of 1080 gives 32.4, in
            // setTextSize's default unit, scaled pixels.
            korean.setTextSize((float) (AppUtils.getScreenWidth(itemView.getContext()) * 0.03));
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The grey is set on the row view itself and stays after the callback returns.
            view.setBackgroundColor(AppUtils.getColor(view.getContext(), R.color.grey));
            if (listener != null) {
                listener.onItemClick(item);
            }
        }
    }
}
