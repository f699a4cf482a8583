/*
 * Converts the JSON of a priorityApplyCredit selection into nested fragment model objects, and
 * writes those objects back as JSON, using one Apollo Adapter per nesting level. Reading runs
 * top-down. The outer adapter hands the nested object to PriorityApplyCredit, which hands credit2
 * to Credit2. Credit2 reads __typename first, then rewinds and rereads the same object as
 * OnPrioritizedCredit or OnPendingCredit, depending on that type; each of those reads
 * nextRenewalDate through its own adapter. Writing walks the same nesting, and each toJson emits
 * names and values into an object its caller has already opened. The adapters keep no state
 * between calls.
 */
package seek.base.apply.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

public object PriorityApplyCreditFragmentImpl_ResponseAdapter {
  /**
   * @see [seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment]
   */
  public object PriorityApplyCreditFragment : Adapter<seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment> {
    /**
     * Indexes in this list are the branch numbers that selectName returns in fromJson, so any
     * reordering or insertion here must be mirrored in the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "priorityApplyCredit"
    )

    /**
     * Reads fields of an already opened object until selectName reports no further listed name; a
     * missing or null priorityApplyCredit leaves the property null rather than failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment {
      var _priorityApplyCredit: seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.PriorityApplyCredit? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around PriorityApplyCredit.fromJson, and
          // nullable() turns a JSON null into a Kotlin null without calling the inner adapter.
          0 -> _priorityApplyCredit = PriorityApplyCredit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment(
        priorityApplyCredit = _priorityApplyCredit
      )
    }

    /**
     * Writes only the name and value, with no beginObject or endObject, so the caller must already
     * be inside a JSON object; the obj().nullable() chain writes null when priorityApplyCredit is
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment
    ) {
      writer.name("priorityApplyCredit")
      PriorityApplyCredit.obj().nullable().toJson(writer, customScalarAdapters, value.priorityApplyCredit)
    }
  }

  /**
   * @see [seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.PriorityApplyCredit]
   */
  public object PriorityApplyCredit : Adapter<seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.PriorityApplyCredit> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "credit2"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.PriorityApplyCredit {
      var _credit2: seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.Credit2? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the credit2 object so that Credit2.fromJson can call reader.rewind()
          // and read the same fields again for each type condition.
          0 -> _credit2 = Credit2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.PriorityApplyCredit(
        credit2 = _credit2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.PriorityApplyCredit
    ) {
      writer.name("credit2")
      Credit2.obj(true).nullable().toJson(writer, customScalarAdapters, value.credit2)
    }
  }

  /**
   * @see [seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.Credit2]
   */
  public object Credit2 : Adapter<seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.Credit2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The first loop looks only for __typename; the other fields of the object are read later by
     * the inline fragment adapters after a rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.Credit2 {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A response without __typename cannot be matched to a type condition, so this throws
      // IllegalStateException with the given message instead of building a Credit2.
      check(__typename != null) {
        "__typename was not found"
      }

      var onPrioritizedCredit: seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.OnPrioritizedCredit? = null
      // evaluate is true when __typename is among the listed possible types, here only
      // PrioritizedCredit; for any other typename, onPrioritizedCredit stays null.
      if(possibleTypes("PrioritizedCredit").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
       // Moves the reader back to the start of the buffered credit2 object, because the first loop
       // has already consumed it up to its end.
       reader.rewind()
       onPrioritizedCredit = OnPrioritizedCredit.fromJson(reader, customScalarAdapters)
      }

      var onPendingCredit: seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.OnPendingCredit? = null
      // This check is independent of the previous branch and does its own rewind. Example:
      // __typename PendingCredit, remainingCount 2 and totalCredit 5 give onPrioritizedCredit null
      // and an onPendingCredit holding 2, 5 and the parsed nextRenewalDate.
      if(possibleTypes("PendingCredit").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
       reader.rewind()
       onPendingCredit = OnPendingCredit.fromJson(reader, customScalarAdapters)
      }

      return seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.Credit2(
        __typename = __typename, 
        onPrioritizedCredit = onPrioritizedCredit, 
        onPendingCredit = onPendingCredit
      )
    }

