/*
 * Measures how much monotonic time has passed since a mark taken from the same source, and returns
 * it as a duration long. The current reading is System.nanoTime() minus
 * MonotonicTimeSource.startNanos. A mark at either infinity gives an infinite result of the
 * opposite sign. A difference that overflows is split into whole milliseconds plus leftover
 * nanoseconds, so each part fits.
 */
package app.time;

import units.UnitConversions;

import internal.Intrinsics;

import durations.Durations;

import kotlin.time.DurationUnit;

public abstract class Duration implements Comparable {
   public static long elapsedSince(long mark) {
      int zero = MonotonicTimeSource.zero;
      // Measured from when MonotonicTimeSource was loaded, so the reading stays small next to the
      // long range.
      long elapsed = System.nanoTime() - MonotonicTimeSource.startNanos;
      DurationUnit unit = DurationUnit.NANOSECONDS;
      Intrinsics.checkNotNullParameter(unit, "unit");
      // A mark of Long.MIN_VALUE or Long.MAX_VALUE is saturated
      if ((mark - 1L | 1L) == Long.MAX_VALUE) {
         long infinite;
         if (mark < 0L) {
            infinite = TimeSpan.NEGATIVE_INFINITE;
         } else {
            infinite = TimeSpan.INFINITE;
         }

         // A mark at positive infinity gives negative infinity, and a mark at negative infinity
         // gives positive infinity.
         return TimeSpan.negate(infinite);
      } else {
         long difference = elapsed - mark;
         // The subtraction overflowed
         if (((difference ^ elapsed) & ~(difference ^ mark)) < 0L) {
            DurationUnit milliseconds = DurationUnit.MILLISECONDS;
            if (unit.compareTo(milliseconds) >= 0) {
               long infinite;
               if (difference < 0L) {
                  infinite = TimeSpan.NEGATIVE_INFINITE;
               } else {
                  infinite = TimeSpan.INFINITE;
               }

               return TimeSpan.negate(infinite);
            } else {
               // Dividing both values first keeps each partial result in range. Example: elapsed
               // 3,500,000 and mark 1,200,000 give 3 − 1 = 2 ms plus 500,000 − 200,000 = 300,000
               // ns.
               long unitsPerMilli = UnitConversions.convert(1L, milliseconds, unit);
               long wholeMillis = elapsed / unitsPerMilli - mark / unitsPerMilli;
               long remainder = elapsed % unitsPerMilli - mark % unitsPerMilli;
               int initToken = TimeSpan.initToken;
               return TimeSpan.plus(Durations.toDuration(wholeMillis, milliseconds), Durations.toDuration(remainder, unit));
            }
         } else {
            return Durations.toDuration(difference, unit);
         }
      }
   }
}
