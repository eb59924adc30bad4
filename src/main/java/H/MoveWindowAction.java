/*
 * Memberless ActionArguments subtype; argument class for the move-window accessibility action.
 */
package H;

import s5.ActionArguments;

public abstract class MoveWindowAction extends ActionArguments {
}
