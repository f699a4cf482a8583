/*
 * Exposes an Apollo ObjectType descriptor for this object, which is declared as implementing the
 * JobSearchV6DataTag interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class JobSearchV6DataTagUrgent {
  companion object {
    val type = ObjectType.Builder(name = "JobSearchV6DataTagUrgent").interfaces(listOf(JobSearchV6DataTag.type)).build()
  }
}
