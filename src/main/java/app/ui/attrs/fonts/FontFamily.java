package app.ui.attrs.fonts;

/** The fonts of attr customFont, as file names under assets/fonts. */
public final class FontFamily {
    private static final String[] NAMES = {"century_regular.ttf"};

    private FontFamily() {
    }

    /** The file of enum value {@code font}; an unknown value gives "" (the default typeface). */
    public static String fontNameFor(int font) {
        return font >= 0 && font < NAMES.length ? NAMES[font] : "";
    }
}
