/*
 * Exposes an InterfaceType descriptor, not an object type, named SaveJobPreferencesError.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

public class SaveJobPreferencesError {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "SaveJobPreferencesError").build()
  }
}
