/*
 * Bundles three unrelated two-argument functions behind one class, chosen by the kind given with
 * the captured object. Kind 0 deletes a custom item by running an ItemRemovalTask on the
 * activity's realm with the given position and item. Kind 1 searches a character sequence for
 * delimiters: from a start index it returns a Pair of the match index and the matched delimiter's
 * length, or null. Any other kind folds over coroutine context elements one at a time. It checks
 * that the emission's context agrees with the collector's context and returns a running count.
 */
package app.customtask;

import W4.r_2;

import com.zenvalor.truthordare.db.models.Item;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity;

import coroutine.context.Element;
import coroutine.context.Key;

import coroutines.ChildHandle;
import coroutines.Job;
import coroutines.JobSupport;

import flow.SafeCollector;

import functions.Function2;

import internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import ranges.IntProgression;
import ranges.IntRange;

import scope.ScopeCoroutine;

import stdlib.Pair;
import stdlib.Unit;

import text.StringsKt__StringsJVMKt;
import text.StringsKt__StringsKt;

public final class CustomTaskFunction2 implements Function2 {
    /**
     * Picks the branch of invoke; what captured holds depends on it.
     */
    public final int kind;
    /**
     * Holds the activity for kind 0, a List of delimiter strings for kind 1, and a SafeCollector
     * otherwise; a value of the wrong type fails with ClassCastException in invoke.
     */
    public final Object captured;

    public CustomTaskFunction2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Object result = null;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                {
                    CustomTaskActivity activity = (CustomTaskActivity) captured;
                    int position = (Integer) p1;
                    Item item = (Item) p2;
                    int requestCode = CustomTaskActivity.requestCode;
                    // A null item throws before the transaction starts, so nothing is removed.
                    Intrinsics.checkNotNullParameter(item, "item");
                    activity.getViewModel().dataSource.realm.executeTransaction(new ItemRemovalTask(activity, position, item));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List list = (List) captured;
                    CharSequence sequence = (CharSequence) p1;
                    int startIndex = (Integer) p2;
                    Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                    Pair pair;
                    // Finds the first delimiter occurring at or after startIndex
                    found: {
                        // With exactly one delimiter, the lookup goes through
                        // StringsKt__StringsKt.E from startIndex, and a negative result means no
                        // match.
                        if (list.size() == 1) {
                            int size = list.size();
                            if (size == 0) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            if (size != 1) {
                                throw new IllegalArgumentException("List has more than one element.");
                            }
                            String str = (String) list.get(0);
                            int index = StringsKt__StringsKt.E(sequence, str, startIndex, 4);
                            if (index >= 0) {
                                pair = new Pair(Integer.valueOf(index), str);
                            } else {
                                pair = null;
                            }
                        } else {
                            // Negative start indexes are clamped to 0, so a start of -3 scans from
                            // the first character.
                            startIndex = startIndex < 0 ? 0 : startIndex;
                            // The range is inclusive, so for a sequence of length 5 positions 0
                            // through 5 are tried. A start beyond the length leaves last below it,
                            // and the search yields null.
                            IntProgression intProgression = new IntRange(startIndex, sequence.length(), 1);
                            // Plain Strings are compared with StringsKt__StringsJVMKt.w. Other
                            // CharSequences use regionMatchesImpl with ignoreCase false, so that
                            // path is case-sensitive.
                            boolean isString = sequence instanceof String;
                            int last = intProgression.last;
                            if (isString) {
                                if (startIndex <= last) {
                                    // The outer loop walks positions, and at each one the
                                    // delimiters are tried in list order; the first that matches
                                    // wins. For example, delimiters "," and ";" over "a;b,c" from
                                    // 0 fail at 0 and match ";" at 1, giving index 1.
                                    while (true) {
                                        Iterator iterator = list.iterator();
                                        Object next;
                                        do {
                                            if (!iterator.hasNext()) {
                                                next = null;
                                                break;
                                            }
                                            next = iterator.next();
                                        } while (!StringsKt__StringsJVMKt.w(0, startIndex, ((String) next).length(), (String) next, (String) sequence, false));
                                        String str2 = (String) next;
                                        if (str2 != null) {
                                            pair = new Pair(Integer.valueOf(startIndex), str2);
                                            break found;
                                        }
                                        if (startIndex == last) {
                                            break;
                                        }
                                        startIndex++;
                                    }
                                }
                                pair = null;
                            } else {
                                if (startIndex <= last) {
                                    while (true) {
                                        Iterator iterator = list.iterator();
                                        Object next;
                                        do {
                                            if (!iterator.hasNext()) {
                                                next = null;
                                                break;
                                            }
                                            next = iterator.next();
                                        } while (!StringsKt__StringsKt.regionMatchesImpl((String) next, 0, sequence, startIndex, ((String) next).length(), false));
                                        String str3 = (String) next;
                                        if (str3 != null) {
                                            pair = new Pair(Integer.valueOf(startIndex), str3);
                                            break found;
                                        }
                                        if (startIndex == last) {
                                            break;
                                        }
                                        startIndex++;
                                    }
                                }
                                pair = null;
                            }
                        }
                    }
                    // The delimiter string is replaced by its length, so the example above returns
                    // Pair(1, 1); when nothing matched, the initial null is returned.
                    if (pair != null) {
                        Object first = pair.first;
                        Integer length = ((String) pair.second).length();
                        result = new Pair(first, length);
                    }
                    return result;
                }
            default:
                {
                    SafeCollector collector = (SafeCollector) captured;
                    int count = (Integer) p1;
                    Element element = (Element) p2;
                    Key key = element.getKey();
                    Element collectElement = collector.collectContext.get(key);
                    // For the key r_2.t, both elements are cast to Job and the emitting job is
                    // traced up toward the collector's job.
                    if (key == r_2.t) {
                        Job collectJob = (Job) collectElement;
                        Job job = (Job) element;
                        // Walks up through scope coroutines to the job that emitted
                        while (job != null) {
                            // The walk stops at the collector's own job or at the first job that
                            // is not a ScopeCoroutine; scope coroutines are stepped over by
                            // following their parent handle.
                            if (job == collectJob || !(job instanceof ScopeCoroutine)) {
                                result = job;
                                break;
                            }
                            ScopeCoroutine scopeCoroutine = (ScopeCoroutine) job;
                            ChildHandle parentHandle = (ChildHandle) JobSupport.t.get(scopeCoroutine);
                            if (parentHandle != null) {
                                job = parentHandle.getParent();
                                continue;
                            }
                            // A scope coroutine without a parent handle ends the walk with null.
                            job = null;
                        }
                        // Any other end point, including null when the collector has a job, means
                        // the value came from a different coroutine, and the invariant error is
                        // thrown.
                        if (result != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // The job element adds to the count only when the collector has a job; two
                        // null jobs pass the check without incrementing.
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // A differing non-job element sets the count to Integer.MIN_VALUE, so
                        // after a few later increments it is still negative.
                        count = Integer.MIN_VALUE;
                    } else {
                        // An identical element adds one, so three matching elements fold a
                        // starting 0 into 3.
                        count++;
                    }
                    return count;
                }
        }
    }
}
