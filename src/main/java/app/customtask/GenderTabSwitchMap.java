/*
 * Builds lookup tables from enum ordinals to 1-based case numbers for switches over GenderType and
 * CustomTab, filled once in the static initializer. Each table is sized to its enum, so constants
 * not listed keep 0, while GIRL, for example, maps to 3. A missing constant raises
 * NoSuchFieldError, which is caught so that entry stays 0 and the rest are still filled.
 */
package app.customtask;

import com.zenvalor.truthordare.db.GenderType;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTab;

public abstract class GenderTabSwitchMap {
    public static final int[] $SwitchMap$com$zenvalor$truthordare$db$GenderType;
    public static final int[] $SwitchMap$com$zenvalor$truthordare$ui$customTaskCreation$CustomTab;

    static {
        int[] genderMap = new int[GenderType.values().length];
        try {
            genderMap[GenderType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            genderMap[GenderType.BOY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            genderMap[GenderType.GIRL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenvalor$truthordare$db$GenderType = genderMap;
        int[] tabMap = new int[CustomTab.values().length];
        try {
            tabMap[CustomTab.QUESTIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[CustomTab.TASKS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[CustomTab.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenvalor$truthordare$ui$customTaskCreation$CustomTab = tabMap;
    }
}
