/*
 * Routes a click on a question fragment by a fixed kind code. Kinds 0 and 1 emit an action event
 * and restart the game in the host activity with the pack from its launch intent. Kind 2 emits the
 * event and sets up the fragment's click listeners again. Kinds 3 and 4 open confirm dialog 1, and
 * every other kind opens dialog 2.
 */
package app.game2

import android.view.View
import com.zenvalor.truthordare.db.models.PackType
import com.zenvalor.truthordare.ui.game.GameActivity

class GameClickListener(
    val fragment: QuestionFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The casts assume mCallback is a GameActivity whose intent holds a PackType under
                // EXTRA_PACK; otherwise the cast throws.
                fragment.sharedViewModel.actionEvent.emit(true)
                (fragment.mCallback as GameActivity).startGame(
                    (fragment.mCallback as GameActivity).intent
                        .getSerializableExtra("EXTRA_PACK") as PackType,
                )
            }

            1 -> {
                fragment.sharedViewModel.actionEvent.emit(true)
                (fragment.mCallback as GameActivity).startGame(
                    (fragment.mCallback as GameActivity).intent
                        .getSerializableExtra("EXTRA_PACK") as PackType,
                )
            }

            2 -> {
                fragment.sharedViewModel.actionEvent.emit(true)
                fragment.setupClickListeners()
            }

            3 -> fragment.showConfirmDialog(1)

            4 -> fragment.showConfirmDialog(1)

            5 -> fragment.showConfirmDialog(2)

            else -> fragment.showConfirmDialog(2)
        }
    }
}
