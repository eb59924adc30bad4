/*
 * Memberless ActionArguments subtype; argument class for action id 2097152.
 */
package H;

import s5.ActionArguments;

public abstract class QuestionBinding extends ActionArguments {
}
