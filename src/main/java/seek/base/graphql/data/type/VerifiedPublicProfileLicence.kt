/*
 * Describes the verified licence object type and lists PublicProfileLicence as the one interface
 * it implements.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class VerifiedPublicProfileLicence {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("VerifiedPublicProfileLicence").interfaces(listOf(PublicProfileLicence.type)).build()
  }
}
