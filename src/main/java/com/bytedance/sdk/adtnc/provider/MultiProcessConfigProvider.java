package com.bytedance.sdk.adtnc.provider;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import app.tnc.core.AdLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 基于多进程 SharedPreferences 的配置 ContentProvider，内存中另有一份键值缓存。
 */
public class MultiProcessConfigProvider extends ContentProvider {
    /**
     * Match code for any URI under this authority with exactly two path segments. Every other URI
     * makes insert, query and delete throw.
     */
    private static final int MATCH_CODE_COMMON = 0x000010000;
    public static UriMatcher uriMatcher;
    public static String authority;
    public static Uri baseUri;

    public SharedPreferences prefs;

    public Map<String, Object> cache = new ConcurrentHashMap<>();

    /**
     * Looks up the manifest entry for the provider class name once and keeps its authority in a
     * static field. If the lookup throws or nothing matches, it returns null and tries again on
     * the next call.
     */
    public static String getAuthority(Context context) {

        if (TextUtils.isEmpty(authority)) {
            ProviderInfo[] providers = null;

            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(
                        context.getPackageName(),
                        PackageManager.GET_PROVIDERS);
                providers = pi.providers;
            } catch (Throwable e) {
                // ignored
            }
            // Stays null when the package lookup threw, so no entry is searched.
            if (providers != null && providers.length > 0) {
                for (ProviderInfo pi : providers) {
                    if ("com.bytedance.sdk.adtnc.sdk.provider.AdTNCSharedProvider".equals(pi.name)) {
                        authority = pi.authority;
                        break;
                    }
                }
            }
        }
        return authority;
    }

    @SuppressLint("NewApi")
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        AdLogger.log("MultiProcessAdTNCSharedProvider", "insert", "start", "", "");
        int matches = uriMatcher.match(uri);
        if (matches == MATCH_CODE_COMMON) {
            try {
                SharedPreferences.Editor editor = null;
                // Each entry touches the cache only when its value differs, and a null value means
                // remove. One editor collects every changed key and is applied once after the
                // loop.
                for (Map.Entry<String, Object> entry : values.valueSet()) {
                    Object value = entry.getValue();
                    String key = entry.getKey();

                    AdLogger.logKeyValue("MultiProcessAdTNCSharedProvider", "insert", "key =", key, "value =", value);

                    boolean changed = false;
                    if (value == null) {
                        cache.remove(key);
                        changed = true;
                    } else {
                        Object oldValue = cache.get(key);
                        // equals also compares types, so Integer 1 replacing Long 1 counts as a
                        // change and is written again.
                        if (oldValue == null || !oldValue.equals(value)) {
                            cache.put(key, value);
                            changed = true;
                        }
                    }
                    if (changed) {
                        if (editor == null) {
                            editor = getPrefs().edit();
                        }
                        if (value == null) {
                            editor.remove(key);
                            // A removed key sends no change notification, because continue skips
                            // the notify call.
                            continue;
                        }
                        String type;
                        if (value instanceof String) {
                            editor.putString(key, (String) value);
                            type = "string";
                        } else if (value instanceof Boolean) {
                            editor.putBoolean(key, (Boolean) value);
                            type = "boolean";
                        } else if (value instanceof Long) {
                            editor.putLong(key, (Long) value);
                            type = "long";
                        } else if (value instanceof Integer) {
                            editor.putInt(key, (Integer) value);
                            type = "integer";
                        } else if (value instanceof Float) {
                            editor.putFloat(key, (Float) value);
                            type = "float";
                        } else {
                            // Types other than the five above (for example Double or byte[]) end
                            // up in the catch below, which only logs.
                            throw new IllegalArgumentException("Unsupported type " + uri);
                        }
                        notifyUriChanged(buildNotifyUri(getContext(), key, type));
                    }
                }
                if (editor != null) {
                    // apply writes to disk in the background. The cache already holds the new
                    // values.
                    editor.apply();
                }
            } catch (Exception e) {
                AdLogger.logError("MultiProcessAdTNCSharedProvider", "insert", "insert error", e);
            }
            // insert returns null both after success and after a logged error.
            return null;
        } else {
            throw new IllegalArgumentException("Unsupported uri " + uri);
        }
    }

    @Override
    public boolean onCreate() {
        AdLogger.log("MultiProcessAdTNCSharedProvider", "onCreate", "init start", "", "");
        // The matcher is static, so only the first instance in a process builds it and copies the
        // stored values into its cache.
        if (uriMatcher == null) {
            try {
                initUriMatcher(getContext());
                SharedPreferences prefs = getPrefs();
                if (prefs != null) {
                    Map<String, ?> all = prefs.getAll();
                    for (Map.Entry<String, ?> entry : all.entrySet()) {
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        cache.put(key, value);
                    }
                }
                AdLogger.log("MultiProcessAdTNCSharedProvider", "onCreate", "init success", "", "");
            } catch (Exception e) {
                AdLogger.logError("MultiProcessAdTNCSharedProvider", "onCreate", "init error", e);
                return false;
            }
        } else {
            AdLogger.log("MultiProcessAdTNCSharedProvider", "onCreate", "sMatcher is null", "", "");
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        AdLogger.log("MultiProcessAdTNCSharedProvider", "query", "start", "", "");
        if (uriMatcher.match(uri) == MATCH_CODE_COMMON) {
            Cursor cursor = null;
            try {
                String flag = uri.getPathSegments().get(1);
                if ("all".equals(flag)) {
                    SharedPreferences prefs = getPrefs();
                    // This branch reads SharedPreferences directly, not the cache.
                    Map<String, ?> all = prefs.getAll();
                    cursor = new MatrixCursor(new String[] { "key_column", "value_column", "type_column" });
                    for (Map.Entry<String, ?> entry : all.entrySet()) {
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        MatrixCursor.RowBuilder builder = ((MatrixCursor) cursor).newRow();
                        Object obj = value;
                        String type;
                        if (value instanceof String) {
                            type = "string";
                        } else if (value instanceof Boolean) {
                            // A cursor has no boolean getter, so true is stored as 1 and false as
                            // 0. type_column tells the reader to turn it back.
                            obj = ((Boolean) value).booleanValue() ? 1 : 0;
                            type = "boolean";
                        } else if (value instanceof Integer) {
                            type = "integer";
                        } else if (value instanceof Long) {
                            type = "long";
                        } else if (value instanceof Float) {
                            type = "float";
                        } else {
                            // Any other stored type (such as a string set) is labelled string.
                            type = "string";
                        }
                        builder.add(key);
                        builder.add(obj);
                        builder.add(type);
                    }
                } else {
                    String key = uri.getPathSegments().get(0);
                    // An unknown key returns a null cursor, not an empty one.
                    if (cache.containsKey(key)) {
                        cursor = new MatrixCursor(new String[] { key });
                        Object value = cache.get(key);
                        if (value instanceof Boolean) {
                            value = ((Boolean) value).booleanValue() ? 1 : 0;
                        }
                        ((MatrixCursor) cursor).newRow().add(value);
                    }
                }
            } catch (Exception e) {
                AdLogger.logError("MultiProcessAdTNCSharedProvider", "query", "query error", e);
            }
            return cursor;
        } else {
            throw new IllegalArgumentException("Unsupported uri " + uri);
        }
    }

    /**
     * Builds the matcher and base URI lazily if nothing has yet. Returns null if that setup
     * throws.
     */
    public static final synchronized Uri buildNotifyUri(Context context, String key, String type) {
        if (baseUri == null) {
            try {
                initUriMatcher(context);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return baseUri.buildUpon().appendPath(key).appendPath(type).build();
    }

    public static void initUriMatcher(Context context) {
        String authority = getAuthority(context);
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority, "*/*", MATCH_CODE_COMMON);
        baseUri = Uri.parse("content://" + authority);
    }

    /**
     * Opened once per instance and then reused. MODE_MULTI_PROCESS asks Android to reload the file
     * when it changes in another process.
     */
    public final synchronized SharedPreferences getPrefs() {
        SharedPreferences sp;
        sp = prefs;
        if (sp == null) {
            return prefs = getContext().getApplicationContext().getSharedPreferences(
                    "ad_tnc_multi_process_config",
                    Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        }
        return sp;
    }

    public final void notifyUriChanged(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int matches = uriMatcher.match(uri);
        if (matches == MATCH_CODE_COMMON) {
            try {
                // Any matching URI clears every key, not only the one in the path. commit writes
                // before returning, and the method always returns 0.
                getPrefs().edit().clear().commit();
                cache.clear();
                notifyUriChanged(buildNotifyUri(getContext(), "key", "type"));
            } catch (Exception ignored) {

            }
            return 0;
        } else {
            throw new IllegalArgumentException("Unsupported uri " + uri);
        }
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.item/vnd." + getAuthority(getContext()) + ".item";
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Writes go through insert only.
        throw new UnsupportedOperationException();
    }
}
