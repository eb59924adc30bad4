package app.game2;

import K4.l_2;

import com.zenvalor.truthordare.data.models.Phrase2Model;
import com.zenvalor.truthordare.db.models.Item;

import w4.q_2;

public final class ItemCallback implements l_2 {
    public final int mode;
    public final QuestionFragment fragment;

    public ItemCallback(QuestionFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object obj) {
        // Mode 0 receives an Item and shows it with code 1; any other mode receives a Phrase2Model
        // and shows it with code 2.
        switch (this.mode) {
            case 0:
                QuestionFragment.showQuestion(this.fragment, null, (Item) obj, 1);
                return q_2.a;
            default:
                QuestionFragment.showQuestion(this.fragment, (Phrase2Model) obj, null, 2);
                return q_2.a;
        }
    }
}
