/*
 * Exposes one shared Apollo ObjectType for the schema type JobFit, with no interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class JobFit {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("JobFit").build()
  }
}
