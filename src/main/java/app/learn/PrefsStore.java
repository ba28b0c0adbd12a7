package app.learn;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * 应用偏好设置存储类 - 使用单例模式管理应用配置
 * <p>
 * 该类负责管理应用的各种配置信息，包括用户偏好设置、学习进度、广告状态等
 * 使用SharedPreferences作为底层存储机制
 * 采用单例模式确保全局唯一访问
 */
public class PrefsStore {

    // 单例实例
    private static PrefsStore instance;
    // SharedPreferences实例
    private final SharedPreferences prefs;
    // SharedPreferences编辑器
    private final SharedPreferences.Editor editor;

    // 应用特定的键前缀，用于区分不同应用的数据
    private final String keyPrefix = "com.language.learnurdu:";
    // 最高分键
    private final String highScoreKey = keyPrefix + "high_score";
    // 数据库版本键
    private final String dbVersionKey = keyPrefix + "db_version";
    // 首次启动标识键
    private final String firstLaunchKey = keyPrefix + "f_launch";
    // 语言设置键
    private final String languageKey = keyPrefix + "language";
    // 高级功能启用标识键
    private final String premiumKey = keyPrefix + "premium";
    // 同意状态键
    private final String consentsKey = keyPrefix + "consents";
    // EAU相关键
    private final String eauKey = keyPrefix + "eau";
    private final String showConsentsKey = keyPrefix + "showconsents";

    // 目标计数相关键前缀
    private final String goalCountKey = keyPrefix + "goal_count_";
    /**
     * Prefixed keys are plain concatenations. For example, getGoalCount("a") reads
     * "com.language.learnurdu:goal_count_a".
     */
    private final String goalCompleteKey = keyPrefix + "goal_complete";
    private final String openCountKey = keyPrefix + "open_count";
    private final String voiceDoneKey = keyPrefix + "voice_done";

    /**
     * 私有构造函数 - 初始化SharedPreferences
     *
     * @param mContext 上下文对象
     */
    private PrefsStore(Context mContext) {
        // Holds the preferences of the first context passed. Later calls to getInstance ignore
        // their context.
        prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // One editor is shared by all setters. Each setter writes with apply, which returns before
        // the change reaches disk.
        editor = prefs.edit();
    }

