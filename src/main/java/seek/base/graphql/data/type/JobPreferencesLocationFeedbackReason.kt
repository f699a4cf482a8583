package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A feedback reason provided by a candidate when they do not want a certain Location.
 */
public class JobPreferencesLocationFeedbackReason {
  public companion object {
    /**
     * Implements JobPreferencesFeedbackReason, so fragments on that interface also match this
     * type.
     */
    public val type: ObjectType = ObjectType.Builder("JobPreferencesLocationFeedbackReason").interfaces(
      listOf(JobPreferencesFeedbackReason.type)).build()
  }
}
