/*
 * Converts the create profile avatar mutation response between JSON and Kotlin objects. Data reads
 * the nullable createProfileAvatar object through a buffered obj(true) wrapper.
 * CreateProfileAvatar reads __typename first, then rewinds and re-reads the same object with the
 * success adapter, the failure adapter or both, depending on which type set the typename matches.
 * The failure adapter reads a nested error object through Error. Writing follows the same shape,
 * putting fragment fields straight into the object that holds __typename.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import seek.base.profile.data.graphql.CreateProfileAvatarMutation

object CreateProfileAvatarMutation_ResponseAdapter {
    object Data : Adapter<CreateProfileAvatarMutation.Data> {
        /**
         * There is only one key, so the loop below runs while selectName reports index 0 and stops
         * on any other result.
         */
        val RESPONSE_NAMES: List<String> = listOf("createProfileAvatar")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfileAvatarMutation.Data {
            var createProfileAvatar: CreateProfileAvatarMutation.CreateProfileAvatar? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // obj(true) buffers the whole object before CreateProfileAvatar.fromJson reads it,
                // which is what allows that adapter to call reader.rewind(). nullable() turns a
                // JSON null into a null field. If the key is absent, createProfileAvatar stays
                // null and Data is still built.
                createProfileAvatar = CreateProfileAvatar.obj(true)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
            }
            return CreateProfileAvatarMutation.Data(createProfileAvatar)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProfileAvatarMutation.Data) {
            writer.name("createProfileAvatar")
            CreateProfileAvatar.obj(true).nullable().toJson(writer, customScalarAdapters, value.createProfileAvatar)
        }
    }

    object CreateProfileAvatar : Adapter<CreateProfileAvatarMutation.CreateProfileAvatar> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfileAvatarMutation.CreateProfileAvatar {
            var __typename: String? = null
            // Only __typename is selected in this pass; the object's other fields are read by the
            // fragment adapters after a rewind.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The type name decides which fragments get read, so a missing one fails with
            // IllegalStateException carrying this message.
            checkNotNull(__typename) { "__typename was not found" }
            var onCreateProfileAvatarSuccess: CreateProfileAvatarMutation.OnCreateProfileAvatarSuccess? = null
            // evaluate checks __typename against the given possible type. For example, a typename
            // of CreateProfileAvatarSuccess fills onCreateProfileAvatarSuccess, while the failure
            // field stays null unless its own check also matches.
            if (possibleTypes("CreateProfileAvatarSuccess").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null
                )
            ) {
                // Returns the reader to the start of the buffered object, so the fragment adapter
                // sees avatarId and uploadUrl even if they came before __typename.
                reader.rewind()
                onCreateProfileAvatarSuccess = OnCreateProfileAvatarSuccess.fromJson(reader, customScalarAdapters)
            }
            var onCreateProfileAvatarFailure: CreateProfileAvatarMutation.OnCreateProfileAvatarFailure? = null
            // This check runs independently of the success branch, so neither, one or both
            // fragment fields may end up set. With no match, both stay null.
            if (possibleTypes("CreateProfileAvatarFailure").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null
                )
            ) {
                // Rewinds again, since the success branch may already have read through the
                // object.
                reader.rewind()
                onCreateProfileAvatarFailure = OnCreateProfileAvatarFailure.fromJson(reader, customScalarAdapters)
            }
            return CreateProfileAvatarMutation.CreateProfileAvatar(__typename, onCreateProfileAvatarSuccess, onCreateProfileAvatarFailure)
        }

        /**
         * Fragment fields are written flat into the same object as __typename, with no name or
         * nested braces of their own. This matches how fromJson reads them back from a single
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProfileAvatarMutation.CreateProfileAvatar) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onCreateProfileAvatarSuccess != null) {
                OnCreateProfileAvatarSuccess.toJson(writer, customScalarAdapters, value.onCreateProfileAvatarSuccess!!)
            }
            if (value.onCreateProfileAvatarFailure != null) {
                OnCreateProfileAvatarFailure.toJson(writer, customScalarAdapters, value.onCreateProfileAvatarFailure!!)
            }
        }
    }

    object Error : Adapter<CreateProfileAvatarMutation.Error> {
        val RESPONSE_NAMES: List<String> = listOf("message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfileAvatarMutation.Error {
            var message: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                message = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // message is required. A missing key leaves it null, and !! throws
            // NullPointerException.
            return CreateProfileAvatarMutation.Error(message!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProfileAvatarMutation.Error) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    object OnCreateProfileAvatarSuccess : Adapter<CreateProfileAvatarMutation.OnCreateProfileAvatarSuccess> {
        val RESPONSE_NAMES: List<String> = listOf("avatarId", "uploadUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfileAvatarMutation.OnCreateProfileAvatarSuccess {
            var avatarId: String? = null
            var uploadUrl: String? = null
            // avatarId and uploadUrl can arrive in either order. Any selectName result other than
            // 0 or 1 ends reading.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> avatarId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> uploadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required. A success fragment lacking either key throws
            // NullPointerException here.
            return CreateProfileAvatarMutation.OnCreateProfileAvatarSuccess(avatarId!!, uploadUrl!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProfileAvatarMutation.OnCreateProfileAvatarSuccess) {
            writer.name("avatarId")
            StringAdapter.toJson(writer, customScalarAdapters, value.avatarId)
            writer.name("uploadUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.uploadUrl)
        }
    }

    object OnCreateProfileAvatarFailure : Adapter<CreateProfileAvatarMutation.OnCreateProfileAvatarFailure> {
        val RESPONSE_NAMES: List<String> = listOf("error")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfileAvatarMutation.OnCreateProfileAvatarFailure {
            var error: CreateProfileAvatarMutation.Error? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // Error.obj() consumes the nested object's braces around Error.fromJson, which
                // itself reads only message.
                error = Error.obj().fromJson(reader, customScalarAdapters)
            }
            // A failure fragment without an error key throws NullPointerException here rather than
            // yielding a null error.
            return CreateProfileAvatarMutation.OnCreateProfileAvatarFailure(error!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProfileAvatarMutation.OnCreateProfileAvatarFailure) {
            writer.name("error")
            // The nested error object is written through the same obj() wrapper used when reading,
            // so it gets its own braces, unlike the flattened fragments.
            Error.obj().toJson(writer, customScalarAdapters, value.error)
        }
    }
}
