/*
 * Writes the UpdatePreferredRoleTitles mutation's variables as JSON. The input object goes through
 * its own input adapter, then the locale goes through AnyAdapter. Reading the variables back is
 * refused.
 */
package seek.base.onboarding.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.adapter.UpdatePreferredRoleTitlesInput_InputAdapter
import seek.base.onboarding.data.graphql.UpdatePreferredRoleTitlesMutation

public object UpdatePreferredRoleTitlesMutation_VariablesAdapter : Adapter<UpdatePreferredRoleTitlesMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePreferredRoleTitlesMutation {
    // The variables are only ever sent, so reading them from a response is an error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePreferredRoleTitlesMutation,
  ) {
    // Each name must be followed by exactly one value. The enclosing object is opened and closed
    // by the caller, not here.
    writer.name("input")
    UpdatePreferredRoleTitlesInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
