package app.ui.dialog

import android.view.View
import androidx.viewbinding.ViewBindings

/** The view model of `PackSettingsFragment` is `BaseScreenFragment` (Koin definition 24). */
typealias PackSettingsViewModel = BaseScreenFragment

/** The view lookup the fragment's binding code calls. */
object ViewLookup {
    @JvmStatic
    fun d(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
}
