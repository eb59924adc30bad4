/*
 * Captures one System.nanoTime() reading at class initialisation as the origin for elapsed
 * readings.
 */
package app.time;

public abstract class MonotonicTimeSource {
   public static final int zero = 0;
   public static final long startNanos;

   static {
      startNanos = System.nanoTime();
   }
}
