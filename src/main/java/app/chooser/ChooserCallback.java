package app.chooser;

import kotlin.jvm.functions.Function0;

/** The action of the chooser's option dialogs, run when their close button is pressed. */
public interface ChooserCallback extends Function0 {
}
