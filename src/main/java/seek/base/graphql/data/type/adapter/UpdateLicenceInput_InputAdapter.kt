/*
 * Serializes an UpdateLicenceInput into request JSON, mixing required fields (name, noExpiryDate)
 * with optional ones that are each written only when their Optional is Present; fields go out in a
 * fixed order, and nested values are delegated to the month-year and ontology input adapters via
 * obj().
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.MonthYearInput
import seek.base.graphql.data.type.OntologyStructuredDataInput
import seek.base.graphql.data.type.UpdateLicenceInput
import seek.base.graphql.data.type.adapter.MonthYearInput_InputAdapter
import seek.base.graphql.data.type.adapter.OntologyStructuredDataInput_InputAdapter

public object UpdateLicenceInput_InputAdapter : Adapter<UpdateLicenceInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLicenceInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateLicenceInput,
  ) {
    // An Absent id leaves the key out, whereas Present(null) writes "id": null.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    writer.name("name")
    OntologyStructuredDataInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.name)
    if (value.issuingOrganisation is Optional.Present) {
      writer.name("issuingOrganisation")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.issuingOrganisation)
    }
    if (value.issueDate is Optional.Present) {
      writer.name("issueDate")
      // The chain unwraps Present, lets null through as a JSON null, and otherwise writes a nested
      // object through MonthYearInput_InputAdapter.
      MonthYearInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.issueDate)
    }
    if (value.expiryDate is Optional.Present) {
      writer.name("expiryDate")
      // Same handling as issueDate, e.g. Present(null) gives "expiryDate": null and Absent gives
      // no key.
      MonthYearInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.expiryDate)
    }
    writer.name("noExpiryDate")
    // noExpiryDate is required and is written on every call, independent of whether expiryDate was
    // sent.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.noExpiryDate)
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
  }
}
