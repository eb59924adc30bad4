/*
 * Maps WriteMode ordinals to case numbers like WriteModeMapping but without OBJ. OBJ and any other
 * unlisted mode therefore map to 0, which matches none of the cases 1 to 3.
 */
package json;

import kotlinx.serialization.json.internal.WriteMode;

public abstract class WriteModeMappingNoObj {
    public static final int[] $SwitchMap$kotlinx$serialization$json$internal$WriteMode;

    static {
        int[] mapping = new int[WriteMode.values().length];
        try {
            mapping[WriteMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[WriteMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[WriteMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$kotlinx$serialization$json$internal$WriteMode = mapping;
    }
}
