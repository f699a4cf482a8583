/*
 * Writes a JobSearchV6QueryInput as the fields of a GraphQL input object for a search request.
 * toJson goes through the fields in a fixed order and writes a key only when its Optional is
 * Present, except for locale and siteKey, which are written every time. Each value goes to a
 * scalar, list or Any adapter chain chosen per field, and that chain decides whether null, a list
 * or an untyped value can be written. Like the other input adapters, it writes no braces of its
 * own and never reads.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.JobSearchV6QueryInput

object JobSearchV6QueryInput_InputAdapter : Adapter<JobSearchV6QueryInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobSearchV6QueryInput {
    // This type only goes out in requests and never comes back in responses, so reading is
    // refused.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: JobSearchV6QueryInput,
  ) {
    // The order of these blocks sets the order of keys in the JSON. An Absent field leaves no
    // trace, not even a null.
    if (value.advertiserGroup is Optional.Present) {
      writer.name("advertiserGroup")
      // present() unwraps the Optional.Present and nullable() turns a null list into JSON null.
      // list() writes each element through StringAdapter, so the elements themselves are non-null
      // strings.
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.advertiserGroup)
    }
    if (value.advertiserId is Optional.Present) {
      writer.name("advertiserId")
      // For example, advertiserId = Present(listOf(3, 7)) writes "advertiserId":[3,7], and
      // Present(null) writes "advertiserId":null.
      IntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.advertiserId)
    }
    if (value.baseKeywords is Optional.Present) {
      writer.name("baseKeywords")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.baseKeywords)
    }
    if (value.channel is Optional.Present) {
      writer.name("channel")
      // NullableAnyAdapter takes an untyped value and chooses its JSON form from the value's
      // runtime type. The same chain is used for duplicates, page, pageSize, relatedSearchesCount,
      // salaryType, sortMode and source.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.channel)
    }
    if (value.classification is Optional.Present) {
      writer.name("classification")
      IntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.classification)
    }
    if (value.companyId is Optional.Present) {
      writer.name("companyId")
      IntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.companyId)
    }
    if (value.companyName is Optional.Present) {
      writer.name("companyName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.companyName)
    }
    if (value.companyProfileStructuredDataId is Optional.Present) {
      writer.name("companyProfileStructuredDataId")
      IntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.companyProfileStructuredDataId)
    }
    if (value.companySearch is Optional.Present) {
      writer.name("companySearch")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.companySearch)
    }
    if (value.dateRange is Optional.Present) {
      writer.name("dateRange")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.dateRange)
    }
    if (value.distance is Optional.Present) {
      writer.name("distance")
      // distance is the only field written through NullableDoubleAdapter, so it goes out as a
      // floating-point number, or null for Present(null).
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.distance)
    }
    if (value.duplicates is Optional.Present) {
      writer.name("duplicates")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.duplicates)
    }
    if (value.encodedUrl is Optional.Present) {
      writer.name("encodedUrl")
      // encodedUrl is written as the string it holds; this adapter does no URL encoding or
      // decoding.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.encodedUrl)
    }
    if (value.engineConfig is Optional.Present) {
      writer.name("engineConfig")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.engineConfig)
    }
    if (value.eventCaptureSessionId is Optional.Present) {
      writer.name("eventCaptureSessionId")
      // The event-capture IDs are plain strings, each with its own presence check. Either one can
      // be sent without the other.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.eventCaptureSessionId)
    }
    if (value.eventCaptureUserId is Optional.Present) {
      writer.name("eventCaptureUserId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.eventCaptureUserId)
    }
    if (value.facets is Optional.Present) {
      writer.name("facets")
      // facets, include, queryHints, tags, workArrangement and workType are lists whose elements
      // go through AnyAdapter. The list holds non-null elements of any type that AnyAdapter can
      // write, while the list itself may be null.
      AnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.facets)
    }
    if (value.include is Optional.Present) {
      writer.name("include")
      AnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.include)
    }
    if (value.jobId is Optional.Present) {
      writer.name("jobId")
      IntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.jobId)
    }
    if (value.keywords is Optional.Present) {
      writer.name("keywords")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.keywords)
    }
    // locale is not Optional and is written unconditionally. It goes straight through AnyAdapter,
    // without the present() wrapper the optional fields use.
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    if (value.maxListingDate is Optional.Present) {
      writer.name("maxListingDate")
      // maxListingDate and minListingDate are written as plain strings, with no date formatting or
      // checking here, so the caller supplies the final text.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.maxListingDate)
    }
    if (value.minListingDate is Optional.Present) {
      writer.name("minListingDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.minListingDate)
    }
    if (value.newSince is Optional.Present) {
      writer.name("newSince")
      // newSince and dateRange are single nullable integers written as given, with no range check
      // in this adapter.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.newSince)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
    if (value.queryHints is Optional.Present) {
      writer.name("queryHints")
      AnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.queryHints)
    }
    if (value.relatedSearchesCount is Optional.Present) {
      writer.name("relatedSearchesCount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.relatedSearchesCount)
    }
    if (value.salaryRange is Optional.Present) {
      writer.name("salaryRange")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.salaryRange)
    }
    if (value.salaryType is Optional.Present) {
      writer.name("salaryType")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.salaryType)
    }
    if (value.savedSearchId is Optional.Present) {
      writer.name("savedSearchId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.savedSearchId)
    }
    writer.name("siteKey")
    // siteKey, like locale, is not guarded by a presence check. Its value goes straight to
    // AnyAdapter, so the key appears in every payload.
    AnyAdapter.toJson(writer, customScalarAdapters, value.siteKey)
    if (value.solId is Optional.Present) {
      writer.name("solId")
      // solId uses StringAdapter.nullable() rather than NullableStringAdapter, but the written
      // shape is the same: a string, or null for Present(null).
      StringAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.solId)
    }
    if (value.sortMode is Optional.Present) {
      writer.name("sortMode")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.sortMode)
    }
    if (value.source is Optional.Present) {
      writer.name("source")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.source)
    }
    if (value.stateToken is Optional.Present) {
      writer.name("stateToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.stateToken)
    }
    if (value.subclassification is Optional.Present) {
      writer.name("subclassification")
      // subclassification, like classification, goes out as an array of integers.
      // Present(emptyList()) writes [], which differs from Absent (no key) and from Present(null)
      // (null).
      IntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.subclassification)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      AnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.tags)
    }
    if (value.userId is Optional.Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
    if (value.userQueryId is Optional.Present) {
      writer.name("userQueryId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userQueryId)
    }
    if (value.userSessionId is Optional.Present) {
      writer.name("userSessionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.userSessionId)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.where)
    }
    if (value.whereId is Optional.Present) {
      writer.name("whereId")
      // whereId takes one nullable integer and whereIds takes a list. They are independent keys,
      // and both are written when both are Present.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.whereId)
    }
    if (value.whereIds is Optional.Present) {
      writer.name("whereIds")
      IntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.whereIds)
    }
    if (value.workArrangement is Optional.Present) {
      writer.name("workArrangement")
      AnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.workArrangement)
    }
    // JobInput also writes a workType key, but through NullableStringAdapter.present(). The chains differ,
    // so copying one to the other changes what is written.
    if (value.workType is Optional.Present) {
      writer.name("workType")
      // This block comes last, so when workType is Present it is the final key written.
      AnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.workType)
    }
  }
}
