package demo;

/** Keeps strings in UmengUtil's "userInfo" preferences. */
public class StorageUtils {

    /** The value saved under key, or "" when there is none. */
    public static String get(String key) {
        return UmengUtil.getSharedPreferences().getString(key, "");
    }

    public static void save(String key, String value) {
        UmengUtil.getSharedPreferences().edit().putString(key, value).apply();
    }
}
