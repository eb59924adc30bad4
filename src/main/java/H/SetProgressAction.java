/*
 * Memberless ActionArguments subtype; argument class for the set-progress accessibility action.
 */
package H;

import s5.ActionArguments;

public abstract class SetProgressAction extends ActionArguments {
}
