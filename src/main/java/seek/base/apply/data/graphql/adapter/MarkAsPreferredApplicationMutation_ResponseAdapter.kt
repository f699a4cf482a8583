package seek.base.apply.data.graphql.adapter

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
import seek.base.apply.data.graphql.MarkAsPreferredApplicationMutation

/**
 * Reads and writes the JSON response of MarkAsPreferredApplicationMutation: the application's new
 * priority apply state and the candidate's credit left after it.
 */
public object MarkAsPreferredApplicationMutation_ResponseAdapter {
  public object Data : Adapter<MarkAsPreferredApplicationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "updatePriorityApplyState"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsPreferredApplicationMutation.Data {
      var _updatePriorityApplyState: MarkAsPreferredApplicationMutation.UpdatePriorityApplyState? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _updatePriorityApplyState = UpdatePriorityApplyState.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MarkAsPreferredApplicationMutation.Data(
        updatePriorityApplyState = _updatePriorityApplyState
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkAsPreferredApplicationMutation.Data
    ) {
      writer.name("updatePriorityApplyState")
      UpdatePriorityApplyState.obj().nullable().toJson(writer, customScalarAdapters, value.updatePriorityApplyState)
    }
  }

  public object UpdatePriorityApplyState : Adapter<MarkAsPreferredApplicationMutation.UpdatePriorityApplyState> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "state",
      "priorityApplyCredit"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsPreferredApplicationMutation.UpdatePriorityApplyState {
      var _state: String? = null
      var _priorityApplyCredit: MarkAsPreferredApplicationMutation.PriorityApplyCredit? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _priorityApplyCredit = PriorityApplyCredit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MarkAsPreferredApplicationMutation.UpdatePriorityApplyState(
        state = _state!!,
        priorityApplyCredit = _priorityApplyCredit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkAsPreferredApplicationMutation.UpdatePriorityApplyState
    ) {
      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("priorityApplyCredit")
      PriorityApplyCredit.obj().nullable().toJson(writer, customScalarAdapters, value.priorityApplyCredit)
    }
  }

  public object PriorityApplyCredit : Adapter<MarkAsPreferredApplicationMutation.PriorityApplyCredit> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "credit2"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsPreferredApplicationMutation.PriorityApplyCredit {
      var _credit2: MarkAsPreferredApplicationMutation.Credit2? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Passing true buffers this object so that Credit2.fromJson can call reader.rewind() and
          // read the same fields again for each matching type branch. Without buffering the rewind
          // has nothing to return to.
          0 -> _credit2 = Credit2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MarkAsPreferredApplicationMutation.PriorityApplyCredit(
        credit2 = _credit2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkAsPreferredApplicationMutation.PriorityApplyCredit
    ) {
      writer.name("credit2")
      Credit2.obj(true).nullable().toJson(writer, customScalarAdapters, value.credit2)
    }
  }

  /**
   * @see [MarkAsPreferredApplicationMutation.Credit2]
   */
  public object Credit2 : Adapter<MarkAsPreferredApplicationMutation.Credit2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsPreferredApplicationMutation.Credit2 {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // __typename decides which branch is filled in, so an object without it fails here with
      // IllegalStateException instead of producing a Credit2 with neither branch.
      check(__typename != null) {
        "__typename was not found"
      }

      var onPrioritizedCredit: MarkAsPreferredApplicationMutation.OnPrioritizedCredit? = null
      // This is true only when __typename is "PrioritizedCredit". For any other type name,
      // including an unrecognised one, onPrioritizedCredit stays null.
      if(possibleTypes("PrioritizedCredit").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
       // The loop above already consumed the object's fields while looking for __typename. The
       // reader goes back to the start so OnPrioritizedCredit can read remainingCount, totalCredit
       // and nextRenewalDate from the same object.
       reader.rewind()
       onPrioritizedCredit = OnPrioritizedCredit.fromJson(reader, customScalarAdapters)
      }

      var onPendingCredit: MarkAsPreferredApplicationMutation.OnPendingCredit? = null
      if(possibleTypes("PendingCredit").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
       // This is the same rewind as for PrioritizedCredit. The two checks are independent and each
       // re-reads the object from its start.
       reader.rewind()
       onPendingCredit = OnPendingCredit.fromJson(reader, customScalarAdapters)
      }

