/*
 * Builds a table indexed by PackType ordinal that maps six pack types to the numbers 1 to 6, so a
 * switch can branch on those numbers; any other PackType keeps 0.
 */
package app.game2;

import com.zenvalor.truthordare.db.models.PackType;

public abstract class PackTypeSwitchMap {
    public static final int[] $SwitchMap$com$zenvalor$truthordare$db$models$PackType;

    static {
        int[] values = new int[PackType.values().length];
        try {
            // Each entry sits in its own try block, so a constant absent at run time is skipped,
            // its slot stays 0 and the rest are still filled.
            values[PackType.SPICY_PAIR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[PackType.SPICY_GROUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[PackType.HARD_PAIR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[PackType.HARD_GROUP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            values[PackType.EXTREME_PAIR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            values[PackType.EXTREME_GROUP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenvalor$truthordare$db$models$PackType = values;
    }
}
