/*
 * Converts a comment detail fragment between JSON and the CommentDetailFragmentV2 model tree. The
 * top-level adapter delegates each nested object to a sibling adapter: Author, which in turn uses
 * LearningProfile and a list of Group; CreationDate; ExactSocialData, which uses LikeCount and
 * ReplyCount; and PersonalisedDetails. Group is the one polymorphic step: it reads __typename,
 * then rewinds and reads the KOL expert fields only when the type matches. Each fromJson collects
 * fields in any order into local nullables and then asserts the required ones, and each toJson
 * writes them back in the order RESPONSE_NAMES lists them.
 */
package seek.base.seekmax.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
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

public object CommentDetailFragmentV2Impl_ResponseAdapter {
  /**
   * Because this adapter object is named CommentDetailFragmentV2, a bare CommentDetailFragmentV2
   * inside this file resolves to the adapter, so the model is referred to by its package-qualified
   * name throughout.
   */
  public object CommentDetailFragmentV2 : Adapter<seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2> {
    /**
     * For example "content" sits at index 2, so branch 2 stores it; moving it in this list without
     * changing that branch would put a different string field into content.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "author", "content", "creationDate", "exactSocialData", "personalisedDetails")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2 {
      var id: String? = null
      var author: seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.Author? = null
      var content: String? = null
      var creationDate: seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.CreationDate? = null
      var exactSocialData: seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.ExactSocialData? = null
      var personalisedDetails: seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.PersonalisedDetails? = null

      // Fields arrive in whatever order the JSON holds them; each match overwrites its variable,
      // and the loop ends once selectName reports no further known name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // author is a required nested object; obj() opens it, and Author.fromJson reads its
          // fields before the outer loop moves on to the next top-level name.
          1 -> author = Author.obj().fromJson(reader, customScalarAdapters)
          2 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> creationDate = CreationDate.obj().fromJson(reader, customScalarAdapters)
          4 -> exactSocialData = ExactSocialData.obj().fromJson(reader, customScalarAdapters)
          // personalisedDetails is the only top-level field that may be null: nullable() turns a
          // JSON null into null, and the constructor below passes it on without !!.
          5 -> personalisedDetails = PersonalisedDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Five of the six fields are required; for example, a comment without exactSocialData throws
      // a NullPointerException here even if everything else parsed.
      return seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2(
        id = id!!,
        author = author!!,
        content = content!!,
        creationDate = creationDate!!,
        exactSocialData = exactSocialData!!,
        personalisedDetails = personalisedDetails
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("author")
      Author.obj().toJson(writer, customScalarAdapters, value.author)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("creationDate")
      CreationDate.obj().toJson(writer, customScalarAdapters, value.creationDate)
      writer.name("exactSocialData")
      ExactSocialData.obj().toJson(writer, customScalarAdapters, value.exactSocialData)
      writer.name("personalisedDetails")
      // A null personalisedDetails is written as an explicit JSON null under its key rather than
      // being left out.
      PersonalisedDetails.obj().nullable().toJson(writer, customScalarAdapters, value.personalisedDetails)
    }
  }

  public object Author : Adapter<seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.Author> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "learningProfileHashCode", "learningProfile", "groups")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.Author {
      var id: String? = null
      var learningProfileHashCode: Int? = null
      var learningProfile: seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.LearningProfile? = null
      var groups: List<seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.Group>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> learningProfileHashCode = IntAdapter.fromJson(reader, customScalarAdapters)
          // learningProfile may be JSON null, in which case firstName and jobTitle are not read at
          // all.
          2 -> learningProfile = LearningProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each group object so Group.fromJson can rewind inside it after
          // finding __typename; list() requires an array, which may be empty.
          3 -> groups = Group.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, learningProfileHashCode and groups are required, while a missing or null
      // learningProfile stays null.
      return seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.Author(
        id = id!!,
        learningProfileHashCode = learningProfileHashCode!!,
        learningProfile = learningProfile,
        groups = groups!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.Author) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("learningProfileHashCode")
      IntAdapter.toJson(writer, customScalarAdapters, value.learningProfileHashCode)
      writer.name("learningProfile")
      LearningProfile.obj().nullable().toJson(writer, customScalarAdapters, value.learningProfile)
      writer.name("groups")
      // Each group is written as its own buffered object, and Group.toJson adds the expert fields
      // only when they are present.
      Group.obj(true).list().toJson(writer, customScalarAdapters, value.groups)
    }
  }

  public object LearningProfile : Adapter<seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.LearningProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("firstName", "jobTitle")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.LearningProfile {
      var firstName: String? = null
      var jobTitle: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both names use the nullable string adapter, so a JSON null or an absent key leaves
          // them null, and no !! is applied below.
          0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // LearningProfile is the only adapter here with no required fields, so an empty JSON object
      // yields a profile with both properties null.
      return seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.LearningProfile(
        firstName = firstName,
        jobTitle = jobTitle
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.LearningProfile) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
    }
  }

  public object Group : Adapter<seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.Group> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.Group {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The check fails with IllegalStateException "__typename was not found" before any type
      // test, since the type decision below needs a non-null name.
      check(__typename != null) {
        "__typename was not found"
      }

      var onSeekMaxKOLExpert: seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.OnSeekMaxKOLExpert? = null
      // possibleTypes evaluates to true only when __typename is in the listed set; for example
      // "SeekMaxKOLExpert" leads to reading the expert description, while any other name leaves
      // onSeekMaxKOLExpert null.
      if (possibleTypes("SeekMaxKOLExpert").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind goes back to the start of this group object, which Author buffered through
        // obj(true), so OnSeekMaxKOLExpert can find description even if it came before __typename
        // in the JSON.
        reader.rewind()
        onSeekMaxKOLExpert = OnSeekMaxKOLExpert.fromJson(reader, customScalarAdapters)
      }

      // The !! cannot fail here because the check above already rejected a null __typename;
      // onSeekMaxKOLExpert may still be null.
      return seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.Group(
        __typename = __typename!!,
        onSeekMaxKOLExpert = onSeekMaxKOLExpert
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.Group) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The expert fields are written into the same JSON object as __typename, not under a nested
      // key, mirroring how fromJson read them from one object after the rewind.
      if (value.onSeekMaxKOLExpert != null) {
        OnSeekMaxKOLExpert.toJson(writer, customScalarAdapters, value.onSeekMaxKOLExpert)
      }
    }
  }

  public object OnSeekMaxKOLExpert : Adapter<seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.OnSeekMaxKOLExpert> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    /**
     * Runs on the rewound group object and keeps only description; __typename, also in that
     * object, is not in RESPONSE_NAMES and is not stored.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.OnSeekMaxKOLExpert {
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // description is required whenever the type matched, so a SeekMaxKOLExpert group without it
      // throws here.
      return seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.OnSeekMaxKOLExpert(
        description = description!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.OnSeekMaxKOLExpert) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  public object CreationDate : Adapter<seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.CreationDate> {
    public val RESPONSE_NAMES: List<String> = listOf("shortLabel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.CreationDate {
      var shortLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shortLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // CreationDate holds only shortLabel, which is required; a missing value throws at this !!.
      return seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.CreationDate(
        shortLabel = shortLabel!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.CreationDate) {
      writer.name("shortLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortLabel)
    }
  }

  public object ExactSocialData : Adapter<seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.ExactSocialData> {
    public val RESPONSE_NAMES: List<String> = listOf("likeCount", "replyCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.ExactSocialData {
      var likeCount: seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.LikeCount? = null
      var replyCount: seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.ReplyCount? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both counts are nested objects read through obj(); each is required, so a response
          // missing replyCount fails below even if likeCount parsed.
          0 -> likeCount = LikeCount.obj().fromJson(reader, customScalarAdapters)
          1 -> replyCount = ReplyCount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.ExactSocialData(
        likeCount = likeCount!!,
        replyCount = replyCount!!
      )
    }

    /**
     * likeCount is written before replyCount, and obj() gives each one its own braces.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.ExactSocialData) {
      writer.name("likeCount")
      LikeCount.obj().toJson(writer, customScalarAdapters, value.likeCount)
      writer.name("replyCount")
      ReplyCount.obj().toJson(writer, customScalarAdapters, value.replyCount)
    }
  }

  public object LikeCount : Adapter<seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.LikeCount> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.LikeCount {
      var count: Int? = null
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example {"count": 12} leaves label null, and its !! throws even though count parsed.
      return seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.LikeCount(
        count = count!!,
        label = label!!
      )
    }

    /**
     * Written as count then label, the same layout fromJson accepts, so a written LikeCount reads
     * back into an equal value.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.LikeCount) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * ReplyCount parses the same count and label shape as LikeCount but yields a separate model
   * type, so the two are not interchangeable.
   */
  public object ReplyCount : Adapter<seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.ReplyCount> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.ReplyCount {
      var count: Int? = null
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.ReplyCount(
        count = count!!,
        label = label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.ReplyCount) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  public object PersonalisedDetails : Adapter<seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.PersonalisedDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("isAuthor", "likedV3")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.PersonalisedDetails {
      var isAuthor: Boolean? = null
      var likedV3: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // isAuthor may be null, while likedV3 is required and fails at its !! below if absent.
          0 -> isAuthor = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> likedV3 = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.PersonalisedDetails(
        isAuthor = isAuthor,
        likedV3 = likedV3!!
      )
    }

    /**
     * Both keys are always written; a null isAuthor becomes JSON null.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2.PersonalisedDetails) {
      writer.name("isAuthor")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAuthor)
      writer.name("likedV3")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.likedV3)
    }
  }
}
