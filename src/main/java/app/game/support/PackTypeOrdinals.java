/*
 * Maps each PackType ordinal to a fixed case number, from 1 for EASY to 10 for NY, so switches
 * over these numbers do not depend on the enum's declaration order. Each entry is guarded by a
 * NoSuchFieldError catch, so a constant that is absent at run time is skipped. Any ordinal left
 * unset stays 0 and matches no case.
 */
package app.game.support;

import com.zenvalor.truthordare.db.models.PackType;

public abstract class PackTypeOrdinals {
    public static final int[] $SwitchMap$com$zenvalor$truthordare$db$models$PackType;

    static {
        // Sized to the enum, so every ordinal is a valid index.
        int[] ordinals = new int[PackType.values().length];
        try {
            ordinals[PackType.EASY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PackType.SPICY_PAIR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PackType.SPICY_GROUP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PackType.HARD_PAIR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PackType.HARD_GROUP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PackType.EXTREME_PAIR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PackType.EXTREME_GROUP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // Unlike PackTypeOrdinalsB, this map has an entry for CUSTOM, and UNDER_18 follows it
            // as 9.
            ordinals[PackType.CUSTOM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PackType.UNDER_18.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PackType.NY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // The array is published only after every entry has been set.
        $SwitchMap$com$zenvalor$truthordare$db$models$PackType = ordinals;
    }

}
