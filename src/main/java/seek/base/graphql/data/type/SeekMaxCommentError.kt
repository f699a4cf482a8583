/*
 * Holds only the schema object type descriptor named after this class.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class SeekMaxCommentError {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "SeekMaxCommentError").build()
  }
}
