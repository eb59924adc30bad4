package app.seed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.background.BaseViewModel
import app.repository.phrase.PhraseRepository
import app.repository.realm.RealmDataSource
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The launcher's view model: saves the built-in phrases on the first start. */
class SplashViewModel(
    val dataSource: RealmDataSource,
    val repository: PhraseRepository,
) : BaseViewModel() {
    private val phrasesSaved = MutableLiveData<Boolean>()

    fun getPhrasesSaved(): LiveData<Boolean> = phrasesSaved

    /** Seeds the phrase database from the JSON list once; a later start only reports it done. */
    fun savePhrases(json: InputStream) {
        if (prefs.sharedPreferences.getBoolean(PHRASES_SAVED, false)) {
            json.close()
            phrasesSaved.value = true
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            PhraseSeeder(json.bufferedReader().use { it.readText() }, this@SplashViewModel).seed()
        }
    }

    fun onPhrasesSaved() {
        prefs.putBoolean(PHRASES_SAVED, true)
        phrasesSaved.value = true
    }

    private companion object {
        const val PHRASES_SAVED = "IS_PHRASES_SAVED"
    }
}
