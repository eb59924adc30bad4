package clickhandlers;

import android.app.Activity;
import android.view.View;

/** Click listeners of the screens, selected by kind: 4 closes the screen (PrivacyActivity back). */
public final class ActivityClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActivityClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                ((Activity) target).finish();
                return;
        }
    }
}
