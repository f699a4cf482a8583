/*
 * Reads and writes the JSON for AldaRelGroupQuery's response, with one adapter object for each
 * response class it handles. Data reads the root field through a buffered, nullable AldaRelGroup
 * adapter. AldaRelGroup reads __typename first, then rewinds and lets the matching member adapter
 * read the same object again. Each member adapter reads __typename once more, rewinds again and
 * hands the whole object to a fragment adapter. Rewinding works only because obj(true) buffers the
 * object, so the order of typename first, then rewind, then member parse must be kept.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.AldaRelGroupQuery
import seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailLocalFragment
import seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailLocalFragmentImpl_ResponseAdapter
import seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailTopicFragment
import seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailTopicFragmentImpl_ResponseAdapter

object AldaRelGroupQuery_ResponseAdapter {
    object Data : Adapter<AldaRelGroupQuery.Data> {
        /**
         * The keys this adapter picks out. selectName returns the index within this list of the
         * next key it finds, and the when below matches on that index.
         */
        val RESPONSE_NAMES: List<String> = listOf("aldaRelGroup")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AldaRelGroupQuery.Data {
            var _aldaRelGroup: AldaRelGroupQuery.AldaRelGroup? = null

            // Loops until selectName yields anything other than 0, collecting the single field. A
            // reply with no aldaRelGroup key leaves the value null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole object so the AldaRelGroup adapter can rewind
                    // over it. nullable() turns a JSON null into a Kotlin null instead of parsing
                    // it.
                    0 -> _aldaRelGroup = AldaRelGroup.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return AldaRelGroupQuery.Data(
                aldaRelGroup = _aldaRelGroup
            )
        }

        /**
         * Writes only the field name and value. The enclosing braces come from the obj() wrapper
         * that the query's adapter() puts around Data.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaRelGroupQuery.Data) {
            writer.name("aldaRelGroup")
            AldaRelGroup.obj(true).nullable().toJson(writer, customScalarAdapters, value.aldaRelGroup)
        }
    }

    object AldaRelGroup : Adapter<AldaRelGroupQuery.AldaRelGroup> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AldaRelGroupQuery.AldaRelGroup {
            var ___typename: String? = null

            // Only __typename is picked out in this pass. The rest of the object is left for the
            // member adapters after a rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            var _onAldaRelGroupLocal: AldaRelGroupQuery.OnAldaRelGroupLocal? = null
            // Example: __typename "AldaRelGroupTopic" fails this check and passes the next one, so
            // the result holds onAldaRelGroupTopic and a null onAldaRelGroupLocal. An unknown type
            // name leaves both null.
            if (___typename in listOf("AldaRelGroupLocal")) {
                // Returns to the start of the buffered object, because the loop above has already
                // moved past __typename. Without this step, the member adapter would miss keys
                // that come before it.
                reader.rewind()
                _onAldaRelGroupLocal = OnAldaRelGroupLocal.fromJson(reader, customScalarAdapters)
            }

            var _onAldaRelGroupTopic: AldaRelGroupQuery.OnAldaRelGroupTopic? = null
            if (___typename in listOf("AldaRelGroupTopic")) {
                reader.rewind()
                _onAldaRelGroupTopic = OnAldaRelGroupTopic.fromJson(reader, customScalarAdapters)
            }

            // The !! throws if the object had no __typename key, so a reply without it fails here
            // rather than yielding an untyped group.
            return AldaRelGroupQuery.AldaRelGroup(
                __typename = ___typename!!,
                onAldaRelGroupLocal = _onAldaRelGroupLocal,
                onAldaRelGroupTopic = _onAldaRelGroupTopic
            )
        }

        /**
         * The member adapters write their fields into the same object as __typename, so the output
         * is one flat object rather than nested ones.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaRelGroupQuery.AldaRelGroup) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onAldaRelGroupLocal?.let { OnAldaRelGroupLocal.toJson(writer, customScalarAdapters, it) }
            value.onAldaRelGroupTopic?.let { OnAldaRelGroupTopic.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnAldaRelGroupLocal : Adapter<AldaRelGroupQuery.OnAldaRelGroupLocal> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AldaRelGroupQuery.OnAldaRelGroupLocal {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment adapter needs the object from its first key, so the reader is rewound
            // again after reading __typename. This works only with a buffered reader, which
            // AldaRelGroup provides through obj(true).
            reader.rewind()
            val _seekMaxCategoryGroupDetailLocalFragment = SeekMaxCategoryGroupDetailLocalFragmentImpl_ResponseAdapter.SeekMaxCategoryGroupDetailLocalFragment.fromJson(reader, customScalarAdapters)

            return AldaRelGroupQuery.OnAldaRelGroupLocal(
                __typename = ___typename!!,
                seekMaxCategoryGroupDetailLocalFragment = _seekMaxCategoryGroupDetailLocalFragment
            )
        }

        /**
         * Fragment fields are written flat into the current object, after __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaRelGroupQuery.OnAldaRelGroupLocal) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SeekMaxCategoryGroupDetailLocalFragmentImpl_ResponseAdapter.SeekMaxCategoryGroupDetailLocalFragment.toJson(writer, customScalarAdapters, value.seekMaxCategoryGroupDetailLocalFragment)
        }
    }

    object OnAldaRelGroupTopic : Adapter<AldaRelGroupQuery.OnAldaRelGroupTopic> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AldaRelGroupQuery.OnAldaRelGroupTopic {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // This is the same rewind as in OnAldaRelGroupLocal, done here so the topic fragment
            // adapter reads the whole buffered object from its start.
            reader.rewind()
            val _seekMaxCategoryGroupDetailTopicFragment = SeekMaxCategoryGroupDetailTopicFragmentImpl_ResponseAdapter.SeekMaxCategoryGroupDetailTopicFragment.fromJson(reader, customScalarAdapters)

            return AldaRelGroupQuery.OnAldaRelGroupTopic(
                __typename = ___typename!!,
                seekMaxCategoryGroupDetailTopicFragment = _seekMaxCategoryGroupDetailTopicFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaRelGroupQuery.OnAldaRelGroupTopic) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SeekMaxCategoryGroupDetailTopicFragmentImpl_ResponseAdapter.SeekMaxCategoryGroupDetailTopicFragment.toJson(writer, customScalarAdapters, value.seekMaxCategoryGroupDetailTopicFragment)
        }
    }

}
