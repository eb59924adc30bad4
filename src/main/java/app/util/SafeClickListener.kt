package app.util

import android.os.SystemClock
import android.view.View

/** A click listener that ignores a second click within [interval] ms. */
class SafeClickListener(
    private val interval: Long,
    private val onSafeClick: (View) -> Unit,
) : View.OnClickListener {
    constructor(onSafeClick: (View) -> Unit) : this(600, onSafeClick)

    private var lastClick = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < interval) return
        lastClick = now
        onSafeClick(v)
    }
}