    /**
     * 获取PrefsStore的单例实例
     *
     * @param context 上下文对象
     * @return PrefsStore实例
     */
    public static PrefsStore getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsStore(context);
        }
        return instance;
    }

    /**
     * 设置高级功能状态
     *
     * @param premium 是否启用高级功能
     */
    public void setPremium(boolean premium) {
        editor.putBoolean(premiumKey, premium);
        editor.apply();
    }


    /**
     * 设置数据库版本
     *
     * @param dbVersion 数据库版本号
     */
    public void setDbVersion(int dbVersion) {
        editor.putInt(dbVersionKey, dbVersion);
        editor.apply();
    }

    /**
     * 获取EAU状态
     *
     * @return EAU状态值
     */
    public int getEau() {
        // -1 means never set. The consent flow in AdManager writes 1.
        return prefs.getInt(eauKey, -1);
    }

    /**
     * 检查是否为首次启动
     *
     * @return 是否为首次启动
     */
    public boolean isFirstLaunch() {
        return prefs.getBoolean(firstLaunchKey, true);
    }

    /**
     * 获取目标完成状态
     *
     * @return 完成状态
     */
    public String getGoalComplete() {
        return prefs.getString(goalCompleteKey, null);
    }

    /**
     * 获取指定目标的计数
     *
     * @param key 目标键
     * @return 计数值
     */
    public int getGoalCount(String key) {
        return prefs.getInt(goalCountKey + key, 0);
    }

    /**
     * 获取目标设定值
     *
     * @return 目标值
     */
    public String getGoalTarget() {
        // Unprefixed keys like this are read by their exact literal name, including spellings such
        // as "langue_list" and "notication_time".
        return prefs.getString("goal_target", "3");
    }

    /**
     * 获取指定目标的最高分
     *
     * @param key 目标键
     * @return 最高分
     */
    public int getHighScore(String key) {
        // There is no separator before the key. For example, "quiz" becomes
        // "com.language.learnurdu:high_scorequiz".
        return prefs.getInt(highScoreKey + key, 0);
    }

    /**
     * 获取语言列表
     *
     * @return 语言列表字符串
     */
    public String getLanguageList() {
        return prefs.getString("langue_list", "english");
    }

    /**
     * 获取母语代码
     *
     * @return 母语代码
     */
    public String getNativeLanguageCode() {
        return prefs.getString("language_native_code", null);
    }

    /**
     * 获取母语颜色
     *
     * @return 颜色值
     */
    public String getNativeColor() {
        return prefs.getString("native_color", "#2092be");
    }

    /**
     * 检查通知是否启用
     *
     * @return 是否启用通知
     */
    public boolean isNotificationEnabled() {
        return prefs.getBoolean("notication_from", false);
    }

    /**
     * 获取通知时间
     *
     * @return 通知时间设置
     */
    public String getNotificationTime() {
        return prefs.getString("notication_time", "60");
    }

    /**
     * 获取打开次数
     *
     * @return 打开次数
     */
    public int getOpenCount() {
        return prefs.getInt(openCountKey, 0);
    }

    /**
     * 检查是否自动播放声音
     *
     * @return 是否自动播放声音
     */
    public boolean isAutoPlaySound() {
        return prefs.getBoolean("auto_play_sound", true);
    }

    /**
     * 检查是否启用高级功能
     *
     * @return 是否启用高级功能
     */
    public boolean isPremium() {
        return prefs.getBoolean(premiumKey, false);
    }

    /**
     * 获取罗马音颜色
     *
     * @return 颜色值
     */
    public String getRomaColor() {
        return prefs.getString("roma_color", "#868686");
    }

    /**
     * 检查是否显示罗马音
     *
     * @return 是否显示罗马音
     */
    public boolean isShowRomanization() {
        return prefs.getBoolean("show_romanization", true);
    }

    /**
     * 获取文本大小设置
     *
     * @return 文本大小
     */
    public int getTextSize() {
        return prefs.getInt("text_size", 22);
    }

    /**
     * 获取数据库版本
     *
     * @return 数据库版本号
     */
    public int getDbVersion() {
        // Defaults to 1, so an existing database file with no stored version differs from
        // AssetDatabaseHelper.VERSION and is copied again.
        return prefs.getInt(dbVersionKey, 1);
    }

    /**
     * 设置EAU状态
     *
     * @param eau EAU状态值
     */
    public void setEau(int eau) {
        editor.putInt(eauKey, eau);
        editor.apply();
    }

    /**
     * 设置首次启动标识
     *
     * @param f_launch 是否为首次启动
     */
    public void setFirstLaunch(boolean f_launch) {
        editor.putBoolean(firstLaunchKey, f_launch);
        editor.apply();
    }

    /**
     * 设置目标完成状态
     *
     * @param goal_complete 完成状态
     */
    public void setGoalComplete(String goal_complete) {
        editor.putString(goalCompleteKey, goal_complete);
        editor.apply();
    }

    /**
     * 设置指定目标的计数
     *
     * @param key   目标键
     * @param value 计数值
     */
    public void setGoalCount(String key, int value) {
        editor.putInt(goalCountKey + key, value);
        editor.apply();
    }

    /**
     * 设置指定目标的最高分
     *
     * @param key   目标键
     * @param value 最高分
     */
    public void setHighScore(String key, int value) {
        editor.putInt(highScoreKey + key, value);
        editor.apply();
    }

    /**
     * 设置语言列表
     *
     * @param language_list 语言列表字符串
     */
    public void setLanguageList(String language_list) {
        editor.putString("langue_list", language_list);
        editor.apply();
    }

    /**
     * 设置语言状态
     *
     * @param language 语言状态
     */
    public void setLanguage(boolean language) {
        editor.putBoolean(languageKey, language);
        editor.apply();
    }

    /**
     * 设置母语代码
     *
     * @param languageCode 母语代码
     */
    public void setNativeLanguageCode(String languageCode) {
        editor.putString("language_native_code", languageCode);
        editor.apply();
    }

    /**
     * 设置已录音列表
     *
     * @param voiceDone 逗号分隔的录音名称
     */
    public void setVoiceDoneList(String voiceDone) {
        editor.putString(voiceDoneKey, voiceDone);
        editor.apply();
    }

}
