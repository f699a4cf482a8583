package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A feedback reason provided by a candidate when they hide a job.
 */
public class HideJobFeedbackReason {
  public companion object {
    /**
     * Declares no interfaces; only this exact name identifies the type.
     */
    public val type: ObjectType = ObjectType.Builder("HideJobFeedbackReason").build()
  }
}
