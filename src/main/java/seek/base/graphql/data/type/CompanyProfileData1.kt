/*
 * Holds the Apollo object type descriptor CompanyProfileData1, built from its name alone.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class CompanyProfileData1 {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "CompanyProfileData1").build()
  }
}
