package app.callback

/** What the game's fragments ask of the game screen. */
interface GameCallback {
    /** Keys as `QuestionFragment` sends them (1 to 8). */
    fun onPackSelected(key: Int)

    /** The "include custom tasks" row of `PackSettingsFragment` changed. */
    fun onCustomIncludedChanged(included: Boolean)
}
