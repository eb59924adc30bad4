package companion;

/** The companion object of PhrasesType (it declares no members that the code calls). */
public final class PhrasesTypeCompanion {
}
