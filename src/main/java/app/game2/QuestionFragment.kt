/*
 * Shows one truth-or-dare prompt at a time during a game and limits how far players without
 * unlocks can go. On setup it makes sure a Data record and at least one CUSTOM pack exist in the
 * Realm database, and picks the Skip or Done button from a preference. It then subscribes to the
 * activity-scoped PhraseDeck's two LiveData streams and asks the deck to load a phrase. Each
 * emission goes to showQuestion, which may stop at a limit prompt; otherwise it bumps per-pack
 * counters in shared preferences, may trigger an ad or paywall through the host GameActivity, and
 * then renders the text for the set language and the player's gender. onAttach must run first,
 * because mCallback is set there and is cast to GameActivity throughout.
 */
package app.game2

import app.databinding.QuestionBinding
import app.callback.GameCallback
import androidx.viewbinding.ViewBinding
import app.background.BaseFragment
import app.dialog.OptionDialog
import app.dialog.SimpleDialog
import app.game.support.PhraseDeck
import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.data.models.Phrase2Model
import com.zenvalor.truthordare.db.models.Data
import com.zenvalor.truthordare.db.models.Item
import com.zenvalor.truthordare.db.models.Male
import com.zenvalor.truthordare.db.models.Pack
import com.zenvalor.truthordare.db.models.PackType
import com.zenvalor.truthordare.ui.game.GameActivity
import io.realm.RealmList
import android.content.Context
import android.util.Log
import android.view.View
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuestionFragment : BaseFragment<GameViewModel, QuestionBinding>() {

    /**
     * This is scoped to the parent fragment when there is one (its siblings share the same
     * instance), else to this fragment.
     */
    val viewModel: GameViewModel by viewModel(ownerProducer = { parentFragment ?: this })
    /**
     * Scoped to the activity, so every fragment of the game in that activity talks to the same
     * deck and its LiveData.
     */
    val sharedViewModel: PhraseDeck by activityViewModel()
    /**
     * Assigned in onAttach; showQuestion casts it to GameActivity each time, so any other host
     * type would fail there.
     */
    lateinit var mCallback: GameCallback
    /**
     * Live Realm list owned by the Data record; adding to it inside a transaction persists the new
     * pack.
     */
    var groups: RealmList<Pack>? = null
    /**
     * A plain ArrayList snapshot of the CUSTOM packs; it is recomputed after a pack may have been
     * added, so it reflects the list at the end of setupViews.
     */
    @JvmField var customGroups: ArrayList<Pack>? = null

    override fun inflateBinding(): ViewBinding {
        return QuestionBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // Data is used as a single record: it is created on first run so the findFirst()!! below
        // has something to return.
        if (viewModel.database.getRealm().where(Data::class.java).findFirst() == null) {
            viewModel.database.getRealm().executeTransaction { realm -> realm.createObject(Data::class.java) }
        }
        val data = viewModel.database.getRealm().where(Data::class.java).findFirst()!!
        groups = data.groups as RealmList<Pack>?
        customGroups = groups?.filterTo(ArrayList()) { it.type == "CUSTOM" }
        // With no CUSTOM pack yet, one with empty truth and action lists is added inside a write
        // transaction, because Realm lists can only be changed there.
        if(customGroups!!.isEmpty()){
            viewModel.database.getRealm().executeTransaction {
                val customPack2 = Pack().apply {
                    type = PackType.CUSTOM.toString()
                    truth = RealmList<Item>()
                    actions = RealmList<Item>()
                }
                groups?.add(customPack2)
            }
        }
        // Filtered again so the snapshot includes a pack added just above.
        customGroups = groups?.filterTo(ArrayList()) { it.type == "CUSTOM" }
        binding.apply {
            // The preference defaults to true, so a fresh install shows Skip and hides Done;
            // exactly one of the two is visible either way.
            if (viewModel.prefs.sharedPreferences.getBoolean("skip_task",true)) {
                skipButton.visibility = View.VISIBLE
                doneButton.visibility = View.GONE
            } else {
                skipButton.visibility = View.GONE
                doneButton.visibility = View.VISIBLE
            }
            // Next reruns setupClickListeners, which rebinds the option buttons and asks the deck
            // for another phrase.
            nextButton.setOnClickListener {
                setupClickListeners()
            }
            // Keys 2 and 1 reach the callback through the same confirm dialog; only key 2 gets the
            // custom-pack wording.
            customButton.setOnClickListener {
                showConfirmDialog(2)
            }
            homeButton.setOnClickListener {
                showConfirmDialog(1)
            }
            // Skip and Done end this player's turn: the next player follows.
            skipButton.setOnClickListener(GameClickListener(this@QuestionFragment, 0))
            doneButton.setOnClickListener(GameClickListener(this@QuestionFragment, 1))
            // Both observers use this fragment as lifecycle owner. The phrase stream delivers
            // Phrase2Model and the item stream delivers Item, and each passes only its own value
            // to showQuestion, leaving the other null.
            sharedViewModel.phraseLive.observe(this@QuestionFragment) {
                showQuestion(item1 = it, item = null)
            }
            sharedViewModel.itemLive.observe(this@QuestionFragment) { item ->
                showQuestion(item1 = null, item = item)
            }

            // Observers are registered first, then the first phrase is requested.
            setupClickListeners()
        }
    }

    /**
     * KEY_ID picks mode 1 (options send keys 3 and 4) or mode 2 (keys 5 and 6) and is passed on as
     * the mode to loadPhrase. Any other value binds nothing and loads nothing. PACK_TYPE and MALE
     * must be in the arguments, since both are cast without a null check.
     */
    fun setupClickListeners() {
        val keyId = requireArguments().getInt("KEY_ID")

        when (keyId) {
            1 -> {
                binding.optionOne.setOnClickListener { showConfirmDialog(3) }
                binding.optionTwo.setOnClickListener { showConfirmDialog(4) }
                sharedViewModel.loadPhrase(
                    requireArguments().getSerializable("PACK_TYPE") as PackType,
                    1,
                    arguments?.getSerializable("MALE") as Male,
                    isCustomIncluded())

            }
            2 -> {
                binding.optionOne.setOnClickListener { showConfirmDialog(5) }
                binding.optionTwo.setOnClickListener { showConfirmDialog(6) }
                sharedViewModel.loadPhrase(
                    requireArguments().getSerializable("PACK_TYPE") as PackType,
                    2,
                    arguments?.getSerializable("MALE") as Male,
                    isCustomIncluded())

            }
        }
    }

    /**
     * Enum constants are singletons, so the identity check is true only for Male.GIRL.
     */
    private fun isFemale(): Boolean {
        return (arguments?.getSerializable("MALE") as Male === Male.GIRL)
    }

    /**
     * Exactly one of item1 and item is expected to be non-null. For non-premium players who have
     * not unlocked spicy, hard or extreme packs, a stored counter caps the questions shown.
     * Hitting the cap opens the prompt and returns before any counter changes or any text is
     * rendered.
     */
    fun showQuestion(item1: Phrase2Model? = null, item: Item? = null) {
        if ((requireArguments().getSerializable("PACK_TYPE") as PackType == PackType.SPICY_PAIR || requireArguments().getSerializable("PACK_TYPE") as PackType == PackType.SPICY_GROUP)) {
            if (!viewModel.settings.isSpicyUnlocked) {
                if (!viewModel.settings.isPremium) {
                    val spicyQuestionsCount = viewModel.prefs.sharedPreferences.getInt("questions_spicy", 0)
                    // The spicy counter rises only after a question passes this gate. With the
                    // count at 15 the question still shows and the count becomes 16, so the next
                    // one is stopped here: 16 free spicy questions.
                    if (spicyQuestionsCount >= 16) {
                        binding.adsContainer.visibility = View.GONE
                        showPromptDialog()
                        return
                    }
                }
            }
        }
        // Same gate for hard packs with a cap of 6: counts 0 through 5 still show, and the seventh
        // request is stopped.
        if ((requireArguments().getSerializable("PACK_TYPE") as PackType == PackType.HARD_PAIR || requireArguments().getSerializable("PACK_TYPE") as PackType == PackType.HARD_GROUP)) {
            if (!viewModel.settings.isHardUnlocked) {
                if (!viewModel.settings.isPremium) {
                    val hardQuestionsCount = viewModel.prefs.sharedPreferences.getInt("questions_hard", 0)
                    if (hardQuestionsCount >= 6) {
                        binding.adsContainer.visibility = View.GONE
                        showPromptDialog()
                        return
                    }
                }
            }
        }

        // Extreme packs keep their own counter, also capped at 6.
        if ((requireArguments().getSerializable("PACK_TYPE") as PackType == PackType.EXTREME_PAIR || requireArguments().getSerializable("PACK_TYPE") as PackType == PackType.EXTREME_GROUP)) {
            if (!viewModel.settings.isExtremeUnlocked) {
                if (!viewModel.settings.isPremium) {
                    val extremeQuestionsCount = viewModel.prefs.sharedPreferences.getInt("questions_extreme", 0)
                    if (extremeQuestionsCount >= 6) {
                        binding.adsContainer.visibility = View.GONE
                        showPromptDialog()
                        return
                    }
                }
            }
        }

        val prefs = viewModel.prefs
        // Running total of every question that passed the gates, in all packs, stored as a long.
        prefs.putLong(prefs.sharedPreferences.getLong("questions_shown", 0L) + 1L, "questions_shown")

        // Feeds the per-pack counters read by the gates above. apply() writes to disk in the
        // background, but the in-memory preferences update at once, so the next gate check sees
        // the new value.
        when (requireArguments().getSerializable("PACK_TYPE") as PackType) {
            PackType.SPICY_PAIR, PackType.SPICY_GROUP -> {
                val settings = viewModel.prefs
                val questionsSpicy = settings.sharedPreferences.getInt("questions_spicy", 0) + 1
                val editor = settings.sharedPreferences.edit()
                editor.putInt("questions_spicy", questionsSpicy)
                editor.apply()
            }
            PackType.HARD_PAIR, PackType.HARD_GROUP -> {
                val settings = viewModel.prefs
                val questionsHard = settings.sharedPreferences.getInt("questions_hard", 0) + 1
                val editor = settings.sharedPreferences.edit()
                editor.putInt("questions_hard", questionsHard)
                editor.apply()
            }
            PackType.EXTREME_PAIR, PackType.EXTREME_GROUP -> {
                val settings = viewModel.prefs
                val questionsExtreme = settings.sharedPreferences.getInt("questions_extreme", 0) + 1
                val editor = settings.sharedPreferences.edit()
                editor.putInt("questions_extreme", questionsExtreme)
                editor.apply()
            }
            else -> {}
        }
        // For non-premium players, an ad is shown when the activity's questionCount, read before
        // this question's increment, is a nonzero multiple of 12 (12, 24, …). Easy, under-18 and
        // NY packs always show it; other packs only while locked. The pack comes from the
        // activity, not from PACK_TYPE.
        if (!(mCallback as GameActivity).viewModel.settings.isPremium) {
            if (((mCallback) as GameActivity).questionCount != 0 && ((mCallback) as GameActivity).questionCount % 12 == 0) {
                when ((mCallback as GameActivity).packType) {
                    PackType.SPICY_PAIR, PackType.SPICY_GROUP -> {
                        if (!((mCallback) as GameActivity).viewModel.settings.isSpicyUnlocked) {
                            (mCallback as GameActivity).showAd()
                        }
                    }
                    PackType.HARD_PAIR, PackType.HARD_GROUP -> {
                        if (!((mCallback) as GameActivity).viewModel.settings.isHardUnlocked) {
                            (mCallback as GameActivity).showAd()
                        }
                    }
                    PackType.EXTREME_PAIR, PackType.EXTREME_GROUP -> {
                        if (!((mCallback) as GameActivity).viewModel.settings.isExtremeUnlocked) {
                            (mCallback as GameActivity).showAd()
                        }
                    }
                    PackType.EASY, PackType.UNDER_18, PackType.NY -> {
                        (mCallback as GameActivity).showAd()
                    }
                    PackType.CUSTOM -> {
                        if (!((mCallback) as GameActivity).viewModel.settings.isCustomUnlocked) {
                            (mCallback as GameActivity).showAd()
                        }
                    }
                }
            }
        }
        (mCallback as GameActivity).questionCount++
        if (!(mCallback as GameActivity).isFinishing) {
            // Checked after the increment and skipped once the activity is finishing. Because the
            // test is >=, showPaywall runs again for every later question after the limit is
            // reached.
            when ((mCallback as GameActivity).packType) {
                PackType.EASY, PackType.SPICY_PAIR, PackType.SPICY_GROUP, PackType.CUSTOM, PackType.UNDER_18, PackType.NY -> {
                    if (((mCallback) as GameActivity).questionCount >= 6) {
                        (mCallback as GameActivity).showPaywall()
                    }
                }
                PackType.HARD_PAIR, PackType.HARD_GROUP, PackType.EXTREME_PAIR, PackType.EXTREME_GROUP -> {
                    if (((mCallback) as GameActivity).viewModel.settings.isPremium) {
                        if (((mCallback) as GameActivity).questionCount >= 6) {
                            (mCallback as GameActivity).showPaywall()
                        }
                    } else {
                        // Non-premium players in hard or extreme packs reach the paywall one
                        // question earlier: at 5 instead of 6.
                        if (((mCallback) as GameActivity).questionCount >= 5) {
                            (mCallback as GameActivity).showPaywall()
                        }
                    }
                }
            }
        }
        Log.d("Ads", "Refreshed")
        binding.apply {
            // The ads container shows only for plain Items, and the two option buttons only for
            // Phrase2Model.
            adsContainer.visibility = if (item1 == null) View.VISIBLE else View.GONE
            optionOne.visibility = if (item1 == null) View.GONE else View.VISIBLE
            optionTwo.visibility = if (item1 == null) View.GONE else View.VISIBLE

            Log.d("TIMER 5", System.currentTimeMillis().toString())

            // The woman variant is used when the player is GIRL and that variant exists; otherwise
            // the man variant, which then must be non-null. The field is chosen by the stored
            // language code, and any code not listed falls back to en.
            if (item1 != null) {
                questionText.text =
                    (when (viewModel.prefs.language) {
                        "ru" -> {
                            (if (isFemale() && item1.woman != null) item1.woman else item1.man)!!.ru
                        }
                        "uk" -> {
                            (if (isFemale() && item1.woman != null) item1.woman else item1.man)!!.uk
                        }
                        "pt" -> {
                            (if (isFemale() && item1.woman != null) item1.woman else item1.man)!!.pt
                        }
                        "es" -> {
                            (if (isFemale() && item1.woman != null) item1.woman else item1.man)!!.es
                        }
                        "de" -> {
                            (if (isFemale() && item1.woman != null) item1.woman else item1.man)!!.de
                        }
                        "it" -> {
                            (if (isFemale() && item1.woman != null) item1.woman else item1.man)!!.it
                        }
                        "hu" -> {
                            (if (isFemale() && item1.woman != null) item1.woman else item1.man)!!.hu
                        }
                        "tr" -> {
                            (if (isFemale() && item1.woman != null) item1.woman else item1.man)!!.tr
                        }
                        "fr" -> {
                            (if (isFemale() && item1.woman != null) item1.woman else item1.man)!!.fr
                        }
                        "nl" -> {
                            (if (isFemale() && item1.woman != null) item1.woman else item1.man)!!.nl
                        }
                        "cs" -> {
                            (if (isFemale() && item1.woman != null) item1.woman else item1.man)!!.cs
                        }
                        "pl" -> {
                            (if (isFemale() && item1.woman != null) item1.woman else item1.man)!!.pl
                        }
                        else -> {
                            (if (isFemale() && item1.woman != null) item1.woman else item1.man)!!.en
                        }
                    })
            } else if (item!!.man == "-----+_+-!----")  {
                // Marker item: show the closing message instead of its text
                questionText.text =
                    if (isFemale()) requireContext().resources.getString(R.string.string_thanks_woman) else requireContext().resources.getString(
                        R.string.string_thanks_man)
            } else {
                // Plain items store the gendered text directly, so no language choice is made
                // here.
                questionText.text = if (isFemale()) item.woman else item.man
            }

        }
    }

    /**
     * Keys 1–6 come from buttons on this screen and are passed to the callback unchanged. Only key
     * 2 (the custom button) selects the custom-pack wording.
     */
    fun showConfirmDialog(key: Int) {
        // The lambda passed to the dialog calls onPackSelected with the same key that opened it.
        OptionDialog(
            requireContext(),
            if (key == 2) resources.getString(R.string.string_choose_custom_pack) else resources.getString(
                R.string.string_choose_another_pack),
        ) {
            mCallback.onPackSelected(key)
        }.show()
    }

    /**
     * Skipped when the fragment is detached or its activity is finishing. The callback gets 8 for
     * GIRL and 7 otherwise, apart from the 1–6 used by this screen's buttons.
     */
    private fun showPromptDialog() {
        if (activity != null && !requireActivity().isFinishing) {
            SimpleDialog(requireContext(), { mCallback.onPackSelected(if (isFemale()) 8 else 7) }, 0).show()
        }
    }

    /**
     * True only when the IS_CUSTOM_INCLUDED preference is on and the current pack is not CUSTOM
     * itself; the preference defaults to off.
     */
    private fun isCustomIncluded(): Boolean {
        return if (viewModel.prefs.sharedPreferences.getBoolean("IS_CUSTOM_INCLUDED", false)) {
            (requireArguments().getSerializable("PACK_TYPE") as PackType != PackType.CUSTOM)
        } else {
            false
        }
    }

    /**
     * The context given here is the host activity, which must implement GameCallback. A failed
     * cast is rethrown as a ClassCastException whose message names that context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mCallback = context as GameCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnHeadlineSelectedListener")
        }
    }

}
