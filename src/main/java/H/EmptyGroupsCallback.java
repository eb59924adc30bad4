/*
 * Builds a fixed set of accessibility action descriptors, each pairing a platform
 * AccessibilityAction with an id, an optional ViewCommand and an optional argument class. The
 * static block creates one descriptor per action id. It uses the platform constant when the
 * running SDK level has it; otherwise the constructor builds an unlabeled action from the id. Six
 * descriptors are kept in static fields. Equality and hashing depend on the wrapped action alone,
 * and toString prefers the symbolic name from NodeInfoWrapper, falling back to the action label.
 */
package H;

import G.Api34Actions;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class EmptyGroupsCallback {
    /**
     * Descriptors read elsewhere by name; each is assigned exactly once in the static block.
     */
    public static final EmptyGroupsCallback ACTION_SCROLL_FORWARD;
    public static final EmptyGroupsCallback ACTION_SCROLL_BACKWARD;
    public static final EmptyGroupsCallback SCROLL_TO_POSITION;
    public static final EmptyGroupsCallback SCROLL_UP;
    public static final EmptyGroupsCallback SCROLL_DOWN;
    public static final EmptyGroupsCallback SCROLL_IN_DIRECTION;
    /**
     * Class given as commandClass; null for most entries, set for those created with an
     * ActionArguments subtype.
     */
    public final Class extraType;

    /**
     * Declared Object, but getId and toString cast it to AccessibilityAction, so anything else
     * fails there.
     */
    public final Object action;

    /**
     * Kept as given; toString uses it for the symbolic name, while getId asks the wrapped action.
     */
    public final int actionId;
    /**
     * Every entry in the static block passes null here.
     */
    public final ViewCommand command;

    static {
        // Ids double from 1 to 2097152; each passes a null action, so the constructor supplies
        // AccessibilityAction(id, null).
        new EmptyGroupsCallback(null, 1, null, null);
        new EmptyGroupsCallback(null, 2, null, null);
        new EmptyGroupsCallback(null, 4, null, null);
        new EmptyGroupsCallback(null, 8, null, null);
        new EmptyGroupsCallback(null, 16, null, null);
        new EmptyGroupsCallback(null, 32, null, null);
        new EmptyGroupsCallback(null, 64, null, null);
        new EmptyGroupsCallback(null, 128, null, null);
        // Entries from 256 to 2048 carry argument classes; 256 and 512 share one, as do 1024 and
        // 2048.
        new EmptyGroupsCallback(
			null, 256,
			null, ProductDetailsParams.class);
        new EmptyGroupsCallback(
			null, 512,
			null, ProductDetailsParams.class);
        new EmptyGroupsCallback(
			null, 1024,
			null, GameViewModel.class);
        new EmptyGroupsCallback(
			null, 2048,
			null, GameViewModel.class);
        ACTION_SCROLL_FORWARD = new EmptyGroupsCallback(
			null, 4096,
			null, null);
        ACTION_SCROLL_BACKWARD = new EmptyGroupsCallback(
			null, 8192,
			null, null);
        new EmptyGroupsCallback(null, 16384, null, null);
        new EmptyGroupsCallback(null, 32768, null, null);
        new EmptyGroupsCallback(null, 65536, null, null);
        new EmptyGroupsCallback(
			null, 131072,
			null, ExtraActionHolder.class);
        new EmptyGroupsCallback(null, 262144, null, null);
        new EmptyGroupsCallback(null, 524288, null, null);
        new EmptyGroupsCallback(null, 1048576, null, null);
        new EmptyGroupsCallback(
			null, 2097152,
			null, QuestionBinding.class);
        // The SDK level is read once and compared below. On SDK 28, for example, the
        // ACTION_PAGE_UP check fails and the descriptor falls back to
        // AccessibilityAction(android.R.id.accessibilityActionPageUp, null).
        int i10 = Build.VERSION.SDK_INT;
        // From here ids are framework resource ids; entries with no SDK check use the platform
        // constant unconditionally.
        new EmptyGroupsCallback(
			AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
			android.R.id.accessibilityActionShowOnScreen,
			null, null);
        SCROLL_TO_POSITION = new EmptyGroupsCallback(
			AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
			android.R.id.accessibilityActionScrollToPosition,
			null, ScrollToPositionAction.class
		);
        SCROLL_UP = new EmptyGroupsCallback(
			AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
			android.R.id.accessibilityActionScrollUp,
			null, null);
        new EmptyGroupsCallback(
			AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
			android.R.id.accessibilityActionScrollLeft,
			null, null);
        SCROLL_DOWN = new EmptyGroupsCallback(
			AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
			android.R.id.accessibilityActionScrollDown,
			null, null);
        new EmptyGroupsCallback(
			AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
			android.R.id.accessibilityActionScrollRight,
			null, null);
        new EmptyGroupsCallback(
			(i10 >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null,
			android.R.id.accessibilityActionPageUp,
			null, null);
        new EmptyGroupsCallback(
			(i10 >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null,
			android.R.id.accessibilityActionPageDown,
			null, null);
        new EmptyGroupsCallback(
			(i10 >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null,
			android.R.id.accessibilityActionPageLeft,
			null, null);
        new EmptyGroupsCallback(
			(i10 >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null,
			android.R.id.accessibilityActionPageRight,
			null, null);
        new EmptyGroupsCallback(
			AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
			android.R.id.accessibilityActionContextClick,
			null, null);
        // The set-progress entry pairs its SDK 24 check with the SetProgressAction argument class.
        new EmptyGroupsCallback(
			(i10 >= 24) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS : null,
			android.R.id.accessibilityActionSetProgress,
			null, SetProgressAction.class
		);
        new EmptyGroupsCallback(
			(i10 >= 26) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null,
			android.R.id.accessibilityActionMoveWindow,
			null, MoveWindowAction.class
		);
        new EmptyGroupsCallback(
			(i10 >= 28) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null,
			android.R.id.accessibilityActionShowTooltip,
			null, null);
        new EmptyGroupsCallback(
			(i10 >= 28) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null,
			android.R.id.accessibilityActionHideTooltip,
			null, null);
        new EmptyGroupsCallback(
			(i10 >= 30) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
			android.R.id.accessibilityActionPressAndHold,
			null, null);
        new EmptyGroupsCallback(
			(i10 >= 30) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
			android.R.id.accessibilityActionImeEnter,
			null, null);
        new EmptyGroupsCallback(
			(i10 >= 32) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
			android.R.id.accessibilityActionDragStart,
			null, null);
        new EmptyGroupsCallback(
			(i10 >= 32) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
			android.R.id.accessibilityActionDragDrop,
			null, null);
        new EmptyGroupsCallback(
			(i10 >= 32) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
			android.R.id.accessibilityActionDragCancel,
			null, null);
        new EmptyGroupsCallback(
			(i10 >= 33) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
			android.R.id.accessibilityActionShowTextSuggestions,
			null, null);
        // Api34Actions supplies this action only on SDK 34 and above.
        SCROLL_IN_DIRECTION = new EmptyGroupsCallback(
			(i10 >= 34) ? Api34Actions.scrollInDirection() : null,
			android.R.id.accessibilityActionScrollInDirection,
			null, null);
    }

    /**
     * A null action is replaced by an unlabeled AccessibilityAction built from actionId, so every
     * descriptor ends up with a non-null action.
     */
    public EmptyGroupsCallback(Object action, int actionId, ViewCommand command, Class commandClass) {
        this.actionId = actionId;
        this.command = command;
        if (action == null) {
            action = new AccessibilityNodeInfo.AccessibilityAction(actionId, null);
        }
        this.action = action;
        this.extraType = commandClass;
    }

    /**
     * Reads the id from the wrapped action rather than returning actionId.
     */
    public final int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.action).getId();
    }

    /**
     * Two descriptors with equal actions compare equal even when actionId, command or extraType
     * differ; the action's own equals decides.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof EmptyGroupsCallback)) {
            return false;
        }
        Object action = this.action;
        Object action2 = ((EmptyGroupsCallback) obj).action;
        if (action == null) {
            if (action2 != null) {
                return false;
            }
        } else if (!action.equals(action2)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes only the action, matching equals; 0 covers a null action.
     */
    @Override
    public final int hashCode() {
        Object obj = this.action;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    /**
     * NodeInfoWrapper maps actionId to a symbolic name. When that name is ACTION_UNKNOWN and the
     * action has a label, the label text is used instead, so an unnamed id labeled Share prints
     * AccessibilityActionCompat: Share.
     */
    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder(
		"AccessibilityActionCompat: ");
        String actionSymbolicName = NodeInfoWrapper.actionSymbolicName(this.actionId);
        if (actionSymbolicName.equals("ACTION_UNKNOWN")
                && ((AccessibilityNodeInfo.AccessibilityAction) this.action).getLabel() != null) {
            actionSymbolicName = ((AccessibilityNodeInfo.AccessibilityAction) this.action).getLabel().toString();
        }
        return append.append(actionSymbolicName).toString();
    }
}
