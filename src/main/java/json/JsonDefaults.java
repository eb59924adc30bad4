/*
 * Builds the single shared instance once at class load and gives it a fresh JsonSettings before
 * publishing it in INSTANCE.
 */
package json;

import com.google.android.gms.internal.ads.ly;

import util.JsonSettings;

public final class JsonDefaults extends ly {
    public static final JsonDefaults INSTANCE;

    static {
        JsonDefaults instance = new JsonDefaults();
        instance.b = new JsonSettings();
        INSTANCE = instance;
    }
}
