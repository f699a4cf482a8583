/*
 * Converts the JSON response of the profile-visibility update mutation to and from its Kotlin
 * model. The top field is polymorphic: UpdateProfileVisibility2 first reads __typename. It then
 * rewinds the reader and gives the same JSON object to the success adapter, the failure adapter,
 * or both, depending on which possible types the typename matches. That rewind relies on Data
 * reading the field through obj(true), which buffers the object. The success branch leads through
 * viewer to an optional profileVisibility2 with id, name and description. The failure branch
 * carries a required error with __typename and message.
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
import seek.base.profile.data.graphql.UpdateProfileVisibility2Mutation

object UpdateProfileVisibility2Mutation_ResponseAdapter {
    object Data : Adapter<UpdateProfileVisibility2Mutation.Data> {
        val RESPONSE_NAMES = listOf("updateProfileVisibility2")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UpdateProfileVisibility2Mutation.Data {
            var updateProfileVisibility2: UpdateProfileVisibility2Mutation.UpdateProfileVisibility2? =
                null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so that the UpdateProfileVisibility2
                    // adapter can call rewind() and read it a second time. The plain obj() used
                    // elsewhere gives no such buffering.
                    0 ->
                        updateProfileVisibility2 =
                            UpdateProfileVisibility2.obj(true)
                                .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This field is required. If the response lacks it, the variable stays null and !!
            // throws NullPointerException.
            return UpdateProfileVisibility2Mutation.Data(
                updateProfileVisibility2 = updateProfileVisibility2!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateProfileVisibility2Mutation.Data,
        ) {
            writer.name("updateProfileVisibility2")
            UpdateProfileVisibility2.obj(true)
                .toJson(writer, customScalarAdapters, value.updateProfileVisibility2)
        }
    }

    object UpdateProfileVisibility2 :
        Adapter<UpdateProfileVisibility2Mutation.UpdateProfileVisibility2> {
        /**
         * This first pass selects only __typename. The fields of each branch are read afterwards
         * by the branch adapters, from the same rewound object.
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UpdateProfileVisibility2Mutation.UpdateProfileVisibility2 {
            var __typename: String? = null

            // Both branch results stay null unless __typename matches the corresponding possible
            // type.
            var onUpdateProfileVisibility2Success:
                    UpdateProfileVisibility2Mutation.OnUpdateProfileVisibility2Success? =
                null
            var onUpdateProfileVisibility2Failure:
                    UpdateProfileVisibility2Mutation.OnUpdateProfileVisibility2Failure? =
                null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A branch cannot be chosen without __typename, so a response that lacks it fails here
            // with a named message.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // evaluate checks __typename against the possible types listed here. For example,
            // "UpdateProfileVisibility2Success" makes this true and the failure check below false,
            // so only onUpdateProfileVisibility2Success is filled.
            val condition_isUpdateProfileVisibility2Success =
                possibleTypes("UpdateProfileVisibility2Success").evaluate(
                    customScalarAdapters.adapterContext.variables(),

                    __typename,
                    customScalarAdapters.adapterContext,

                    null,
                )

            if (condition_isUpdateProfileVisibility2Success) {
                // The loop above has already consumed this object, so rewind returns the reader to
                // its start before the branch adapter reads it. This depends on the buffering that
                // Data sets up with obj(true).
                reader.rewind()
                onUpdateProfileVisibility2Success =

                    OnUpdateProfileVisibility2Success.fromJson(reader, customScalarAdapters)
            }
            // This check runs independently of the success check, so each one that matches leads
            // to its own rewind and read of the same object.
            val condition_isUpdateProfileVisibility2Failure =
                possibleTypes("UpdateProfileVisibility2Failure").evaluate(
                    customScalarAdapters.adapterContext.variables(),

                    __typename,
                    customScalarAdapters.adapterContext,

                    null,
                )

            if (condition_isUpdateProfileVisibility2Failure) {
                reader.rewind()
                onUpdateProfileVisibility2Failure =

                    OnUpdateProfileVisibility2Failure.fromJson(reader, customScalarAdapters)
            }
            // When the typename matches neither possible type, both branches stay null and the
            // result carries only __typename.
            return UpdateProfileVisibility2Mutation.UpdateProfileVisibility2(
                __typename = __typename!!,
                onUpdateProfileVisibility2Success = onUpdateProfileVisibility2Success,
                onUpdateProfileVisibility2Failure = onUpdateProfileVisibility2Failure,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateProfileVisibility2Mutation.UpdateProfileVisibility2,
        ) {
            // Writes one flat object: __typename, then the fields of each non-null branch. This
            // mirrors fromJson, which reads them all from the same object. The braces come from
            // the caller's obj(true) wrapper.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            if (value.onUpdateProfileVisibility2Success != null) {
                OnUpdateProfileVisibility2Success.toJson(
                    writer,
                    customScalarAdapters,
                    value.onUpdateProfileVisibility2Success,
                )
            }

            if (value.onUpdateProfileVisibility2Failure != null) {
                OnUpdateProfileVisibility2Failure.toJson(
                    writer,
                    customScalarAdapters,
                    value.onUpdateProfileVisibility2Failure,
                )
            }
        }
    }

    object OnUpdateProfileVisibility2Success :
        Adapter<UpdateProfileVisibility2Mutation.OnUpdateProfileVisibility2Success> {
        val RESPONSE_NAMES = listOf("viewer")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UpdateProfileVisibility2Mutation.OnUpdateProfileVisibility2Success {
            // viewer is optional. A missing or null viewer gives a success result whose viewer is
            // null.
            var viewer: UpdateProfileVisibility2Mutation.Viewer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        viewer =
                            Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdateProfileVisibility2Mutation.OnUpdateProfileVisibility2Success(viewer = viewer)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateProfileVisibility2Mutation.OnUpdateProfileVisibility2Success,
        ) {
            writer.name("viewer")
            Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object Viewer : Adapter<UpdateProfileVisibility2Mutation.Viewer> {
        val RESPONSE_NAMES = listOf("profileVisibility2")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UpdateProfileVisibility2Mutation.Viewer {
            // An absent or null profileVisibility2 leaves this null, and the Viewer is still
            // built.
            var profileVisibility2: UpdateProfileVisibility2Mutation.ProfileVisibility2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        profileVisibility2 =
                            ProfileVisibility2.obj().nullable()
                                .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdateProfileVisibility2Mutation.Viewer(profileVisibility2 = profileVisibility2)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateProfileVisibility2Mutation.Viewer,
        ) {
            writer.name("profileVisibility2")
            ProfileVisibility2.obj().nullable()
                .toJson(writer, customScalarAdapters, value.profileVisibility2)
        }
    }

    object ProfileVisibility2 :
        Adapter<UpdateProfileVisibility2Mutation.ProfileVisibility2> {
        val RESPONSE_NAMES = listOf(
            "id",
            "name",
            "description",
        )

        /**
         * All three strings are required. Fields may arrive in any order, because each is matched
         * by its index in RESPONSE_NAMES: "description" read first returns 2 and fills
         * description.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UpdateProfileVisibility2Mutation.ProfileVisibility2 {
            var id: String? = null

            var name: String? = null

            var description: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 ->
                        description =
                            StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing id, name or description leaves its variable null, and the matching !!
            // throws NullPointerException.
            return UpdateProfileVisibility2Mutation.ProfileVisibility2(
                id = id!!,
                name = name!!,
                description = description!!,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateProfileVisibility2Mutation.ProfileVisibility2,
        ) {
            // Fields are always written in the order id, name, description, whatever order they
            // were read in.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    object OnUpdateProfileVisibility2Failure :
        Adapter<UpdateProfileVisibility2Mutation.OnUpdateProfileVisibility2Failure> {
        val RESPONSE_NAMES = listOf("error")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UpdateProfileVisibility2Mutation.OnUpdateProfileVisibility2Failure {
            // error is required and, unlike viewer in the success branch, is not wrapped in
            // nullable().
            var error: UpdateProfileVisibility2Mutation.Error? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        error =
                            Error.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A failure object without error leaves the variable null, so !! throws and the read
            // of the whole response fails.
            return UpdateProfileVisibility2Mutation.OnUpdateProfileVisibility2Failure(
                error = error!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateProfileVisibility2Mutation.OnUpdateProfileVisibility2Failure,
        ) {
            writer.name("error")
            Error.obj().toJson(writer, customScalarAdapters, value.error)
        }
    }

    object Error : Adapter<UpdateProfileVisibility2Mutation.Error> {
        val RESPONSE_NAMES = listOf(
            "__typename",
            "message",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UpdateProfileVisibility2Mutation.Error {
            // This __typename is an ordinary required string, read like message. No branch is
            // chosen at this level and no rewind happens.
            var __typename: String? = null

            var message: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required. If the error object lacks either one, !! throws
            // NullPointerException.
            return UpdateProfileVisibility2Mutation.Error(
                __typename = __typename!!,
                message = message!!,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateProfileVisibility2Mutation.Error,
        ) {
            // Writes __typename before message, in the same order as RESPONSE_NAMES.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
