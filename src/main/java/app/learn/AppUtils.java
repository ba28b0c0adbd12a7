package app.learn;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.learn.language.dto.CategoryDTO;
import com.learn.language.dto.DetailDTO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers shared by the screens: background queries, language rules, resources, store
 * intents.
 */
public final class AppUtils {
    /**
     * The app's own language, the value of R.string.lang.
     */
    private static final String APP_LANGUAGE = "urdu";

    private AppUtils() {
    }

    /**
     * Runs one BackgroundQuery of the given kind off the main thread; the results reach the
     * context when it is a ResultsListener.
     */
    public static void recordStatistic(Context context, int kind, String text, int id) {
        BackgroundQuery query = new BackgroundQuery(context);
        query.setKind(kind);
        query.setId(id);
        query.setQuery(text);
        new Thread(query).start();
    }

    public static void requestDataByKey(Context context, int kind, String text) {
        recordStatistic(context, kind, text, 0);
    }

    public static void requestDataById(Context context, int kind, int id) {
        recordStatistic(context, kind, null, id);
    }

    public static void loadData(Context context, int kind, int id) {
        recordStatistic(context, kind, null, id);
    }

    /**
     * The learned-language text when the language is the app's own, else the English one.
     */
    public static String formatTitle(String language, String english, CategoryDTO data) {
        return APP_LANGUAGE.equals(language) ? data.korean : english;
    }

    /**
     * Like formatTitle for a word; display gives the first letter in upper case.
     */
    public static String formatWord(String language, DetailDTO dto, boolean display) {
        String text = APP_LANGUAGE.equals(language) ? dto.korean : dto.english;
        if (!display || isEmptyText(text)) return text;
        return text.substring(0, 1).toUpperCase(Locale.US) + text.substring(1);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /**
     * An android dimension by name in pixels, 0 when the system has none.
     */
    public static int getSystemDimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static boolean hasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConsentRequired(Context context) {
        return PrefsStore.getInstance(context).getEau() == 1;
    }

    /**
     * Starts the intent; without an app to take it, nothing happens.
     */
    private static void startStore(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    public static void rateApp(Context context, String packageName) {
        startStore(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }

    public static void shareApp(Context context, String appName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(Intent.EXTRA_TEXT, appName + ": market://details?id=" + context.getPackageName());
        startStore(context, Intent.createChooser(intent, appName));
    }

    public static void openMoreApps(Context context) {
        startStore(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=learn language")));
    }

    /**
     * The position of the word with this id, -1 when it is not in the list.
     */
    public static int indexOfWord(List<DetailDTO> words, int wordId) {
        for (int i = 0; i < words.size(); i++) {
            if (words.get(i).id == wordId) return i;
        }
        return -1;
    }

    public static boolean isEmptyText(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean shouldShowPinyin(boolean romanToggle, String text) {
        return romanToggle && !isEmptyText(text);
    }

    public static void setTextSizeSp(TextView view, float size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Today as yyyyMMdd, the key of the day's practice.
     */
    public static String getDailyTarget() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /**
     * The recordings in filesDir as a comma list, null when there are none; names gives them
     * without their ".mp3" ending.
     */
    public static String getVoiceDoneList(Context context, boolean names) {
        String[] files = context.getFilesDir().list((dir, name) -> name.endsWith(".mp3"));
        if (files == null || files.length == 0) return null;
        StringBuilder list = new StringBuilder();
        for (String file : files) {
            if (list.length() > 0) list.append(',');
            list.append(names ? file.substring(0, file.length() - 4) : file);
        }
        return list.toString();
    }
}
