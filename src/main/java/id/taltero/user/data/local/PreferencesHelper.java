/*
 * Thin typed wrapper over an injected SharedPreferences for strings, booleans and ints. Every
 * write and clear uses apply, so the change is visible in memory at once while the disk write
 * happens in the background.
 */
package id.taltero.user.data.local;

import android.content.SharedPreferences;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreferencesHelper {

    private final SharedPreferences preferences;

    @Inject
    PreferencesHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    //put and get String
    public void putString(@Nonnull String key, @Nonnull String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * A missing key reads as an empty string.
     */
    public String getString(@Nonnull String key) {
        return preferences.getString(key, "");
    }

    //put and get Boolean
    public void putBoolean(@Nonnull String key, @Nonnull boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(@Nonnull String key) {
        // A missing key reads as false.
        return preferences.getBoolean(key, false);
    }

    //put and get Int
    public void putInt(@Nonnull String key, @Nonnull int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(@Nonnull String key) {
        // A missing key reads as -1, so a stored -1 can't be told apart from an absent value.
        return preferences.getInt(key, -1);
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
