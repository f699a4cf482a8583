/*
 * Turns a JobSearchV7FilterInput into JSON name/value pairs for a request, writing keys in the
 * fixed order of the checks below. Every field is optional: a key is emitted only when its
 * Optional is Present, and Present(null) becomes an explicit JSON null. An Absent field leaves no
 * key at all. The method writes no braces of its own, so it must run inside an object the caller
 * has already opened. Reading is rejected with IllegalStateException because the type only appears
 * as request input.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.JobSearchV7FilterInput

public object JobSearchV7FilterInput_InputAdapter : Adapter<JobSearchV7FilterInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobSearchV7FilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: JobSearchV7FilterInput,
  ) {
    if (value.advertiser is Optional.Present) {
      writer.name("advertiser")
      // NullableStringAdapter.present() unwraps the Present and accepts a null string, writing
      // either the string or null.
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.advertiser)
    }
    if (value.category is Optional.Present) {
      writer.name("category")
      // The list itself may be null and then writes null. Otherwise each element is written as a
      // non-null JSON string inside [ ].
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.category)
    }
    if (value.createdAt is Optional.Present) {
      writer.name("createdAt")
      // createdAt, salaryMin and salaryMax go through NullableAnyAdapter, which writes whatever
      // value is held, including maps, lists, numbers, booleans, strings or null.
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.organisationId is Optional.Present) {
      writer.name("organisationId")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.organisationId)
    }
    if (value.organisationName is Optional.Present) {
      writer.name("organisationName")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.organisationName)
    }
    if (value.newSince is Optional.Present) {
      writer.name("newSince")
      // newSince is written as a JSON integer, or as null when it is Present(null).
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.newSince)
    }
    if (value.salaryMin is Optional.Present) {
      writer.name("salaryMin")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.salaryMin)
    }
    if (value.salaryMax is Optional.Present) {
      writer.name("salaryMax")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.salaryMax)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      AnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.tags)
    }
    if (value.workType is Optional.Present) {
      writer.name("workType")
      AnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.workType)
    }
    if (value.workArrangement is Optional.Present) {
      writer.name("workArrangement")
      AnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.workArrangement)
    }
  }
}
