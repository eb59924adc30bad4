/*
 * Tests the phrase store behind PhraseDao and the PhraseDeck, both resolved from Koin's global
 * context. launch() runs SplashActivity and pumps the main looper until it has started another
 * screen, because that screen only opens after the phrases are saved. db() runs DAO calls on the
 * IO dispatcher and blocks until they return. The tests check that seeding does not overwrite
 * earlier rows, that the deck shows the least-used phrase and stores its new counter, and how each
 * PackType maps to a PhrasesType.
 */
package com.zenvalor.truthordare

import android.os.Looper
import app.game.support.PhraseDeck
import app.repository.phrase.PhraseDao
import com.zenvalor.truthordare.data.enums.PhrasesType
import com.zenvalor.truthordare.data.models.Phrase2Model
import com.zenvalor.truthordare.data.models.TextModel
import com.zenvalor.truthordare.db.models.Male
import com.zenvalor.truthordare.db.models.PackType
import com.zenvalor.truthordare.ui.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The phrase database (seeded once from res/raw/phrases.json) and the phrase deck. */
@RunWith(RobolectricTestRunner::class)
class GameDataTest : AppTest() {
    /**
     * This is a getter, so the DAO is looked up in Koin on every use and not when the test object
     * is built.
     */
    private val dao get() = GlobalContext.get().get<PhraseDao>()

    /**
     * Runs the block on the IO dispatcher and blocks the test thread until it returns its value.
     */
    private fun <T> db(block: PhraseDao.() -> T): T = runBlocking(Dispatchers.IO) { dao.block() }

    /** Starts the launcher and waits until it has opened the next screen (phrases saved). */
    private fun launch() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The deadline is ten seconds. The loop gives up silently when it passes, and the
        // assertions that follow then fail.
        val until = System.currentTimeMillis() + 10_000
        while (shadowOf(activity).nextStartedActivity == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun seedingFillsTheDatabaseOnce() {
        launch()
        for (category in PhrasesType.values()) {
            // Each category holds six phrases, three with infoType 1 and three with infoType 2.
            // Sorting makes the check independent of query order.
            assertEquals(listOf(1, 1, 1, 2, 2, 2), db { getPhrases(category) }.map { it.infoType }.sorted())
        }
        val spicyTruth = db { getPhrases(PhrasesType.SPICY) }.first { it.woman != null }
        assertEquals("Ты когда-нибудь влюблялась с первого взгляда?", spicyTruth.woman.ru)
        assertEquals("Zamiloval ses někdy na první pohled?", spicyTruth.man.cs)

        // One phrase's counter is set to 5 before a second launch. Finding 5 afterwards shows the
        // second launch left existing rows as they were.
        val used = db { getPhrases(PhrasesType.EASY) }.first().apply { counter = 5 }
        db { update(used) }
        launch()
        assertEquals(5, db { getPhrases(PhrasesType.EASY) }.first { it.roomId == used.roomId }.counter)
    }

    @Test
    fun deckPicksTheLeastUsedPhraseAndSavesItsCounter() {
        db {
            clearPhrases()
            // Replaces the category's rows with three phrases whose counters are 2, 0 and 1, each
            // labelled "used N" with its own counter.
            insertAll(listOf(2, 0, 1).map { used ->
                Phrase2Model().apply {
                    category = PhrasesType.HARD_PAIR
                    counter = used
                    man = TextModel().apply { en = "used $used" }
                }
            })
        }
        val deck = GlobalContext.get().get<PhraseDeck>()
        // join() waits until the deck has finished loading the pack's cards before a phrase is
        // requested.
        runBlocking { deck.loadCardsForPack(PackType.HARD_PAIR).join() }
        var shown: Phrase2Model? = null
        deck.phraseLive.observeForever { shown = it }

        deck.loadPhrase(PackType.HARD_PAIR, 1, Male.BOY, false)
        // The phrase with the lowest counter, 0, is shown.
        assertEquals("used 0", shown!!.man.en)
        // Waits for the deck's child jobs, which write the counter back. The shown phrase went
        // from 0 to 1, so the counters become 1, 1 and 2.
        runBlocking { deck.job.children.forEach { it.join() } }
        assertEquals(listOf(1, 1, 2), db { getPhrases(PhrasesType.HARD_PAIR) }.map { it.counter }.sorted())
    }

    @Test
    fun packTypesMapToTheirPhraseCategories() {
        val expected = mapOf(
            PackType.EASY to PhrasesType.EASY, PackType.UNDER_18 to PhrasesType.UNDER_18,
            PackType.SPICY_PAIR to PhrasesType.SPICY_PAIR, PackType.SPICY_GROUP to PhrasesType.SPICY,
            PackType.HARD_PAIR to PhrasesType.HARD_PAIR, PackType.HARD_GROUP to PhrasesType.HARD,
            PackType.EXTREME_PAIR to PhrasesType.CRAZY_PAIR, PackType.EXTREME_GROUP to PhrasesType.CRAZY,
            PackType.NY to PhrasesType.NEW_YEAR, PackType.CUSTOM to null,
        )
        // CUSTOM maps to null because it has no phrase category; every other pack type has one.
        assertEquals(expected, PackType.values().associateWith { PhraseDeck.categoryOf(it) })
    }
}
