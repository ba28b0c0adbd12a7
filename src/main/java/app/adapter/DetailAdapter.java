/*
 * Lists word entries in ListView rows with the word, an optional romanized line, a second-language
 * line, and icons for read state, favourite, examples and copying. getView reuses rows through a
 * tagged DetailHolder and resets every per-row state (background, icon visibility, listeners)
 * because rows are recycled, taking text formats and sizes from AppUtils.formatWord and
 * PrefsStore. Taps go to private handlers: the favourite icon flips the entry's flag and writes it
 * through DatabaseHelper, the example icon starts ExampleActivity, and the copy icon puts the word
 * on the clipboard. Callers change what is shown through setCopyMode, setSearchText,
 * setSelectedPosition and setItems, and the list redraws only once the adapter is notified.
 */
package app.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.language.learnurdu.R;
import com.learn.language.ExampleActivity;
import com.learn.language.dto.DetailDTO;

import java.util.ArrayList;
import java.util.Locale;

import app.database.DatabaseHelper;

import app.learn.PrefsStore;
import app.learn.AppUtils;

public class DetailAdapter extends ArrayAdapter<DetailDTO> {
    private final LayoutInflater inflater;
    /**
     * Read directly by getItem and getCount instead of the list handed to the superclass, so
     * setItems changes what the rows show.
     */
    private ArrayList<DetailDTO> items;
    /**
     * -1 matches no row, so no row has the selected background until setSelectedPosition is
     * called.
     */
    private int selectedPosition = -1;
    private final PrefsStore settings;
    private boolean copyMode;
    /**
     * Null or empty turns highlighting off in setHighlightedText.
     */
    private String searchText = null;

    public DetailAdapter(Context context, ArrayList<DetailDTO> objects) {
        // Resource 0 is passed because getView inflates its own layout and never uses the
        // superclass one.
        super(context, 0, objects);
        items = objects;
        inflater = LayoutInflater.from(context);
        settings = PrefsStore.getInstance(context);
    }

    @Override
    public DetailDTO getItem(int i) {
        return items.get(i);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        DetailHolder holder;
        // A row is built only when no recycled view is given; the holder is stored as the tag so
        // later binds skip the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.detail_adapter, parent, false);
            holder = new DetailHolder();
            holder.title = convertView.findViewById(R.id.tvTitle);
            holder.pinyin = convertView.findViewById(R.id.tvPinyin);
            holder.english = convertView.findViewById(R.id.tvEnglish);
            holder.favoriteIcon = convertView.findViewById(R.id.imgFav);
            holder.exampleIcon = convertView.findViewById(R.id.imgEx);
            holder.copyIcon = convertView.findViewById(R.id.imgCopy);
            holder.readIcon = convertView.findViewById(R.id.imgRead);
            convertView.setTag(holder);
        } else {
            holder = (DetailHolder) convertView.getTag();
        }

        DetailDTO dto = getItem(position);
        // Transparent clears the background, so a recycled row that was once selected does not
        // keep the selected colour.
        convertView.setBackgroundColor(position == selectedPosition ? AppUtils.getColor(getContext(), R.color.bg_solid) : Color.TRANSPARENT);

        // INVISIBLE rather than GONE keeps the icon's space, so read and unread rows stay aligned.
        int readStatus = dto.isRead == 1 ? View.VISIBLE : View.INVISIBLE;
        holder.readIcon.setVisibility(readStatus);

        // languageText formats the entry for the language chosen in settings, koreanText for the
        // language named by R.string.lang; both pass true, while setHighlightedText calls
        // formatWord with false to get the form it searches in.
        String languageText = AppUtils.formatWord(settings.getLanguageList(), dto, true);
        String koreanText = AppUtils.formatWord(getContext().getString(R.string.lang), dto, true);

        // Copy mode swaps the favourite and example icons for the copy icon; each branch sets all
        // three visibilities, since a recycled row may come from the other mode.
        if (copyMode) {
            holder.favoriteIcon.setVisibility(View.GONE);
            holder.exampleIcon.setVisibility(View.GONE);
            holder.copyIcon.setVisibility(View.VISIBLE);
            holder.copyIcon.setOnClickListener(v -> onCopyClick(koreanText, v));
        } else {
            // Icon and listeners are set on every bind and capture this row's dto, so a recycled
            // row never acts on the entry it showed before.
            int iconResId = dto.favorite == 1 ? R.drawable.ic_favorite_active : R.drawable.ic_favorite_off;
            holder.favoriteIcon.setImageResource(iconResId);
            holder.favoriteIcon.setOnClickListener(v -> toggleFavorite(dto, v));
            holder.exampleIcon.setOnClickListener(v -> onExampleClick(dto, languageText, v));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            holder.exampleIcon.setVisibility(View.VISIBLE);
            holder.copyIcon.setVisibility(View.GONE);
        }

        // Text size and colours are read from settings on every bind, so a change applies as rows
        // redraw; Color.parseColor throws on a string it cannot parse.
        holder.title.setTextSize(settings.getTextSize());
        setHighlightedText(holder.title, koreanText, dto, false);

        holder.english.setTextColor(Color.parseColor(settings.getNativeColor()));
        holder.pinyin.setTextColor(Color.parseColor(settings.getRomaColor()));

        // The position is part of the copy and example descriptions, so rows with the same word
        // still get distinct descriptions.
        holder.copyIcon.setContentDescription("Copy " + koreanText + " " + position);
        holder.exampleIcon.setContentDescription(koreanText + " Example " + position);
        holder.favoriteIcon.setContentDescription("Favorite " + koreanText);

