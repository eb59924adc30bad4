package unnamed;

import android.view.View;

/** View.setOnClickListener under the name the purchase screens use. */
public final class Clicks {
    private Clicks() {
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
