// Stand-in for outside code that MApplication calls first; the code does not show what it
// initialises, so this stand-in does nothing.
package initializer;

import android.content.Context;

public final class AppInitializer {
    private AppInitializer() {
    }

    public static void initialize(Context context) {
    }
}
