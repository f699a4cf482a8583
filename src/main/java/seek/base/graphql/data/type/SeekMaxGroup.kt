/*
 * Holds only the schema interface type descriptor named after this class.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

public class SeekMaxGroup {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "SeekMaxGroup").build()
  }
}
