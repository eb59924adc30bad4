package b6;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View lookup of the binding code: hands on to ViewBindings.findChildViewById. */
public final class b_2 {
    private b_2() {
    }

    public static <T extends View> T i(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
