/*
 * Exposes one shared Apollo ObjectType for JobPreferencesFeedbackReasons, which is not recorded as
 * implementing JobPreferencesFeedbackReason.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class JobPreferencesFeedbackReasons {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("JobPreferencesFeedbackReasons").build()
  }
}
