/*
 * Writes the DeleteQualification mutation's single variable into the caller's open object;
 * fromJson always throws.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.adapter.DeleteQualificationInput_InputAdapter
import seek.base.profile.data.graphql.DeleteQualificationMutation

public object DeleteQualificationMutation_VariablesAdapter : Adapter<DeleteQualificationMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteQualificationMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteQualificationMutation,
  ) {
    // The key must match the variable name in the mutation's document, deleteQualificationInput,
    // or the server receives the value under a name it never binds.
    writer.name("deleteQualificationInput")
    // obj() wraps the input adapter so the input is written as its own nested JSON object.
    DeleteQualificationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.deleteQualificationInput)
  }
}
