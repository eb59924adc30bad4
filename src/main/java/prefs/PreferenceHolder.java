package prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zenvalor.truthordare.db.models.Players;

import java.util.ArrayList;

/**
 * The app's plain settings, the "AppName" preferences file: language, flags, counters and the
 * players list.
 */
public final class PreferenceHolder {
    public final SharedPreferences sharedPreferences;

    public PreferenceHolder(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public final void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public final void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    /** The value comes first, as the callers pass it. */
    public final void putLong(long value, String key) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public final void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /** The same file, under the name the game screen reads it by. */
    public final SharedPreferences getPrefs() {
        return sharedPreferences;
    }

    /** The same as putLong, under the game screen's name. */
    public final void saveLong(long value, String key) {
        putLong(value, key);
    }

    /** The app language code; BaseActivity stores one on the first start. */
    public final String getLanguage() {
        return sharedPreferences.getString("LANGUAGE", "en");
    }

    /** The saved players ("members", Gson of Players); none saved gives an empty list. */
    public final Players getProfile() {
        Players players = new Gson().fromJson(sharedPreferences.getString("members", null), Players.class);
        return players != null ? players : new Players(new ArrayList<>());
    }
}
