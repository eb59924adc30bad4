package app.ui.dialog

/** The view model of `PackSettingsFragment` is `BaseScreenFragment` (Koin definition 24). */
typealias PackSettingsViewModel = BaseScreenFragment
