/*
 * Reads and writes the GetPersonalDetails response JSON with Apollo adapters. Data reads the
 * nullable viewer field through the Viewer adapter. Viewer reads __typename, rewinds, and lets the
 * personal details fragment adapter read the same object again. On writing, it puts both back into
 * one flat object.
 */
package seek.base.profileshared.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.fragment.PersonalDetailsFragmentImpl_ResponseAdapter
import seek.base.profileshared.data.graphql.GetPersonalDetailsQuery

public object GetPersonalDetailsQuery_ResponseAdapter {
  public object Data : Adapter<GetPersonalDetailsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonalDetailsQuery.Data {
      var _viewer: GetPersonalDetailsQuery.Viewer? = null

      // Loops until selectName gives anything other than 0, so a response without viewer leaves it
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) hands Viewer a buffered reader, which its rewind needs. nullable() turns a
          // JSON null viewer into null.
          0 -> _viewer = Viewer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPersonalDetailsQuery.Data(
        viewer = _viewer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPersonalDetailsQuery.Data,
    ) {
      writer.name("viewer")
      Viewer.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<GetPersonalDetailsQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonalDetailsQuery.Viewer {
      var __typename: String? = null
      // Only __typename is picked here; the loop ends once selectName returns anything but its
      // index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the viewer object, so the fragment adapter sees every field,
      // __typename included.
      reader.rewind()
      val personalDetailsFragment =
          PersonalDetailsFragmentImpl_ResponseAdapter.PersonalDetailsFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename throws a NullPointerException at the !! operator.
      return GetPersonalDetailsQuery.Viewer(
        __typename = __typename!!,
        personalDetailsFragment = personalDetailsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPersonalDetailsQuery.Viewer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into the same object after __typename, matching how fromJson
      // reads them.
      PersonalDetailsFragmentImpl_ResponseAdapter.PersonalDetailsFragment.toJson(writer, customScalarAdapters, value.personalDetailsFragment)
    }
  }
}
