/*
 * Parses and serialises a reply by delegating each nested JSON object to a sibling adapter: the
 * top adapter calls Author, CreationDate and PersonalisedDetails, and Author in turn calls
 * LearningProfile and Group. Group reads a list element's __typename first, then rewinds the same
 * element and, only for the SeekMaxKOLExpert type, reads its description through
 * OnSeekMaxKOLExpert. That rewind is why groups are read through obj(true), which buffers each
 * element so it can be replayed. Required fields are asserted with !! when the value is built,
 * while nullable ones go through nullable() or Nullable adapters and may stay null.
 */
package seek.base.seekmax.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Reads and writes [SeekMaxReplyFragment]'s fields in the object that spreads it: a reply's id,
 * author, content, creation date and the viewer's details.
 */
public object SeekMaxReplyFragmentImpl_ResponseAdapter {
  public object SeekMaxReplyFragment : Adapter<seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment> {
    /**
     * Each name's position is the index the when below matches, so id is 0 and personalisedDetails
     * is 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "author", "content", "creationDate", "personalisedDetails")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment {
      var id: String? = null
      var author: seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.Author? = null
      var content: String? = null
      var creationDate: seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.CreationDate? = null
      var personalisedDetails: seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.PersonalisedDetails? = null

      while (true) {
        // Keys are accepted in any order; a result outside 0 to 4 ends the loop, and a repeated
        // key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> author = Author.obj().fromJson(reader, customScalarAdapters)
          2 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> creationDate = CreationDate.obj().fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into Kotlin null instead of failing; a missing key leaves
          // the local null as well.
          4 -> personalisedDetails = PersonalisedDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, author, content and creationDate must all have appeared or their !! throws
      // NullPointerException; personalisedDetails is passed through as possibly null.
      return seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment(
        id = id!!,
        author = author!!,
        content = content!!,
        creationDate = creationDate!!,
        personalisedDetails = personalisedDetails
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order; obj() around each nested adapter writes that
     * object's braces, while the enclosing braces belong to the caller.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("author")
      Author.obj().toJson(writer, customScalarAdapters, value.author)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("creationDate")
      CreationDate.obj().toJson(writer, customScalarAdapters, value.creationDate)
      writer.name("personalisedDetails")
      // For a null value nullable() writes a JSON null, so the key is always present in the
      // output.
      PersonalisedDetails.obj().nullable().toJson(writer, customScalarAdapters, value.personalisedDetails)
    }
  }

  public object Author : Adapter<seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.Author> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "learningProfileHashCode", "learningProfile", "groups")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.Author {
      var id: String? = null
      var learningProfileHashCode: Int? = null
      var learningProfile: seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.LearningProfile? = null
      var groups: List<seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.Group>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // learningProfileHashCode uses the non-null IntAdapter, so a JSON null here fails, while
          // learningProfile may be null.
          1 -> learningProfileHashCode = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> learningProfile = LearningProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element so Group.fromJson can rewind it; list() reads the
          // whole JSON array, each element as a non-null object.
          3 -> groups = Group.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // groups is required, though an empty array gives an empty list.
      return seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.Author(
        id = id!!,
        learningProfileHashCode = learningProfileHashCode!!,
        learningProfile = learningProfile,
        groups = groups!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.Author) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("learningProfileHashCode")
      IntAdapter.toJson(writer, customScalarAdapters, value.learningProfileHashCode)
      writer.name("learningProfile")
      LearningProfile.obj().nullable().toJson(writer, customScalarAdapters, value.learningProfile)
      writer.name("groups")
      // Writing uses the same buffered list adapter, so each group's typename and any expert
      // description go out together in one object.
      Group.obj(true).list().toJson(writer, customScalarAdapters, value.groups)
    }
  }

  public object LearningProfile : Adapter<seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.LearningProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("firstName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.LearningProfile {
      var firstName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // firstName may be null even when learningProfile is present, so callers face two
          // separate null cases.
          0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.LearningProfile(
        firstName = firstName
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.LearningProfile) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    }
  }

  public object Group : Adapter<seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.Group> {
    /**
     * Only __typename is matched in this first pass; the type-conditioned description is read
     * afterwards from the rewound object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.Group {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException with this message when no __typename key was read, so
      // the !! below cannot fail.
      check(__typename != null) {
        "__typename was not found"
      }

      var onSeekMaxKOLExpert: seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.OnSeekMaxKOLExpert? = null
      // evaluate returns true only when __typename is in the listed possible types: a group typed
      // SeekMaxKOLExpert gets onSeekMaxKOLExpert filled, and any other typename leaves it null.
      if (possibleTypes("SeekMaxKOLExpert").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first loop already read past this object's keys; rewinding returns to its start so
        // OnSeekMaxKOLExpert can find description in the same object.
        reader.rewind()
        onSeekMaxKOLExpert = OnSeekMaxKOLExpert.fromJson(reader, customScalarAdapters)
      }

      return seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.Group(
        __typename = __typename!!,
        onSeekMaxKOLExpert = onSeekMaxKOLExpert
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.Group) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // description is written straight into the group object beside __typename, not under its own
      // key, matching how fromJson reads it.
      if (value.onSeekMaxKOLExpert != null) {
        OnSeekMaxKOLExpert.toJson(writer, customScalarAdapters, value.onSeekMaxKOLExpert)
      }
    }
  }

  public object OnSeekMaxKOLExpert : Adapter<seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.OnSeekMaxKOLExpert> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.OnSeekMaxKOLExpert {
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Within a SeekMaxKOLExpert group description is required: its !! below throws if the
          // key is absent.
          0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.OnSeekMaxKOLExpert(
        description = description!!
      )
    }

    /**
     * Adds description to whichever object the writer is currently inside, which Group.toJson
     * relies on.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.OnSeekMaxKOLExpert) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  public object CreationDate : Adapter<seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.CreationDate> {
    public val RESPONSE_NAMES: List<String> = listOf("shortLabel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.CreationDate {
      var shortLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // shortLabel is the only creation date field kept, and it must be present.
          0 -> shortLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.CreationDate(
        shortLabel = shortLabel!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.CreationDate) {
      writer.name("shortLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortLabel)
    }
  }

  public object PersonalisedDetails : Adapter<seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.PersonalisedDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("isAuthor")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.PersonalisedDetails {
      var isAuthor: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // isAuthor may be null even when personalisedDetails exists, a case separate from
          // personalisedDetails itself being null.
          0 -> isAuthor = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.PersonalisedDetails(
        isAuthor = isAuthor
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment.PersonalisedDetails) {
      writer.name("isAuthor")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAuthor)
    }
  }
}
