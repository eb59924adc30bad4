package extensions

import android.view.View
import app.util.SafeClickListener

/** Clicks, with a second click within a short time ignored. */
fun View.debounceClicks(action: (View) -> Unit) = setOnClickListener(SafeClickListener(action))
