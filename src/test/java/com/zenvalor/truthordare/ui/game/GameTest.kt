package com.zenvalor.truthordare.ui.game

import android.content.Context
import android.os.Looper
import android.widget.TextView
import app.game2.QuestionFragment
import app.repository.phrase.PhraseDao
import com.zenvalor.truthordare.AppTest
import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.data.enums.PhrasesType
import com.zenvalor.truthordare.data.models.Phrase2Model
import com.zenvalor.truthordare.data.models.TextModel
import com.zenvalor.truthordare.db.models.PackType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A round of the game (GameActivity): players, truth / dare / random, the card, the limits. */
@RunWith(RobolectricTestRunner::class)
class GameTest : AppTest() {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AppName", Context.MODE_PRIVATE)
    private lateinit var activity: GameActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Phrases of a category: a truth and a dare, each with a man's and a woman's text in en and ru. */
    private fun phrases(category: PhrasesType) = runBlocking(Dispatchers.IO) {
        val dao = GlobalContext.get().get<PhraseDao>()
        dao.clearPhrases()
        dao.insertAll(listOf(1, 2).map { type ->
            Phrase2Model().apply {
                this.category = category; infoType = type
                man = TextModel().apply { en = "$category $type man"; ru = "$category $type мужчина" }
                woman = TextModel().apply { en = "$category $type woman"; ru = "$category $type женщина" }
            }
        })
    }

    private fun open(pack: PackType, members: String? = null, random: Boolean = false): GameActivity {
        members?.let { prefs.edit().putString("members", it).commit() }
        activity = Robolectric.buildActivity(GameActivity::class.java,
            GameActivity.newIntent(RuntimeEnvironment.getApplication(), pack, random)).setup().get()
        runBlocking { activity.viewModel.job.children.forEach { it.join() } }
        idle()
        return activity
    }

    private fun click(id: Int) {
        activity.findViewById<TextView>(id)!!.performClick()
        idle()
    }

    private fun card() = (activity.supportFragmentManager.findFragmentById(R.id.flContainer) as QuestionFragment)
        .binding.let { (it as app.databinding.QuestionBinding).questionText.text.toString() }

    private fun name() = activity.findViewById<TextView>(R.id.ftName)!!.text.toString()

    @Test
    fun truthRoundShowsThePackPhraseInTheGirlsWordingAndLanguage() {
        phrases(PhrasesType.EASY)
        prefs.edit().putString("LANGUAGE", "ru").commit()
        open(PackType.EASY, """{"members":[{"male":"GIRL","name":"Ann"},{"male":"BOY","name":"Bob"}]}""")
        assertEquals("Ann", name())
        click(R.id.tvTruth)
        assertEquals("EASY 1 женщина", card())
    }
}
