/*
 * Serializes a QuestionnaireAnswerInput for a GraphQL request by writing "id" and then "answers"
 * into an already-open JSON object; fromJson refuses to parse.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import seek.base.graphql.data.type.QuestionnaireAnswerInput

public object QuestionnaireAnswerInput_InputAdapter : Adapter<QuestionnaireAnswerInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionnaireAnswerInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionnaireAnswerInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("answers")
    // Every answer is written as a string element of a JSON array, keeping list order; an empty
    // answers list is still sent, as [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.answers)
  }
}
