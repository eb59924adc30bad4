/*
 * Registers under CoroutineExceptionHandler.Key as a coroutine exception handler whose
 * handleException body is empty, so exceptions delivered to it have no effect.
 */
package app.background;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ThrowableHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public ThrowableHandler() {
      super(CoroutineExceptionHandler.Key);
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
   }
}
