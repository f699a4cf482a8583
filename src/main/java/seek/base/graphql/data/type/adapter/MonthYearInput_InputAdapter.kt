/*
 * Serializes a MonthYearInput as two integer fields, month then year; other input adapters use it
 * for nested values, and it cannot decode.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.MonthYearInput

public object MonthYearInput_InputAdapter : Adapter<MonthYearInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MonthYearInput {
    // Decoding throws, so this adapter only writes.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MonthYearInput,
  ) {
    writer.name("month")
    // Both Ints are written as they are, so month 3 and year 2020 give "month":3,"year":2020.
    IntAdapter.toJson(writer, customScalarAdapters, value.month)
    writer.name("year")
    IntAdapter.toJson(writer, customScalarAdapters, value.year)
  }
}
