/*
 * Robolectric tests of a round in GameActivity: whose turn it is, which seeded phrase the truth,
 * dare and random buttons put on the card, and in whose wording and language. They also cover the
 * user's own pack, the per-pack question limits and the paywall. phrases replaces the phrase table
 * with two known phrases, so every card text can be predicted. open optionally stores a member
 * list, starts the activity and waits for every child job of the view model before idling. card
 * reads the text of the QuestionFragment in flContainer; dialog and upsell read what the last
 * action showed or started.
 */
package com.zenvalor.truthordare.ui.game

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dialog.SimpleDialog
import app.game2.QuestionFragment
import app.repository.realm.RealmDataSource
import app.repository.phrase.PhraseDao
import com.zenvalor.truthordare.AppTest
import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.data.enums.PhrasesType
import com.zenvalor.truthordare.data.models.Phrase2Model
import com.zenvalor.truthordare.data.models.TextModel
import com.zenvalor.truthordare.db.models.Data
import com.zenvalor.truthordare.db.models.Item
import com.zenvalor.truthordare.db.models.Male
import com.zenvalor.truthordare.db.models.Pack
import com.zenvalor.truthordare.db.models.PackType
import com.zenvalor.truthordare.ui.upsell.UpsellActivity
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Phrases of a category: a truth and a dare, each with a man's and a woman's text in en and ru. */
fun phrases(category: PhrasesType) = runBlocking(Dispatchers.IO) {
    // runBlocking on the IO dispatcher makes the seeding finish before the caller opens the
    // activity.
    val dao = GlobalContext.get().get<PhraseDao>()
    dao.clearPhrases()
    // infoType 1 and 2 give texts "<category> 1 ..." and "<category> 2 ...", and the tests expect
    // 1 from truth and 2 from dare; for example EASY, type 1, woman, ru gives "EASY 1 женщина".
    dao.insertAll(listOf(1, 2).map { type ->
        Phrase2Model().apply {
            this.category = category; infoType = type
            man = TextModel().apply { en = "$category $type man"; ru = "$category $type мужчина" }
            woman = TextModel().apply { en = "$category $type woman"; ru = "$category $type женщина" }
        }
    })
}

/** A round of the game (GameActivity): players, truth / dare / random, the card, the limits. */
@RunWith(RobolectricTestRunner::class)
class GameTest : AppTest() {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AppName", Context.MODE_PRIVATE)
    private lateinit var activity: GameActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(pack: PackType, members: String? = null, random: Boolean = false): GameActivity {
        // Written only when given, so without it the member list is whatever the preferences
        // already hold.
        members?.let { prefs.edit().putString("members", it).commit() }
        activity = Robolectric.buildActivity(GameActivity::class.java,
            GameActivity.newIntent(RuntimeEnvironment.getApplication(), pack, random)).setup().get()
        // Joining each child of the view model's job waits for loading to finish, so the first
        // player and the phrases are in place before the idle and the assertions.
        runBlocking { activity.viewModel.job.children.forEach { it.join() } }
        idle()
        return activity
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        idle()
    }

    /**
     * The binding is cast to QuestionBinding to reach questionText.
     */
    private fun card() = question().binding.let { (it as app.databinding.QuestionBinding).questionText.text.toString() }

    private fun question() = activity.supportFragmentManager.findFragmentById(R.id.flContainer) as QuestionFragment

    private fun next() = click(R.id.nextButton)

    private fun name() = activity.findViewById<TextView>(R.id.ftName)!!.text.toString()

    /**
     * The nullable cast yields null when no dialog has been shown.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as SimpleDialog?

    private fun upsell() = shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == UpsellActivity::class.java.name }

    /**
     * Three members in turn order: a girl first, then two boys.
     */
    private val three = """{"members":[{"male":"GIRL","name":"Ann"},{"male":"BOY","name":"Bob"},{"male":"BOY","name":"Cid"}]}"""

    @Test
    fun truthRoundShowsThePackPhraseInTheGirlsWordingAndLanguage() {
        phrases(PhrasesType.EASY)
        // With LANGUAGE set to ru and a girl first, the truth card is phrase 1 in the woman's
        // Russian text.
        prefs.edit().putString("LANGUAGE", "ru").commit()
        open(PackType.EASY, three)
        assertEquals("Ann", name())
        click(R.id.tvTruth)
        assertEquals("EASY 1 женщина", card())
    }

    @Test
    fun dareRoundShowsThePackPhraseInTheBoysWording() {
        phrases(PhrasesType.SPICY)
        open(PackType.SPICY_GROUP, """{"members":[{"male":"BOY","name":"Bob"},{"male":"GIRL","name":"Ann"}]}""")
        click(R.id.tvDare)
        assertEquals("SPICY 2 man", card())
    }

    @Test
    fun randomPicksTruthOrDare() {
        phrases(PhrasesType.EASY)
        open(PackType.EASY)
        click(R.id.tvRandom)
        // With no members written here, both candidates use the man's wording and only the phrase
        // type varies.
        assertTrue(card(), card() in setOf("EASY 1 man", "EASY 2 man"))
    }

