/*
 * Converts the JSON response of the follow-status mutation into the
 * SetAldaRelGroupFollowedStatusMutation model classes, and writes them back as JSON. Data reads
 * the single root field through a buffered adapter. SetAldaRelGroupFollowedStatus reads
 * __typename, and only when it equals SetAldaRelGroupFollowedStatusSuccess does it rewind and let
 * the success adapter read categoryId, followed and groupId from the same object. Any other type
 * name leaves the success fragment null, so callers must check it before use. Missing required
 * fields throw NullPointerException at the !! checks.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.SetAldaRelGroupFollowedStatusMutation

object SetAldaRelGroupFollowedStatusMutation_ResponseAdapter {
    object Data : Adapter<SetAldaRelGroupFollowedStatusMutation.Data> {
        /**
         * Index 0 of this list is the only name the root loop accepts.
         */
        val RESPONSE_NAMES: List<String> = listOf("setAldaRelGroupFollowedStatus")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetAldaRelGroupFollowedStatusMutation.Data {
            var _setAldaRelGroupFollowedStatus: SetAldaRelGroupFollowedStatusMutation.SetAldaRelGroupFollowedStatus? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffering with obj(true) lets the inner adapter call rewind after reading
                    // __typename.
                    0 -> _setAldaRelGroupFollowedStatus = SetAldaRelGroupFollowedStatus.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A response without the root field makes !! throw here.
            return SetAldaRelGroupFollowedStatusMutation.Data(
                setAldaRelGroupFollowedStatus = _setAldaRelGroupFollowedStatus!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetAldaRelGroupFollowedStatusMutation.Data) {
            // The caller opens the enclosing object. obj(true) opens and closes the nested one.
            writer.name("setAldaRelGroupFollowedStatus")
            SetAldaRelGroupFollowedStatus.obj(true).toJson(writer, customScalarAdapters, value.setAldaRelGroupFollowedStatus)
        }
    }

    object SetAldaRelGroupFollowedStatus : Adapter<SetAldaRelGroupFollowedStatusMutation.SetAldaRelGroupFollowedStatus> {
        /**
         * The first pass reads only the type name and leaves the other fields for after the
         * rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetAldaRelGroupFollowedStatusMutation.SetAldaRelGroupFollowedStatus {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            var _onSetAldaRelGroupFollowedStatusSuccess: SetAldaRelGroupFollowedStatusMutation.OnSetAldaRelGroupFollowedStatusSuccess? = null
            // Only one concrete type is handled. For any other __typename, the success fragment
            // stays null and the result carries just the type name.
            if (___typename in listOf("SetAldaRelGroupFollowedStatusSuccess")) {
                // Rewinding returns to the first field of this object, so the success adapter can
                // read fields that came before __typename.
                reader.rewind()
                _onSetAldaRelGroupFollowedStatusSuccess = OnSetAldaRelGroupFollowedStatusSuccess.fromJson(reader, customScalarAdapters)
            }

            // A null __typename fails the `in` check, skips the fragment, and then throws at !!.
            return SetAldaRelGroupFollowedStatusMutation.SetAldaRelGroupFollowedStatus(
                __typename = ___typename!!,
                onSetAldaRelGroupFollowedStatusSuccess = _onSetAldaRelGroupFollowedStatusSuccess
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetAldaRelGroupFollowedStatusMutation.SetAldaRelGroupFollowedStatus) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The success fields are written flat into the same object after __typename, which
            // matches how fromJson reads them back.
            value.onSetAldaRelGroupFollowedStatusSuccess?.let { OnSetAldaRelGroupFollowedStatusSuccess.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnSetAldaRelGroupFollowedStatusSuccess : Adapter<SetAldaRelGroupFollowedStatusMutation.OnSetAldaRelGroupFollowedStatusSuccess> {
        /**
         * The when branches below use 0, 1 and 2 for these three names in this order. Adding a
         * name means adding a matching branch.
         */
        val RESPONSE_NAMES: List<String> = listOf("categoryId", "followed", "groupId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetAldaRelGroupFollowedStatusMutation.OnSetAldaRelGroupFollowedStatusSuccess {
            var _categoryId: String? = null
            var _followed: Boolean? = null
            var _groupId: String? = null

            // Fields may arrive in any order. For example,
            // {"groupId":"g","followed":true,"categoryId":"c"} yields indices 2, 1, 0 and fills
            // all three variables.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _categoryId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _followed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _groupId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All three fields are required. If any one is missing, !! throws and no object is
            // built.
            return SetAldaRelGroupFollowedStatusMutation.OnSetAldaRelGroupFollowedStatusSuccess(
                categoryId = _categoryId!!,
                followed = _followed!!,
                groupId = _groupId!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetAldaRelGroupFollowedStatusMutation.OnSetAldaRelGroupFollowedStatusSuccess) {
            // Writes the fields in list order, whatever order they had when read.
            writer.name("categoryId")
            StringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
            writer.name("followed")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.followed)
            writer.name("groupId")
            StringAdapter.toJson(writer, customScalarAdapters, value.groupId)
        }
    }

}
