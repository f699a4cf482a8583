/*
 * Describes the GraphQL union JobSearchV6GptTargeting, whose members are the
 * GptTargetingStringArrayValue and GptTargetingStringValue types.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.UnionType

public class JobSearchV6GptTargeting {
  public companion object {
    public val type: UnionType = UnionType(
        "JobSearchV6GptTargeting",
        GptTargetingStringArrayValue.type, GptTargetingStringValue.type,
    )
  }
}
