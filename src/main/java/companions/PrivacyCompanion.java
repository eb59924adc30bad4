package companions;

/** The companion object of PrivacyActivity; the code uses none of its members. */
public final class PrivacyCompanion {
    public PrivacyCompanion(int kind, int marker) {
    }
}
