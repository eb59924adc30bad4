/*
 * Handles clicks on the custom task screen as a one-argument function that ignores its argument;
 * the kind given at construction picks the action. Kind 0 closes the activity. Kinds 1 and 2 add
 * the typed text as a new question or action by running a CustomTaskTransaction on the view
 * model's realm. When a free user has reached the limit, they open a SimpleDialog wired to
 * BillingLauncher instead. Kind 3 refreshes the truths and any other kind refreshes the actions.
 */
package app.customtask;

import app.dialog.SimpleDialog;

import databinding.ActivityCustomTaskBinding;

import com.zenvalor.truthordare.db.models.Item;
import com.zenvalor.truthordare.db.models.Pack;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;

import java.util.List;

import kotlin.Unit;

public final class CustomTaskClickHandler implements Function1 {
    public final int kind;
    public final CustomTaskActivity activity;

    public CustomTaskClickHandler(CustomTaskActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        CustomTaskActivity activity = this.activity;
        int requestCode = CustomTaskActivity.requestCode;
        switch (kind) {
            case 0:
                activity.finish();
                return unit;
            case 1:
                // Only the length is checked, so a single space counts as non-empty input and is
                // saved.
                CharSequence text = ((ActivityCustomTaskBinding) activity.getBinding()).edCustom.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                if (text.length() > 0) {
                    // Users without premium or trial may add only a limited number of questions
                    if (!activity.getViewModel().getSettings().isPremium() && !activity.getViewModel().getSettings().isTrial()) {
                        // packList must be non-null and hold at least one pack, since get(0)
                        // throws otherwise; only the first pack is counted.
                        List<Pack> list = activity.packList;
                        Intrinsics.checkNotNull(list);
                        // A null truth list skips the limit check and lets the add go ahead; the
                        // transaction then creates the list.
                        if (list.get(0).getTruth() != null) {
                            List<Pack> list2 = activity.packList;
                            Intrinsics.checkNotNull(list2);
                            RealmList<Item> truth = list2.get(0).getTruth();
                            Intrinsics.checkNotNull(truth);
                            // Free users are capped at five: with 5 saved questions, the sixth
                            // attempt shows the dialog and nothing is written.
                            if (truth.size() >= 5) {
                                new SimpleDialog(activity, new BillingLauncher(activity, 1), 0).show();
                                return unit;
                            }
                        }
                    }
                    // Transaction kind 2 reaches the default branch of CustomTaskTransaction,
                    // which appends to the truth list; kind 1 would add an action instead.
                    activity.getViewModel().dataSource.realm.executeTransaction(new CustomTaskTransaction(activity, 2));
                } else {
                    // Empty input only shows a message from a string resource, and no write
                    // happens.
                    activity.showMessage(activity.getString(2131689511));
                }
                return unit;
            case 2:
                CharSequence text2 = ((ActivityCustomTaskBinding) activity.getBinding()).edCustom.getText();
                Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                if (text2.length() > 0) {
                    // Users without premium or trial may add only a limited number of actions
                    if (!activity.getViewModel().getSettings().isPremium() && !activity.getViewModel().getSettings().isTrial()) {
                        List<Pack> list3 = activity.packList;
                        Intrinsics.checkNotNull(list3);
                        if (list3.get(0).getActions() != null) {
                            List<Pack> list4 = activity.packList;
                            Intrinsics.checkNotNull(list4);
                            RealmList<Item> actions = list4.get(0).getActions();
                            Intrinsics.checkNotNull(actions);
                            if (actions.size() >= 5) {
                                new SimpleDialog(activity, new BillingLauncher(activity, 0), 0).show();
                                return unit;
                            }
                        }
                    }
                    // Transaction kind 1 appends the text to the first pack's action list.
                    activity.getViewModel().dataSource.realm.executeTransaction(new CustomTaskTransaction(activity, 1));
                } else {
                    activity.showMessage(activity.getString(2131689511));
                }
                return unit;
            case 3:
                activity.refreshTruths();
                return unit;
            default:
                activity.refreshActions();
                return unit;
        }
    }
}
