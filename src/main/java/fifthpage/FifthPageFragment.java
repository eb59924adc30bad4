/*
 * Fills in the pack page template with the extreme pack's layout and its two pack types, one for
 * pair play and one for group play.
 */
package fifthpage;

import app.game.PairGroupPackFragment;

import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.db.models.PackType;

/** The chooser's fifth page: the extreme pack, pair or group. */
public final class FifthPageFragment extends PairGroupPackFragment {
    @Override
    protected int layoutId() {
        return R.layout.fragment_extreme_pack;
    }

    @Override
    protected PackType pairPack() {
        return PackType.EXTREME_PAIR;
    }

    @Override
    protected PackType groupPack() {
        return PackType.EXTREME_GROUP;
    }
}
