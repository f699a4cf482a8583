package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import json.JsonOutput
import seek.base.graphql.data.type.JobSearchV7FilterInput

public object JobSearchV7FilterInput_InputAdapter : Adapter<JobSearchV7FilterInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobSearchV7FilterInput {
    // Input-only type: parsing it from a response always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonOutput,
    customScalarAdapters: CustomScalarAdapters,
    value: JobSearchV7FilterInput,
  ) {
    // Each key is written only for a Present value. An Absent filter is left out of the JSON
    // rather than sent as null, which GraphQL treats differently.
    if (value.advertiser is Optional.Present) {
      writer.writeName("advertiser")
      Adapters.e(Adapters.i).toJson(writer,
          customScalarAdapters, value.advertiser)
    }
    // Blocks run in this fixed order. Reordering them changes only the JSON key order, not the
    // meaning of the input object.
    if (value.category is Optional.Present) {
      writer.writeName("category")
      Adapters.e(Adapters.b(Adapters.a(Adapters.a))).toJson(writer,
          customScalarAdapters, value.category)
    }
    if (value.createdAt is Optional.Present) {
      writer.writeName("createdAt")
      Adapters.e(Adapters.m).toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.organisationId is Optional.Present) {
      writer.writeName("organisationId")
      Adapters.e(Adapters.b(Adapters.a(Adapters.a))).toJson(writer,
          customScalarAdapters, value.organisationId)
    }
    if (value.organisationName is Optional.Present) {
      writer.writeName("organisationName")
      Adapters.e(Adapters.b(Adapters.a(Adapters.a))).toJson(writer,
          customScalarAdapters, value.organisationName)
    }
    if (value.newSince is Optional.Present) {
      writer.writeName("newSince")
      Adapters.e(Adapters.k).toJson(writer,
          customScalarAdapters, value.newSince)
    }
    // salaryMin and salaryMax are checked separately, so either bound may be sent without the
    // other.
    if (value.salaryMin is Optional.Present) {
      writer.writeName("salaryMin")
      Adapters.e(Adapters.m).toJson(writer, customScalarAdapters, value.salaryMin)
    }
    if (value.salaryMax is Optional.Present) {
      writer.writeName("salaryMax")
      Adapters.e(Adapters.m).toJson(writer, customScalarAdapters, value.salaryMax)
    }
    // tags, workType and workArrangement share one adapter chain, and category, organisationId and
    // organisationName share another.
    if (value.tags is Optional.Present) {
      writer.writeName("tags")
      Adapters.e(Adapters.b(Adapters.a(Adapters.g))).toJson(writer,
          customScalarAdapters, value.tags)
    }
    if (value.workType is Optional.Present) {
      writer.writeName("workType")
      Adapters.e(Adapters.b(Adapters.a(Adapters.g))).toJson(writer,
          customScalarAdapters, value.workType)
    }
    if (value.workArrangement is Optional.Present) {
      writer.writeName("workArrangement")
      Adapters.e(Adapters.b(Adapters.a(Adapters.g))).toJson(writer,
          customScalarAdapters, value.workArrangement)
    }
  }
}