    /**
     * Writes the inline fragments' fields flat into the same object after __typename, not as
     * nested objects, which mirrors how fromJson reads them from one object; a null fragment
     * contributes no fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.Credit2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onPrioritizedCredit != null) {
        OnPrioritizedCredit.toJson(writer, customScalarAdapters, value.onPrioritizedCredit)
      }
      if (value.onPendingCredit != null) {
        OnPendingCredit.toJson(writer, customScalarAdapters, value.onPendingCredit)
      }
    }
  }

  /**
   * @see [seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.OnPrioritizedCredit]
   */
  public object OnPrioritizedCredit : Adapter<seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.OnPrioritizedCredit> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "remainingCount",
      "totalCredit",
      "nextRenewalDate"
    )

    /**
     * remainingCount and totalCredit are required: if either key is absent, its variable stays
     * null and the !! below throws NullPointerException. nextRenewalDate may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.OnPrioritizedCredit {
      var _remainingCount: Int? = null
      var _totalCredit: Int? = null
      var _nextRenewalDate: seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.NextRenewalDate? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _remainingCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _totalCredit = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested nextRenewalDate object around
          // NextRenewalDate.fromJson.
          2 -> _nextRenewalDate = NextRenewalDate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.OnPrioritizedCredit(
        remainingCount = _remainingCount!!, 
        totalCredit = _totalCredit!!, 
        nextRenewalDate = _nextRenewalDate
      )
    }

    /**
     * The output field order is fixed by these calls, whatever order fromJson met the fields in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.OnPrioritizedCredit
    ) {
      writer.name("remainingCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.remainingCount)
      writer.name("totalCredit")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCredit)
      writer.name("nextRenewalDate")
      NextRenewalDate.obj().nullable().toJson(writer, customScalarAdapters, value.nextRenewalDate)
    }
  }

  /**
   * @see [seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.NextRenewalDate]
   */
  public object NextRenewalDate : Adapter<seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.NextRenewalDate> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "shortAbsoluteLabel"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.NextRenewalDate {
      var _shortAbsoluteLabel: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _shortAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If shortAbsoluteLabel is absent, !! throws NullPointerException, and the exception
      // propagates out of every enclosing fromJson up to the top adapter.
      return seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.NextRenewalDate(
        shortAbsoluteLabel = _shortAbsoluteLabel!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.NextRenewalDate
    ) {
      writer.name("shortAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortAbsoluteLabel)
    }
  }

  /**
   * @see [seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.OnPendingCredit]
   */
  public object OnPendingCredit : Adapter<seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.OnPendingCredit> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "remainingCount",
      "totalCredit",
      "nextRenewalDate"
    )

    /**
     * Has the same fields and the same required rules as OnPrioritizedCredit, but reads
     * nextRenewalDate into the separate NextRenewalDate1 type, so values from the two branches are
     * of different types.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.OnPendingCredit {
      var _remainingCount: Int? = null
      var _totalCredit: Int? = null
      var _nextRenewalDate: seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.NextRenewalDate1? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _remainingCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _totalCredit = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nextRenewalDate = NextRenewalDate1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.OnPendingCredit(
        remainingCount = _remainingCount!!, 
        totalCredit = _totalCredit!!, 
        nextRenewalDate = _nextRenewalDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.OnPendingCredit
    ) {
      writer.name("remainingCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.remainingCount)
      writer.name("totalCredit")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCredit)
      writer.name("nextRenewalDate")
      NextRenewalDate1.obj().nullable().toJson(writer, customScalarAdapters, value.nextRenewalDate)
    }
  }

  /**
   * @see [seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.NextRenewalDate1]
   */
  public object NextRenewalDate1 : Adapter<seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.NextRenewalDate1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "shortAbsoluteLabel"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.NextRenewalDate1 {
      var _shortAbsoluteLabel: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _shortAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Like NextRenewalDate, this needs shortAbsoluteLabel to be present, or !! throws.
      return seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.NextRenewalDate1(
        shortAbsoluteLabel = _shortAbsoluteLabel!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment.NextRenewalDate1
    ) {
      writer.name("shortAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortAbsoluteLabel)
    }
  }
}
