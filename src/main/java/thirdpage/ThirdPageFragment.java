/*
 * Fills in the pack page template with the spicy pack's layout and its two pack types, one for
 * pair play and one for group play.
 */
package thirdpage;

import app.game.PairGroupPackFragment;

import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.db.models.PackType;

/** The chooser's third page: the spicy pack, pair or group. */
public final class ThirdPageFragment extends PairGroupPackFragment {
    @Override
    protected int layoutId() {
        return R.layout.fragment_spicy_pack;
    }

    @Override
    protected PackType pairPack() {
        return PackType.SPICY_PAIR;
    }

    @Override
    protected PackType groupPack() {
        return PackType.SPICY_GROUP;
    }
}
