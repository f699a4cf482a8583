package seek.base.graphql.data.type

import com.apollographql.apollo3.api.UnionType

public class UpdateProfileVisibility2Payload {
  public companion object {
    public val type: UnionType = UnionType("UpdateProfileVisibility2Payload")
  }
}
