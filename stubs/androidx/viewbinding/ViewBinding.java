// Stand-in for androidx.viewbinding (the view binding runtime, which the registry does not serve):
// the interface that the app's hand-written binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
