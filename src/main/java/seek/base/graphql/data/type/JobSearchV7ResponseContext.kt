/*
 * Holds the Apollo schema descriptor naming the JobSearchV7ResponseContext GraphQL object type.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class JobSearchV7ResponseContext {
  companion object {
    val type: ObjectType = ObjectType.Builder("JobSearchV7ResponseContext").build()
  }
}
