/*
 * Memberless ActionArguments subtype; argument class for action id 131072.
 */
package H;

import s5.ActionArguments;

public abstract class ExtraActionHolder extends ActionArguments {
}
