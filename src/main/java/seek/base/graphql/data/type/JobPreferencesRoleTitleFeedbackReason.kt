package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A feedback reason provided by a candidate when they do not want a certain RoleTitle
 */
public class JobPreferencesRoleTitleFeedbackReason {
  public companion object {
    /**
     * Declares JobPreferencesFeedbackReason as its only interface.
     */
    public val type: ObjectType = ObjectType.Builder("JobPreferencesRoleTitleFeedbackReason").interfaces(
      listOf(JobPreferencesFeedbackReason.type)).build()
  }
}
