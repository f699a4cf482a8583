/*
 * Declares the ReportProfileSuccessPayload GraphQL object type, built from its name alone.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class ReportProfileSuccessPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReportProfileSuccessPayload").build()
  }
}
