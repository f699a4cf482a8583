/*
 * Exposes one shared Apollo ObjectType for the schema type JobSearchQueryMeterEntity, with no
 * interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class JobSearchQueryMeterEntity {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("JobSearchQueryMeterEntity").build()
  }
}
