package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * A feedback reason provided by a candidate when updating their job preferences
 */
public class JobPreferencesFeedbackReason {
  public companion object {
    /**
     * Common interface for the company, employment type, location and role title reasons.
     */
    public val type: InterfaceType = InterfaceType.Builder("JobPreferencesFeedbackReason").build()
  }
}
