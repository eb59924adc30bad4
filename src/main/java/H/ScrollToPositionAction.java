/*
 * Memberless ActionArguments subtype; argument class for the scroll-to-position accessibility
 * action.
 */
package H;

import s5.ActionArguments;

public abstract class ScrollToPositionAction extends ActionArguments {
}
