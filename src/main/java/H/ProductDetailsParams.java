/*
 * Memberless ActionArguments subtype; argument class for action ids 256 and 512.
 */
package H;

import s5.ActionArguments;

public abstract class ProductDetailsParams extends ActionArguments {
}
