/*
 * Shows word tiles in an AdapterView: tapping a tile blanks and disables it, records its position
 * in usedPositions and sends the word and position to WordClickListener. getView rebuilds each
 * tile from the list and then blanks every used position, so taps survive rebinds. highlightAt and
 * highlightAndAnimate restore one tile by storing its word and position and rebinding it at once;
 * getView then clears its used mark, re-enables it and, when asked, sets its text size to 16sp.
 * setItems swaps the list and clears every used mark.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.language.learnurdu.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.learn.AppUtils;

public class WordAdapter extends ArrayAdapter<String> {
    /**
     * -1 matches no position until a highlight call sets it.
     */
    private int highlightPosition = -1;
    private List<String> items;
    private boolean animate;
    private WordClickListener listener;
    private String highlightWord;
    // Positions of tapped tiles, kept empty and disabled when the list rebinds.
    private final Set<Integer> usedPositions = new HashSet<>();

    public WordAdapter(@NonNull Context context, List<String> data) {
        super(context, 0, data);
        items = data;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        WordHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_item_word, parent, false);
            holder = new WordHolder();
            holder.word = convertView.findViewById(R.id.txtWord);
            convertView.setTag(holder);
        } else {
            holder = (WordHolder) convertView.getTag();
        }

        // Reset the background before binding the word
        Drawable defaultBg = ContextCompat.getDrawable(getContext(), R.drawable.selector_items);
        holder.word.setBackground(defaultBg);

        try {
            String word = items.get(position);
            holder.word.setText(word);
            holder.word.setContentDescription(word + "_" + position);

            // Re-enable the highlighted word at its position
            if (word.equals(highlightWord) && position == highlightPosition) {
                highlightWord = null;
                usedPositions.remove(position);
                setWordBackground(holder.word, defaultBg, true);
                // animate is reset after one use, so the 16sp size is applied only on this rebind.
                if (animate) {
                    animate = false;
                    AppUtils.setTextSizeSp(holder.word, 16.0F);
                }
            }
            // setOnClickListener makes the view clickable again, which re-enables tiles disabled
            // in earlier binds; the used check below then disables the used ones.
            holder.word.setOnClickListener(v -> onWordClick(position, v));
            // Runs after the restore above, which removed the restored position from the set, so
            // that tile keeps its word.
            if (usedPositions.contains(position)) {
                setWordBackground(holder.word, ContextCompat.getDrawable(getContext(), R.drawable.bg_item_click), false);
                holder.word.setText("");
            }
        } catch (Exception ex) {
            // A failure while binding is printed, and the row is returned as far as it got.
            ex.printStackTrace();
        }

        return convertView;
    }

    private void onWordClick(int position, View view) {
        TextView textView = (TextView) view;
        // Read before the text is cleared, so the listener receives the tile's word.
        String word = textView.getText().toString();
        // Mark the word as used and disable it
        usedPositions.add(position);
        setWordBackground(textView, ContextCompat.getDrawable(getContext(), R.drawable.bg_item_click), false);
        textView.setText("");
        // Notify the listener that the word was clicked
        if (listener != null) {
            listener.onWordSelected(word, position);
        }
    }

    private void setWordBackground(TextView txtWord, Drawable bg, boolean click) {
        txtWord.setBackground(bg);
        txtWord.setClickable(click);
    }

    @Override
    public String getItem(int pos) {
        // When items.get throws, such as for an out-of-range position, this placeholder word is
        // returned instead.
        String word = "Sample";
        try {
            word = items.get(pos);
        } catch (Exception ex) {

        }
        return word;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public void setItems(List<String> items) {
        this.items = items;
        // Used marks refer to positions in the old list, so they are cleared with it.
        usedPositions.clear();
    }

    public void setListener(WordClickListener listener) {
        this.listener = listener;
    }

    public void highlightAndAnimate(String word, int pos, TextView txtWord, boolean animate) {
        highlightWord = word;
        highlightPosition = pos;
        this.animate = animate;
        // txtWord is passed as convertView, so it must be a view earlier returned by getView that
        // carries a WordHolder tag; it is rebound in place and the returned view is ignored.
        getView(pos, txtWord, (ViewGroup) txtWord.getParent());
    }

    public void highlightAt(String word, int pos, TextView txtWord) {
        highlightWord = word;
        highlightPosition = pos;
        getView(pos, txtWord, (ViewGroup) txtWord.getParent());
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    private static class WordHolder {
        private TextView word;
    }

    // Interface for click events
    public interface WordClickListener {
        void onWordSelected(String word, int position);
    }
}
