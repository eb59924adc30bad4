/*
 * When the class loads, reflection looks up Throwable's public addSuppressed method that takes
 * exactly one Throwable and stores it, or null if none exists. Callers must therefore check for
 * null before invoking it.
 */
package reflection.suppressed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class SuppressedExceptions {
   public static final Method addSuppressedMethod;

   static {
      Method[] methods = Throwable.class.getMethods();
      Intrinsics.checkNotNull(methods);
      int length = methods.length;
      int index = 0;

      Method found;
      while(true) {
         // When the scan reaches the end without a match, the stored method is null.
         if (index >= length) {
            found = null;
            break;
         }

         Method candidate = methods[index];
         if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
            Class[] parameterTypes = candidate.getParameterTypes();
            Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
            Class parameterType;
            // Overloads with zero or several parameters get a null type, so they never match
            // Throwable.
            if (parameterTypes.length == 1) {
               parameterType = parameterTypes[0];
            } else {
               parameterType = null;
            }

            if (Intrinsics.areEqual(parameterType, Throwable.class)) {
               found = candidate;
               break;
            }
         }

         ++index;
      }

      addSuppressedMethod = found;

      // getSuppressed is looked up as well, but the result is not kept.
      for (Method method : methods) {
         if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
            break;
         }
      }
   }
}
