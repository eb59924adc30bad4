/*
 * Guards adding an entry to the user's first custom pack and runs as a no-argument Kotlin
 * callback. It either shows the billing dialog or hands an ItemTransaction to the view model
 * presenter's store, returning Unit in both cases.
 */
package app.game2;

import L4.j;

import android.content.Context;

import app.dialog.SimpleDialog;
import app.presenter.GamePresenter;

import com.zenvalor.truthordare.db.models.Pack;

import io.realm.RealmList;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class UnlockCheck implements Function0 {
    public final QuestionFragment fragment;
    public final int mode;

    public UnlockCheck(QuestionFragment fragment, int i) {
        this.fragment = fragment;
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        ItemTransaction itemTransaction;
        GamePresenter presenter;
        QuestionFragment fragment = this.fragment;
        // Mode 1 works on the pack's truths, any other mode on its actions. Without
        // premium or subscription, five or more entries open the billing dialog instead.
        if (this.mode == 1) {
            if (!fragment.getViewModel().getPurchaseState().isPremium() && !fragment.getViewModel().getPurchaseState().isSubscribed()) {
                // Only the first pack in customGroups is checked, so the list must hold at least
                // one pack or get(0) throws.
                List<Pack> list = fragment.customGroups;
                j.b(list);
                // A null truths list skips the limit and goes straight to the transaction.
                if (list.get(0).getTruth() != null) {
                    List<Pack> list2 = fragment.customGroups;
                    j.b(list2);
                    RealmList truth = list2.get(0).getTruth();
                    j.b(truth);
                    // With 4 truths the add goes ahead; with 5 or more the dialog is shown and the
                    // method returns early.
                    if (truth.size() >= 5) {
                        Context context = fragment.requireContext();
                        // BillingLauncher mode 1 marks the truths path, and mode 2 below marks the
                        // actions path.
                        new SimpleDialog(context, new BillingLauncher(fragment, 1), 0).show();
                        return Unit.INSTANCE;
                    }
                }
            }
            presenter = fragment.getViewModel().presenter;
            // ItemTransaction gets mode 0 for truths and mode 1 for actions, the reverse of the
            // numbering used here.
            itemTransaction = new ItemTransaction(fragment, 0);
        } else {
            if (!fragment.getViewModel().getPurchaseState().isPremium() && !fragment.getViewModel().getPurchaseState().isSubscribed()) {
                List<Pack> list3 = fragment.customGroups;
                j.b(list3);
                if (list3.get(0).getActions() != null) {
                    List<Pack> list4 = fragment.customGroups;
                    j.b(list4);
                    RealmList actions = list4.get(0).getActions();
                    j.b(actions);
                    if (actions.size() >= 5) {
                        Context context = fragment.requireContext();
                        new SimpleDialog(context, new BillingLauncher(fragment, 2), 0).show();
                        return Unit.INSTANCE;
                    }
                }
            }
            presenter = fragment.getViewModel().presenter;
            itemTransaction = new ItemTransaction(fragment, 1);
        }
        // Both paths end here and execute the transaction chosen above.
        presenter.store.execute(itemTransaction);
        return Unit.INSTANCE;
    }
}
