package permissions;

import androidx.activity.result.ActivityResultCallback;

/** Result callback of the notification permission request: the code does nothing with the answer. */
public final class PermissionResultHandler implements ActivityResultCallback<Boolean> {
    public final int kind;

    public PermissionResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
    }
}
