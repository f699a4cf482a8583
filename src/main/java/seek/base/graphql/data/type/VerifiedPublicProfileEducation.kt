/*
 * Describes the verified education object type and lists PublicProfileEducation, read from that
 * interface's companion, as the interface it implements.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class VerifiedPublicProfileEducation {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("VerifiedPublicProfileEducation").interfaces(listOf(PublicProfileEducation.type)).build()
  }
}
