/*
 * Stores each entry of a string map under its key in the private SharedPreferences file named by
 * the caller, through a single editor.
 */
package media;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/** Writes string values into a named SharedPreferences file. */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    public static void save(Context context, String name, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        // apply writes to disk in the background; keys missing from the map keep their old values.
        editor.apply();
    }
}
