/*
 * Opens a private SharedPreferences file by name through AppContextHolder's Application, so no
 * Context is passed in; construction throws if getApplication cannot obtain one.
 */
package app.screen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

@SuppressLint("ApplySharedPref")
public final class PrefsStore {
    public static final HashMap cache = new HashMap<>();
    public final SharedPreferences prefs;

    public PrefsStore(String prefsName) {
        prefs = AppContextHolder.getApplication().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
}
