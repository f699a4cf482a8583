package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A feedback reason provided by a candidate when they do not want a certain EmploymentType.
 */
public class JobPreferencesEmploymentTypeFeedbackReason {
  public companion object {
    /**
     * Can appear wherever a JobPreferencesFeedbackReason is the declared field type.
     */
    public val type: ObjectType = ObjectType.Builder("JobPreferencesEmploymentTypeFeedbackReason").interfaces(
      listOf(JobPreferencesFeedbackReason.type)).build()
  }
}
