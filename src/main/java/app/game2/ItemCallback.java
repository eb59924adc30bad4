/*
 * Passes one selected value to QuestionFragment.showQuestion as a one-argument Kotlin callback,
 * filling the argument slot that matches the mode and passing null for the other.
 */
package app.game2;

import kotlin.jvm.functions.Function1;

import com.zenvalor.truthordare.data.models.Phrase2Model;
import com.zenvalor.truthordare.db.models.Item;

import kotlin.Unit;

public final class ItemCallback implements Function1 {
    public final int mode;
    public final QuestionFragment fragment;

    public ItemCallback(QuestionFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 receives an Item and shows it; any other mode receives a Phrase2Model
        // and shows it.
        switch (this.mode) {
            case 0:
                // A value of the wrong type for the mode makes the cast throw ClassCastException.
                this.fragment.showQuestion(null, (Item) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.showQuestion((Phrase2Model) obj, null);
                return Unit.INSTANCE;
        }
    }
}
