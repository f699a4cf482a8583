/*
 * Exposes one shared Apollo ObjectType for the schema type JobSearchV5ApiParameters, with no
 * interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class JobSearchV5ApiParameters {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("JobSearchV5ApiParameters").build()
  }
}
