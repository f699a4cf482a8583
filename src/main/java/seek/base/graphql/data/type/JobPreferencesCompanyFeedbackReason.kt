package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A feedback reason provided by a candidate when they do not want to see a Company.
 */
public class JobPreferencesCompanyFeedbackReason {
  public companion object {
    /**
     * Implements JobPreferencesFeedbackReason, like the employment type, location and role title
     * reasons.
     */
    public val type: ObjectType = ObjectType.Builder("JobPreferencesCompanyFeedbackReason").interfaces(
      listOf(JobPreferencesFeedbackReason.type)).build()
  }
}
