/*
 * Exposes an Apollo InterfaceType descriptor, which the facet count item object types list among
 * their interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

class JobSearchV6FacetsCountItem {
  companion object {
    val type = InterfaceType.Builder(name = "JobSearchV6FacetsCountItem").build()
  }
}
