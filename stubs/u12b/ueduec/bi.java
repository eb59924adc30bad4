// Stand-in for outside code that BaseActivity calls first in every screen; the code does not show
// what it does, so this stand-in does nothing.
package u12b.ueduec;

import android.app.Activity;

public final class bi {
    private bi() {
    }

    public static void b(Activity activity) {
    }
}