    @Test
    fun customButtonOffersTheOwnPackAndHomeAnotherPack() {
        phrases(PhrasesType.EASY)
        open(PackType.EASY)
        click(R.id.tvTruth)
        // The home and custom buttons each show a confirm dialog whose message tells which pack
        // choice is being confirmed.
        click(R.id.homeButton)
        assertEquals(activity.getString(R.string.string_choose_another_pack), confirmText())
        click(R.id.customButton)
        assertEquals(activity.getString(R.string.string_choose_custom_pack), confirmText())
        // Positive on the custom confirm starts the game again with the CUSTOM pack.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        assertEquals(PackType.CUSTOM, shadowOf(activity).nextStartedActivity.getSerializableExtra("EXTRA_PACK"))
    }

    private fun confirmText() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message)!!.text.toString()

    @Test
    fun nextPlayerFollowsTheOrder() {
        phrases(PhrasesType.EASY)
        open(PackType.EASY, three)
        assertEquals("Ann", name())
        click(R.id.tvTruth)
        click(R.id.skipButton)
        assertEquals("Bob", name())
        // Back while the next player is still choosing moves on a turn instead of leaving.
        click(R.id.ivBack) // back while choosing: the next player
        assertEquals("Cid", name())
        click(R.id.tvDare)
        assertEquals("EASY 2 man", card())
        click(R.id.skipButton)
        // After the third member, the order wraps round to the first.
        assertEquals("Ann", name())
    }

    @Test
    fun randomModePicksAnyPlayerAndWordsTheCardForThem() {
        phrases(PhrasesType.EASY)
        open(PackType.EASY, three, random = true)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivDice)!!.visibility)
        repeat(4) {
            // In random mode the player is read before each card, since the order is not fixed;
            // the MALE argument and the wording must match whoever was picked.
            val girl = name() == "Ann"
            assertTrue(name() in setOf("Ann", "Bob", "Cid"))
            click(R.id.tvTruth)
            assertEquals(if (girl) Male.GIRL else Male.BOY, question().requireArguments().getSerializable("MALE"))
            assertEquals(if (girl) "EASY 1 woman" else "EASY 1 man", card())
            click(R.id.skipButton)
        }
    }

    @Test
    fun customRoundShowsTheUsersItemsThenTheClosingItem() {
        val realm = GlobalContext.get().get<RealmDataSource>().realm
        // Writes a CUSTOM pack with one truth item and no dare items straight into Realm before
        // the activity reads it.
        realm.executeTransaction {
            it.createObject(Data::class.java).groups.add(Pack().apply {
                type = "CUSTOM"; actions = RealmList<Item>()
                truth = RealmList<Item>().apply { add(Item().apply { id = 1; isCustom = true; man = "My truth"; woman = "My truth" }) }
            })
        }
        open(PackType.CUSTOM)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.llCustom)!!.visibility)
        click(R.id.tvTruth)
        assertEquals("My truth", card())
        click(R.id.skipButton)
        click(R.id.tvDare)
        // With no dare items, the card shows the closing thanks text.
        assertEquals(activity.getString(R.string.string_thanks_woman), card())
    }

    /** One below the limit a card shows and is counted; at the limit the prompt leads to the paywall. */
    private fun limit(pack: PackType, category: PhrasesType, key: String, count: Int) {
        phrases(category)
        // The counter starts one below the limit, for example 15 for spicy: the first card shows
        // and the counter reaches 16.
        prefs.edit().putInt(key, count - 1).commit()
        open(pack)
        click(R.id.tvTruth)
        assertEquals("$category 1 man", card())
        assertEquals(count, prefs.getInt(key, 0))
        next()
        // The next click does not count again; instead it shows the variant-0 dialog, whose close
        // button opens UpsellActivity with this pack.
        assertEquals(count, prefs.getInt(key, 0))
        assertEquals(0, dialog()!!.variant)
        dialog()!!.findViewById<View>(R.id.close)!!.performClick()
        assertEquals(pack, upsell()!!.getSerializableExtra("EXTRA_TYPE"))
    }

    @Test
    fun spicyLimitIs16() = limit(PackType.SPICY_PAIR, PhrasesType.SPICY_PAIR, "questions_spicy", 16)

    @Test
    fun hardLimitIs6() = limit(PackType.HARD_GROUP, PhrasesType.HARD, "questions_hard", 6)

    /**
     * The extreme pack reads CRAZY_PAIR phrases; HARD_GROUP and HARD_PAIR share questions_hard,
     * which pastTheLimitTheGameEnds also relies on.
     */
    @Test
    fun extremeLimitIs6() = limit(PackType.EXTREME_PAIR, PhrasesType.CRAZY_PAIR, "questions_extreme", 6)

    @Test
    fun pastTheLimitTheGameEnds() {
        phrases(PhrasesType.HARD_PAIR)
        // Seven is past the hard limit of six, so even the first dare shows the variant-2 dialog,
        // and its close ends the game.
        prefs.edit().putInt("questions_hard", 7).commit()
        open(PackType.HARD_PAIR)
        click(R.id.tvDare)
        assertEquals(2, dialog()!!.variant)
        dialog()!!.findViewById<View>(R.id.close)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun paywallOpensAtTheSixthQuestion() {
        phrases(PhrasesType.EASY)
        open(PackType.EASY)
        click(R.id.tvTruth)
        // Truth plus four next clicks reaches the fifth card with no paywall yet; the fifth next,
        // on the sixth card, opens UpsellActivity.
        repeat(4) { next() }
        // upsell takes the next started intent off the queue whether or not it matches.
        assertNull(upsell())
        next()
        assertEquals(PackType.EASY, upsell()!!.getSerializableExtra("EXTRA_TYPE"))
    }
}
