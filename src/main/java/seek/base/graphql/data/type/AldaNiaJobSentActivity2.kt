package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class AldaNiaJobSentActivity2 {
  public companion object {
    /**
     * Implements AldaNiaActivity2, one of the three activity object types.
     */
    public val type: ObjectType =
        ObjectType.Builder(name = "ProfileInsightsJobSentActivity2").interfaces(
      listOf(AldaNiaActivity2.type)
    ).build()
  }
}
