/*
 * A Realm transaction that edits the fragment's packs according to kind. Kind 0 appends a new
 * custom item to the truth list of the first custom group, and kind 1 appends one to its actions
 * list. Any other kind adds an empty CUSTOM pack to the fragment's groups. The item text comes
 * from the fragment's text field. It reads fragment state directly, so the binding, the arguments
 * and the group lists must be set when it runs.
 */
package app.game2

import com.zenvalor.truthordare.db.models.Item
import com.zenvalor.truthordare.db.models.Male
import com.zenvalor.truthordare.db.models.Pack
import io.realm.Realm
import io.realm.RealmList

class ItemTransaction(
    val fragment: QuestionFragment,
    val kind: Int,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        when (kind) {
            0 -> {
                val lastPosition = fragment.viewModel.dataSource.realm.where(Item::class.java).max("id")
                // The new id is one above the current maximum: an empty table gives 1, and a
                // maximum of 7 gives 8.
                val actionId = if (lastPosition == null) 1 else lastPosition.toInt() + 1
                val newItem = Item()
                newItem.isCustom = true
                // When MALE is BOY the text goes into man and woman is set to empty; any other
                // value does the reverse. A missing argument makes the cast throw.
                if ((fragment.arguments?.getSerializable("MALE") as Male) == Male.BOY) {
                    newItem.man = fragment.binding.etText.text?.toString()
                    newItem.woman = ""
                } else {
                    newItem.man = ""
                    newItem.woman = fragment.binding.etText.text?.toString()
                }
                newItem.id = actionId
                // The first custom group gets its truth list created on first use, and the item is
                // added either way.
                if (fragment.customGroups!![0].truth == null) {
                    fragment.customGroups!![0].truth = RealmList<Item>()
                    fragment.customGroups!![0].truth!!.add(newItem)
                } else {
                    fragment.customGroups!![0].truth!!.add(newItem)
                }
                // Every item in the list, old ones and the new one alike, has its counter reset to
                // 0.
                for (item in fragment.customGroups!![0].truth!! as RealmList<Item>) {
                    item.counter = 0
                }
            }

            1 -> {
                val lastPosition = fragment.viewModel.dataSource.realm.where(Item::class.java).max("id")
                val actionId = if (lastPosition == null) 1 else lastPosition.toInt() + 1
                val newItem = Item()
                newItem.isCustom = true
                if ((fragment.arguments?.getSerializable("MALE") as Male) == Male.BOY) {
                    newItem.man = fragment.binding.etText.text?.toString()
                    newItem.woman = ""
                } else {
                    newItem.man = ""
                    newItem.woman = fragment.binding.etText.text?.toString()
                }
                newItem.id = actionId
                // This mirrors the truth branch, but for the actions list of the first custom
                // group.
                if (fragment.customGroups!![0].actions == null) {
                    fragment.customGroups!![0].actions = RealmList<Item>()
                    fragment.customGroups!![0].actions!!.add(newItem)
                } else {
                    fragment.customGroups!![0].actions!!.add(newItem)
                }
                for (item in fragment.customGroups!![0].actions!! as RealmList<Item>) {
                    item.counter = 0
                }
            }

            else -> {
                // A new CUSTOM pack starts with both lists present but empty, so later appends
                // need no null check.
                fragment.groups!!.add(
                    Pack().apply {
                        type = "CUSTOM"
                        actions = RealmList<Item>()
                        truth = RealmList<Item>()
                    },
                )
            }
        }
    }
}
