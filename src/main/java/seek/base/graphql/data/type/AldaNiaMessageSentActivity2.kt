package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class AldaNiaMessageSentActivity2 {
  public companion object {
    /**
     * Implements AldaNiaActivity2, like the job sent and resume downloaded activities.
     */
    public val type: ObjectType =
        ObjectType.Builder(name = "ProfileInsightsMessageSentActivity2").interfaces(
      listOf(AldaNiaActivity2.type)
    ).build()
  }
}
