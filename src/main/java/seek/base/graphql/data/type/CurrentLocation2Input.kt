package seek.base.graphql.data.type

/**
 * The home location by its location id; no id clears it.
 */
public data class CurrentLocation2Input(
  public val orgUnitId: Int? = null,
)
