/*
 * Reads and writes the priority apply verification response, in which the root object and its
 * viewer each carry a __typename alongside fields that belong to fragments. The fragment fields
 * sit in the same JSON object as __typename. Each adapter therefore first scans for its own keys,
 * then rewinds the reader and hands the whole object to the fragment's adapter. The root fragment
 * is read only when the isPriorityApplyCreditRequired variable evaluates true, while the viewer's
 * fragment is read every time. Writing emits __typename and then lets each fragment adapter append
 * its fields to the same object.
 */
package seek.base.apply.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.variable
import seek.base.apply.data.graphql.GetPriorityApplyVerificationQuery
import seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment
import seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragmentImpl_ResponseAdapter
import seek.base.apply.data.graphql.fragment.VerificationNudgesFragment
import seek.base.apply.data.graphql.fragment.VerificationNudgesFragmentImpl_ResponseAdapter

object GetPriorityApplyVerificationQuery_ResponseAdapter {
  object Data : Adapter<GetPriorityApplyVerificationQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPriorityApplyVerificationQuery.Data {
      var __typename: String? = null
      var viewer: GetPriorityApplyVerificationQuery.Viewer? = null
      var priorityApplyCreditFragment: PriorityApplyCreditFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is required; if the key is missing, the !! fails when Data is built.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the viewer object so that Viewer.fromJson can rewind within it.
          1 -> viewer =
              Viewer.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // Evaluates the query variable against the variables held in the adapter context. When it is
      // false the fragment stays null; for example, isPriorityApplyCreditRequired = false gives a
      // Data whose priorityApplyCreditFragment is null.
      if (variable("isPriorityApplyCreditRequired").evaluate(
          customScalarAdapters.adapterContext.variables(), null,
          customScalarAdapters.adapterContext, null)) {
        // The fragment's fields share this object with __typename and viewer, so the reader goes
        // back to the object's start before the fragment adapter scans it.
        reader.rewind()
        priorityApplyCreditFragment = PriorityApplyCreditFragmentImpl_ResponseAdapter.PriorityApplyCreditFragment.fromJson(reader, customScalarAdapters)
      }
      return GetPriorityApplyVerificationQuery.Data(
        __typename = __typename!!,
        viewer = viewer,
        priorityApplyCreditFragment = priorityApplyCreditFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPriorityApplyVerificationQuery.Data
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("viewer")
      Viewer.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.viewer)
      // A null fragment writes nothing, leaving only __typename and viewer. A non-null one adds
      // its fields to this same object without a key of its own.
      if (value.priorityApplyCreditFragment != null) {
        PriorityApplyCreditFragmentImpl_ResponseAdapter.PriorityApplyCreditFragment.toJson(writer,
            customScalarAdapters, value.priorityApplyCreditFragment)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "viewer")
  }

  /**
   * Unlike Data, this adapter reads its fragment unconditionally, with no variable check.
   */
  object Viewer : Adapter<GetPriorityApplyVerificationQuery.Viewer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPriorityApplyVerificationQuery.Viewer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment is read again from the start of this object
      reader.rewind()
      val verificationNudgesFragment = VerificationNudgesFragmentImpl_ResponseAdapter.VerificationNudgesFragment.fromJson(reader, customScalarAdapters)
      
      return GetPriorityApplyVerificationQuery.Viewer(
        __typename = __typename!!,
        verificationNudgesFragment = verificationNudgesFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPriorityApplyVerificationQuery.Viewer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the viewer object, with no name of their
      // own.
      VerificationNudgesFragmentImpl_ResponseAdapter.VerificationNudgesFragment.toJson(writer, customScalarAdapters, value.verificationNudgesFragment)
    }

    /**
     * Only __typename is matched here; the remaining keys are read by the fragment adapter after
     * the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
