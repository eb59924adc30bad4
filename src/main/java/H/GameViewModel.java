/*
 * Memberless ActionArguments subtype; argument class for action ids 1024 and 2048.
 */
package H;

import s5.ActionArguments;

public abstract class GameViewModel extends ActionArguments {
}
