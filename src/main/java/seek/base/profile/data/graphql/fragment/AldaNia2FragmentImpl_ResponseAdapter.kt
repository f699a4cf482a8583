/*
 * Converts the JSON found under the "profileInsights2" key into AldaNia2Fragment values and back,
 * using one adapter object for each nested type. Reading flows from AldaNia2Fragment to AldaNia2,
 * which reads two counts and a list of activities. Each activity goes through Activity, which uses
 * Date and then, depending on __typename, one of three inline-fragment adapters. Those adapters
 * use Job and their own Advertiser variant. Each fromJson maps keys through selectName against its
 * RESPONSE_NAMES, so the order of every list must match the indices in its when branches.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

public object AldaNia2FragmentImpl_ResponseAdapter {
  public object AldaNia2Fragment :
      Adapter<seek.base.profile.data.graphql.fragment.AldaNia2Fragment> {
    /**
     * The single JSON key "profileInsights2" is stored in the Kotlin property aldaNia2, so the
     * JSON name and the property name differ.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "profileInsights2"
    )

    /**
     * Reads from an object the caller has already begun, since no beginObject is called here.
     * selectName skips any key not in RESPONSE_NAMES and returns -1 when the object has no more
     * names, and that is what ends the loop.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.profile.data.graphql.fragment.AldaNia2Fragment {
      var _aldaNia2: seek.base.profile.data.graphql.fragment.AldaNia2Fragment.AldaNia2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key and an explicit null both leave aldaNia2 null in the result.
          0 -> _aldaNia2 =
              AldaNia2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response with no matching key at all still yields a fragment, with aldaNia2
      // null.
      return seek.base.profile.data.graphql.fragment.AldaNia2Fragment(
        aldaNia2 = _aldaNia2
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.profile.data.graphql.fragment.AldaNia2Fragment,
    ) {
      // The key is always written, so a null aldaNia2 comes out as an explicit JSON null
      // rather than an absent key.
      writer.name("profileInsights2")
      // obj() wraps AldaNia2 in beginObject/endObject, and nullable() handles a null value, so
      // AldaNia2.toJson only writes name/value pairs.
      AldaNia2.obj().nullable().toJson(writer, customScalarAdapters, value.aldaNia2)
    }
  }

  public object AldaNia2 :
      Adapter<seek.base.profile.data.graphql.fragment.AldaNia2Fragment.AldaNia2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "searchImpressionCount",
      "viewCount",
      "activities"
    )

    /**
     * Reads inside an object already opened by the obj() wrapper from the caller. Keys may arrive
     * in any order, and unknown keys are skipped.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.profile.data.graphql.fragment.AldaNia2Fragment.AldaNia2 {
      var _searchImpressionCount: Int? = null
      var _viewCount: Int? = null
      var _activities: List<seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Activity>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter reads a JSON number into a non-null Int. There is no nullable() wrapper
          // here, unlike the fragment's top-level field.
          0 -> _searchImpressionCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _viewCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each activity object in memory so that Activity.fromJson can call
          // rewind on it. Without buffering, the inline-fragment passes could not re-read the
          // object. With no nullable() wrapper, neither the list nor its elements accept null.
          2 -> _activities = Activity.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. A key missing from the JSON leaves its local null, and the
      // !! here throws NullPointerException, but only after the whole object has been consumed.
      return seek.base.profile.data.graphql.fragment.AldaNia2Fragment.AldaNia2(
        searchImpressionCount = _searchImpressionCount!!,
        viewCount = _viewCount!!,
        activities = _activities!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.profile.data.graphql.fragment.AldaNia2Fragment.AldaNia2,
    ) {
      // Keys are written in the fixed order searchImpressionCount, viewCount, activities, whatever
      // order they were read in.
      writer.name("searchImpressionCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.searchImpressionCount)

      writer.name("viewCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.viewCount)

      writer.name("activities")
      // The same buffered element adapter is used for writing, so each activity is wrapped in its
      // own beginObject/endObject.
      Activity.obj(true).list().toJson(writer, customScalarAdapters, value.activities)
    }
  }

  /**
   * Holds the fields shared by every activity and chooses the type-specific part by __typename. It
   * depends on being handed a rewindable, buffered reader by its caller.
   */
  public object Activity :
      Adapter<seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Activity> {
    /**
     * __typename is index 0 but may appear anywhere in the JSON object. The loop reads every key
     * before any type check, so the key order does not matter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "sourceLabel",
      "date"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Activity {
      var __typename: String? = null
      var _sourceLabel: String? = null
      var _date: seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Date? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sourceLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _date = Date.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This check runs before the !! checks on sourceLabel and date, so a missing __typename is
      // reported as IllegalStateException even when other fields are also missing.
      if (__typename == null) {
          throw IllegalStateException("__typename was not found")
      }
      // Each matching inline fragment re-reads the buffered object from its start.
      var onAldaNiaJobSentActivity2: seek.base.profile.data.graphql.fragment.AldaNia2Fragment.OnAldaNiaJobSentActivity2? = null
      // A single-name possibleTypes matches only when __typename equals that name. For example,
      // __typename "ProfileInsightsMessageSentActivity2" fails this test, passes the one at the
      // second check, and fails the third, so only onAldaNiaMessageSentActivity2 gets filled.
      if (possibleTypes("ProfileInsightsJobSentActivity2").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The first pass already consumed every key of the activity. Rewinding returns to the
        // object's start, so the fragment adapter can pick out __typename and its own fields while
        // skipping sourceLabel and date.
        reader.rewind()
        onAldaNiaJobSentActivity2 =
            OnAldaNiaJobSentActivity2.fromJson(reader, customScalarAdapters)
      }
      var onAldaNiaMessageSentActivity2: seek.base.profile.data.graphql.fragment.AldaNia2Fragment.OnAldaNiaMessageSentActivity2? = null
      // Same pattern as above, for the message-sent shape, which reads only __typename and
      // advertiser.
      if (possibleTypes("ProfileInsightsMessageSentActivity2").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAldaNiaMessageSentActivity2 =
            OnAldaNiaMessageSentActivity2.fromJson(reader, customScalarAdapters)
      }
      var onAldaNiaResumeDownloadedActivity2: seek.base.profile.data.graphql.fragment.AldaNia2Fragment.OnAldaNiaResumeDownloadedActivity2? =
          null
      // Same pattern, for the resume-downloaded shape, which also reads only __typename and
      // advertiser.
      if (possibleTypes("ProfileInsightsResumeDownloadedActivity2").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAldaNiaResumeDownloadedActivity2 =
            OnAldaNiaResumeDownloadedActivity2.fromJson(reader, customScalarAdapters)
      }
      // The three type names differ, so at most one fragment field is non-null. An unrecognised
      // __typename is not an error: all three stay null and only the shared fields are returned.
      return seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Activity(
        __typename = __typename!!,
        sourceLabel = _sourceLabel!!,
        date = _date!!,
        onAldaNiaJobSentActivity2 = onAldaNiaJobSentActivity2,
        onAldaNiaMessageSentActivity2 = onAldaNiaMessageSentActivity2,
        onAldaNiaResumeDownloadedActivity2 = onAldaNiaResumeDownloadedActivity2
      )
    }

    /**
     * Writes the shared fields and then any non-null fragment's fields into the same JSON object.
     * The fragment adapters are called directly rather than through obj(), so they open no nested
     * object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Activity,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("sourceLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.sourceLabel)

      writer.name("date")
      Date.obj().toJson(writer, customScalarAdapters, value.date)

      // Each fragment writer emits its own __typename and advertiser or job keys right after date,
      // still inside this activity's object.
      value.onAldaNiaJobSentActivity2?.let { it ->
        OnAldaNiaJobSentActivity2.toJson(writer, customScalarAdapters, it)
      }
      value.onAldaNiaMessageSentActivity2?.let { it ->
        OnAldaNiaMessageSentActivity2.toJson(writer, customScalarAdapters, it)
      }
      value.onAldaNiaResumeDownloadedActivity2?.let { it ->
        OnAldaNiaResumeDownloadedActivity2.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Both labels are required strings. Date is read through an unbuffered obj(), because nothing
   * rewinds inside it.
   */
  public object Date :
      Adapter<seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Date> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "shortLabel",
      "longLabel"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Date {
      var _shortLabel: String? = null
      var _longLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shortLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing shortLabel or longLabel makes the matching !! throw NullPointerException.
      return seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Date(
        shortLabel = _shortLabel!!,
        longLabel = _longLabel!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Date,
    ) {
      writer.name("shortLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortLabel)

      writer.name("longLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.longLabel)
    }
  }

  /**
   * Runs on the rewound activity object, so it sees sourceLabel and date too. Those keys are not
   * in its RESPONSE_NAMES, and selectName skips them.
   */
  public object OnAldaNiaJobSentActivity2 :
      Adapter<seek.base.profile.data.graphql.fragment.AldaNia2Fragment.OnAldaNiaJobSentActivity2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "advertiser",
      "job"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.profile.data.graphql.fragment.AldaNia2Fragment.OnAldaNiaJobSentActivity2 {
      var __typename: String? = null
      var _advertiser: seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Advertiser? = null
      var _job: seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Job? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // advertiser may be absent or JSON null. In both cases it stays null, because nullable()
          // accepts null and no !! is applied to it.
          1 -> _advertiser = Advertiser.obj().nullable().fromJson(reader, customScalarAdapters)
          // job follows the same rule as advertiser: absent or null both give a null job.
          2 -> _job = Job.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is required here, and in practice Activity has already confirmed it before
      // calling this adapter.
      return seek.base.profile.data.graphql.fragment.AldaNia2Fragment.OnAldaNiaJobSentActivity2(
        __typename = __typename!!,
        advertiser = _advertiser,
        job = _job
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.profile.data.graphql.fragment.AldaNia2Fragment.OnAldaNiaJobSentActivity2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("advertiser")
      // A null advertiser is written as an explicit JSON null under its key, not omitted.
      Advertiser.obj().nullable().toJson(writer, customScalarAdapters, value.advertiser)

      writer.name("job")
      Job.obj().nullable().toJson(writer, customScalarAdapters, value.job)
    }
  }

  /**
   * Reads the advertiser of the job-sent shape. Both id and name must be present, or the !! below
   * throws NullPointerException.
   */
  public object Advertiser :
      Adapter<seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Advertiser> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Advertiser {
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing id or name fails here even though the enclosing advertiser field itself is
      // nullable.
      return seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Advertiser(
        id = _id!!,
        name = _name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Advertiser,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Both id and title are required whenever a job object is present. Only the job object as a
   * whole may be null.
   */
  public object Job :
      Adapter<seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Job> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Job {
      var _id: String? = null
      var _title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A job object lacking id or title throws NullPointerException here, rather than producing a
      // null job.
      return seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Job(
        id = _id!!,
        title = _title!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Job,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Same reading pattern as the job-sent adapter but without job. Its advertiser uses Advertiser1,
   * so its result type differs from the job-sent shape.
   */
  public object OnAldaNiaMessageSentActivity2 :
      Adapter<seek.base.profile.data.graphql.fragment.AldaNia2Fragment.OnAldaNiaMessageSentActivity2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "advertiser"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.profile.data.graphql.fragment.AldaNia2Fragment.OnAldaNiaMessageSentActivity2 {
      var __typename: String? = null
      var _advertiser: seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Advertiser1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _advertiser = Advertiser1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is required. A missing or null advertiser stays null.
      return seek.base.profile.data.graphql.fragment.AldaNia2Fragment.OnAldaNiaMessageSentActivity2(
        __typename = __typename!!,
        advertiser = _advertiser
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.profile.data.graphql.fragment.AldaNia2Fragment.OnAldaNiaMessageSentActivity2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("advertiser")
      Advertiser1.obj().nullable().toJson(writer, customScalarAdapters, value.advertiser)
    }
  }

  /**
   * Reads the same id and name keys as Advertiser but builds an Advertiser1. It is only reached
   * through OnAldaNiaMessageSentActivity2.
   */
  public object Advertiser1 :
      Adapter<seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Advertiser1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Advertiser1 {
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and name are required, as in Advertiser.
      return seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Advertiser1(
        id = _id!!,
        name = _name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Advertiser1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Mirrors OnAldaNiaMessageSentActivity2 key for key, but produces its own type and uses
   * Advertiser2.
   */
  public object OnAldaNiaResumeDownloadedActivity2 :
      Adapter<seek.base.profile.data.graphql.fragment.AldaNia2Fragment.OnAldaNiaResumeDownloadedActivity2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "advertiser"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.profile.data.graphql.fragment.AldaNia2Fragment.OnAldaNiaResumeDownloadedActivity2 {
      var __typename: String? = null
      var _advertiser: seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Advertiser2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _advertiser = Advertiser2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is required. A missing or null advertiser stays null.
      return seek.base.profile.data.graphql.fragment.AldaNia2Fragment.OnAldaNiaResumeDownloadedActivity2(
        __typename = __typename!!,
        advertiser = _advertiser
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.profile.data.graphql.fragment.AldaNia2Fragment.OnAldaNiaResumeDownloadedActivity2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("advertiser")
      Advertiser2.obj().nullable().toJson(writer, customScalarAdapters, value.advertiser)
    }
  }

  /**
   * Reads the same id and name keys as the other advertiser adapters but builds an Advertiser2. It
   * is only reached through OnAldaNiaResumeDownloadedActivity2.
   */
  public object Advertiser2 :
      Adapter<seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Advertiser2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Advertiser2 {
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and name are required, and a missing one throws NullPointerException.
      return seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Advertiser2(
        id = _id!!,
        name = _name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.profile.data.graphql.fragment.AldaNia2Fragment.Advertiser2,
    ) {
      // Writes id and then name, the same order used by the other two advertiser adapters.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
