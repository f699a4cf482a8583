/*
 * Exposes one shared Apollo ObjectType for the schema type JobSearchQueryMeterSearchStrength,
 * declaring no interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class JobSearchQueryMeterSearchStrength {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("JobSearchQueryMeterSearchStrength").build()
  }
}
