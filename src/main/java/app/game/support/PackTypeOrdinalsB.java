/*
 * Holds the same kind of ordinal map as PackTypeOrdinals but in a different order, with UNDER_18
 * as 2 and NY as 9; PhraseDeck.categoryOf switches on it. CUSTOM has no entry here, so its ordinal
 * maps to 0 and falls to the default case in categoryOf.
 */
package app.game.support;

import com.zenvalor.truthordare.db.models.PackType;

public abstract class PackTypeOrdinalsB {
    public static final int[] $SwitchMap$com$zenvalor$truthordare$db$models$PackType;

    static {
        // One slot per constant; slots that are never set stay 0.
        int[] ordinals = new int[PackType.values().length];
        try {
            ordinals[PackType.EASY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PackType.UNDER_18.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PackType.SPICY_PAIR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PackType.SPICY_GROUP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PackType.HARD_PAIR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PackType.HARD_GROUP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PackType.EXTREME_PAIR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PackType.EXTREME_GROUP.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // NY is the last case, 9, matching the highest case in categoryOf.
            ordinals[PackType.NY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenvalor$truthordare$db$models$PackType = ordinals;
    }

}