      // A single __typename value makes at most one of onPrioritizedCredit and onPendingCredit
      // non-null. Both are null for a type outside the two listed.
      return MarkAsPreferredApplicationMutation.Credit2(
        __typename = __typename, 
        onPrioritizedCredit = onPrioritizedCredit, 
        onPendingCredit = onPendingCredit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkAsPreferredApplicationMutation.Credit2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Branch fields are written straight into the current object after __typename, with no name
      // of their own. This matches how fromJson reads them back from the same level.
      if (value.onPrioritizedCredit != null) {
        OnPrioritizedCredit.toJson(writer, customScalarAdapters, value.onPrioritizedCredit)
      }
      if (value.onPendingCredit != null) {
        OnPendingCredit.toJson(writer, customScalarAdapters, value.onPendingCredit)
      }
    }
  }

  /**
   * @see [MarkAsPreferredApplicationMutation.OnPrioritizedCredit]
   */
  public object OnPrioritizedCredit : Adapter<MarkAsPreferredApplicationMutation.OnPrioritizedCredit> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "remainingCount",
      "totalCredit",
      "nextRenewalDate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsPreferredApplicationMutation.OnPrioritizedCredit {
      var _remainingCount: Int? = null
      var _totalCredit: Int? = null
      var _nextRenewalDate: MarkAsPreferredApplicationMutation.NextRenewalDate? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _remainingCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _totalCredit = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nextRenewalDate = NextRenewalDate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // remainingCount and totalCredit are required, and if either key is missing the !! throws
      // NullPointerException. nextRenewalDate may be absent or null.
      return MarkAsPreferredApplicationMutation.OnPrioritizedCredit(
        remainingCount = _remainingCount!!, 
        totalCredit = _totalCredit!!, 
        nextRenewalDate = _nextRenewalDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkAsPreferredApplicationMutation.OnPrioritizedCredit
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
   * @see [MarkAsPreferredApplicationMutation.NextRenewalDate]
   */
  public object NextRenewalDate : Adapter<MarkAsPreferredApplicationMutation.NextRenewalDate> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "shortAbsoluteLabel"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsPreferredApplicationMutation.NextRenewalDate {
      var _shortAbsoluteLabel: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _shortAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // shortAbsoluteLabel is required, so a NextRenewalDate object without it fails with
      // NullPointerException. The whole nextRenewalDate may still be null.
      return MarkAsPreferredApplicationMutation.NextRenewalDate(
        shortAbsoluteLabel = _shortAbsoluteLabel!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkAsPreferredApplicationMutation.NextRenewalDate
    ) {
      writer.name("shortAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortAbsoluteLabel)
    }
  }

  /**
   * @see [MarkAsPreferredApplicationMutation.OnPendingCredit]
   */
  public object OnPendingCredit : Adapter<MarkAsPreferredApplicationMutation.OnPendingCredit> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "remainingCount",
      "totalCredit",
      "nextRenewalDate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsPreferredApplicationMutation.OnPendingCredit {
      var _remainingCount: Int? = null
      var _totalCredit: Int? = null
      var _nextRenewalDate: MarkAsPreferredApplicationMutation.NextRenewalDate1? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _remainingCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _totalCredit = IntAdapter.fromJson(reader, customScalarAdapters)
          // NextRenewalDate1 is a separate model from NextRenewalDate, though its shape is the
          // same. OnPendingCredit's constructor expects this type, so the two adapters are not
          // interchangeable.
          2 -> _nextRenewalDate = NextRenewalDate1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return MarkAsPreferredApplicationMutation.OnPendingCredit(
        remainingCount = _remainingCount!!, 
        totalCredit = _totalCredit!!, 
        nextRenewalDate = _nextRenewalDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkAsPreferredApplicationMutation.OnPendingCredit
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
   * @see [MarkAsPreferredApplicationMutation.NextRenewalDate1]
   */
  public object NextRenewalDate1 : Adapter<MarkAsPreferredApplicationMutation.NextRenewalDate1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "shortAbsoluteLabel"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsPreferredApplicationMutation.NextRenewalDate1 {
      var _shortAbsoluteLabel: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _shortAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return MarkAsPreferredApplicationMutation.NextRenewalDate1(
        shortAbsoluteLabel = _shortAbsoluteLabel!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkAsPreferredApplicationMutation.NextRenewalDate1
    ) {
      writer.name("shortAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortAbsoluteLabel)
    }
  }
}
