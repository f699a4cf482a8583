package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class AldaNiaResumeDownloadedActivity2 {
  public companion object {
    /**
     * Implements AldaNiaActivity2. The name string, not the class, identifies the type.
     */
    public val type: ObjectType =
        ObjectType.Builder(name = "ProfileInsightsResumeDownloadedActivity2").interfaces(
      listOf(AldaNiaActivity2.type)
    ).build()
  }
}
