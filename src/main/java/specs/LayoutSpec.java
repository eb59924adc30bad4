package specs;

/** The companion object of SettingsActivity; the code uses none of its members. */
public final class LayoutSpec {
    public LayoutSpec(int kind, int marker) {
    }
}
