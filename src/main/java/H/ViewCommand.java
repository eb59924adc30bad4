/*
 * Callback that carries out one operation on the View passed in.
 */
package H;

import android.view.View;

public interface ViewCommand{
	void perform(View view);
}
