/*
 * Maps each ClassDiscriminatorMode ordinal to a switch case number: NONE gives 1, POLYMORPHIC 2
 * and ALL_JSON_OBJECTS 3, and any other constant gives 0.
 */
package json;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public abstract class ClassDiscriminatorModeMapping {
    public static final int[] $SwitchMap$kotlinx$serialization$json$ClassDiscriminatorMode;

    static {
        int[] mapping = new int[ClassDiscriminatorMode.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught so that only its
        // slot stays 0 and class loading still succeeds.
        try {
            mapping[ClassDiscriminatorMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ClassDiscriminatorMode.POLYMORPHIC.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ClassDiscriminatorMode.ALL_JSON_OBJECTS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$kotlinx$serialization$json$ClassDiscriminatorMode = mapping;
    }
}
