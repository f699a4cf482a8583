/*
 * Exposes an Apollo ObjectType descriptor for this GraphQL object, which is registered as
 * implementing the JobSearchV6ResultSortMode interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class JobSearchV6ResultListedDateSortModeValue {
  companion object {
    val type = ObjectType.Builder(name = "JobSearchV6ResultListedDateSortModeValue").interfaces(listOf(JobSearchV6ResultSortMode.type)).build()
  }
}
