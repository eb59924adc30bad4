/*
 * Replaces the stored phrases with ones parsed from a JSON array. seed() parses the text with Gson
 * and clears two stores through the repository DAO. It then builds a flat list of rows, inserts
 * them in one call and notifies the view model on the main thread.
 */
package app.seed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvalor.truthordare.data.models.Phrase2Model
import com.zenvalor.truthordare.data.models.PhraseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhraseSeeder(
    val json: String,
    val viewModel: SplashViewModel,
) {
    suspend fun seed() {
        val persistence = viewModel.repository.dao
        val levels: List<PhraseModel>? =
            Gson().fromJson(json, object : TypeToken<List<PhraseModel>>() {}.type)
        val startTime = System.currentTimeMillis()
        // Both stores are emptied before any row is built, so anything thrown after this leaves
        // them empty.
        persistence.clearPhrases()
        persistence.deleteAll()
        val list = ArrayList<Phrase2Model>()
        // One stored row per category of each phrase.
        for (level in levels!!) {
            for (type in level.categories) {
                list.add(
                    Phrase2Model().apply {
                        this.category = type
                        this.infoType = level.infoType
                        this.placeType = level.placeType
                        this.isFitForSameGender = level.isFitForSameGender
                        this.woman = level.woman
                        this.man = level.man
                    },
                )
            }
        }
        persistence.insertAll(list)
        // The view model is notified only after insertAll has returned, and on the main dispatcher
        // whatever context seed was called from.
        withContext(Dispatchers.Main) {
            viewModel.onPhrasesSaved()
        }
    }
}
