package companion;

/** The companion object of PlaceType (it declares no members that the code calls). */
public final class PlaceTypeCompanion {
}
