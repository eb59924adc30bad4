package app.background;

import coroutine.context.AbstractContextElement;
import coroutine.context.Key;

import app.coroutines.ErrorHandler;

/**
 * Context element that drops every exception passed to it.
 */
public final class ThrowableHandler extends AbstractContextElement implements ErrorHandler {
   public ThrowableHandler(Key key) {
      super(key);
   }

   /**
    * The empty body swallows exceptions: nothing is logged or rethrown.
    */
   @Override
   public final void handleException(Throwable exception) {
   }
}
