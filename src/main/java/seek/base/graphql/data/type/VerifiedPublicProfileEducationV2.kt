/*
 * Describes the verified V2 education object type and lists PublicProfileEducationV2 as the one
 * interface it implements.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class VerifiedPublicProfileEducationV2 {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("VerifiedPublicProfileEducationV2").interfaces(listOf(PublicProfileEducationV2.type)).build()
  }
}