        // A hidden romanized line is GONE and takes no space; a shown one gets the search
        // highlight as well.
        if (AppUtils.shouldShowPinyin(settings.isShowRomanization(), dto.pinyin)) {
            holder.pinyin.setVisibility(View.VISIBLE);
            setHighlightedText(holder.pinyin, dto.pinyin, dto, false);
        } else {
            holder.pinyin.setVisibility(View.GONE);
        }

        // When the chosen language equals R.string.lang, both lines would show the same form, so
        // the second line is hidden; otherwise a recycled row shows it again.
        if (getContext().getString(R.string.lang).equals(settings.getLanguageList())) {
            holder.english.setVisibility(View.GONE);
        } else {
            holder.english.setVisibility(View.VISIBLE);
        }

        // matchPlainWord is true here, so the search runs in the other format of the word while
        // the span is placed in languageText.
        setHighlightedText(holder.english, languageText, dto, true);
        return convertView;
    }

    private void onCopyClick(String koreanText, View view) {
        copyToClipboard(koreanText);
    }

    private void copyToClipboard(String koreanText) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("phrase", koreanText);
        // A null clipboard service means nothing is copied, yet the toast still shows.
        if (clipboard != null) clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), getContext().getString(R.string.label_notification_copy_clipboard), Toast.LENGTH_SHORT).show();
    }

    // Handles favorite toggling
    private void toggleFavorite(DetailDTO dto, View view) {
        // Any value other than 0 counts as a favourite and becomes 0; the icon changes at once,
        // before the database write.
        if (dto.favorite == 0) {
            dto.favorite = 1;
            ((ImageView) view).setImageResource(R.drawable.ic_favorite_active);
        } else {
            dto.favorite = 0;
            ((ImageView) view).setImageResource(R.drawable.ic_favorite_off);
        }
        // dto is changed in memory first, so the row keeps the new state on rebind even if the
        // write fails.
        saveFavorite(dto.favorite, dto.id);
    }

    private void saveFavorite(int favorite, int id) {
        // Each toggle opens its own helper; checkAndCopyDatabase must run before openDatabase, and
        // any exception is printed, not thrown, so a failed write leaves the tap unsaved without
        // notice, while finally closes the helper even when a step fails.
        DatabaseHelper databaseHelper = new DatabaseHelper(getContext());
        try {
            databaseHelper.checkAndCopyDatabase();
            databaseHelper.openDatabase();
            databaseHelper.updateFavorite(favorite, id);
            databaseHelper.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                databaseHelper.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows text with the first case-insensitive match of searchText marked in bold red. With
     * matchPlainWord the match is searched in a second format of the word, not in text itself.
     */
    private void setHighlightedText(TextView tv, String text, DetailDTO detailDTO, boolean matchPlainWord) {
        if (searchText == null || searchText.isEmpty()) {
            tv.setText(text);
            return;
        }

        String fullText = matchPlainWord ? AppUtils.formatWord(settings.getLanguageList(), detailDTO, false) : text;
        String lowerFull = fullText.toLowerCase(Locale.US);
        String lowerSearch = searchText.toLowerCase(Locale.US);

        // With searchText "ap" and fullText "Apple", the lowered strings are "apple" and "ap", so
        // startPos is 0, endPos is 2, and "Ap" is shown in bold red.
        int startPos = lowerFull.indexOf(lowerSearch);
        int endPos = startPos + searchText.length();

        if (startPos == -1) {
            tv.setText(text);
            return;
        }

        // The match was found in fullText, which can differ from text when matchPlainWord is set,
        // so the range may fall outside text. setSpan throws in that case, and the catch falls back
        // to plain text.
        try {
            Spannable spannable = new SpannableString(text);
            // The single empty state set matches every view state, so the match is red whatever
            // state the TextView is in.
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{new int[]{}},
                    new int[]{Color.RED}
            );
            // A null family and a size of -1 leave the TextView's own font family and size; only
            // the style and colour change.
            TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, colorStateList, null);
            spannable.setSpan(textAppearanceSpan, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannable);
        } catch (Exception ex) {
            tv.setText(text);
        }
    }

    private void onExampleClick(DetailDTO dto, String languageText, View v) {
        openExample(String.valueOf(dto.id), languageText);
    }

    private void openExample(String wordId, String languageText) {
        Intent intent = new Intent(getContext(), ExampleActivity.class);
        // The new-task flag lets startActivity work when the adapter's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The word id is sent as a string and the formatted language text as the title.
        intent.putExtra("wordId", wordId);
        intent.putExtra("title", languageText);
        getContext().startActivity(intent);
    }

    public boolean isCopyMode() {
        return copyMode;
    }

    public void setCopyMode(boolean copyMode) {
        // Takes effect as each row is next bound by getView.
        this.copyMode = copyMode;
    }

    public void setItems(ArrayList<DetailDTO> items) {
        // Only this field changes; the list given to the superclass stays as it was.
        this.items = items;
    }

    public void setSearchText(String searchText) {
        // Matching ignores case by lowering both strings with Locale.US.
        this.searchText = searchText;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Pass -1 to clear the selected background from every row.
        this.selectedPosition = selectedPosition;
    }

    private static class DetailHolder {
        private TextView title;
        private TextView pinyin;
        private TextView english;
        private ImageView favoriteIcon;
        private ImageView exampleIcon;
        private ImageView copyIcon;
        private ImageView readIcon;
    }
}
