/*
 * Reads the thread-detail query result into LegacyThreadDetailQuery models and writes them back as
 * JSON. The root holds a nullable thread whose __typename selects one of two arms: a
 * deleted-thread arm with only an id, or a full thread arm. The full arm carries the description,
 * category group, author, personal flags, attachments, counts, creation date and one page of
 * comments. The thread, category group, author groups and comment nodes are read through
 * obj(true), so each can read __typename, rewind, and let every matching arm read the same object
 * again. Full comments are handed to the CommentDetailFragmentV2 adapter.
 */
package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import seek.base.seekmax.data.graphql.LegacyThreadDetailQuery
import seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2Impl_ResponseAdapter

public object LegacyThreadDetailQuery_ResponseAdapter {
  public object Data : Adapter<LegacyThreadDetailQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("seekMaxThreadV2")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.Data {
      var seekMaxThreadV2: LegacyThreadDetailQuery.SeekMaxThreadV2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null thread, so Data can legitimately hold no
          // thread. obj(true) buffers a present thread because SeekMaxThreadV2 rewinds it.
          0 -> seekMaxThreadV2 = SeekMaxThreadV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent key also leaves the variable null, so Data cannot tell a missing field from an
      // explicit JSON null.
      return LegacyThreadDetailQuery.Data(
        seekMaxThreadV2 = seekMaxThreadV2
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.Data) {
      writer.name("seekMaxThreadV2")
      SeekMaxThreadV2.obj(true).nullable().toJson(writer, customScalarAdapters, value.seekMaxThreadV2)
    }
  }

  /**
   * Chooses the thread arm from __typename. "DeletedSeekMaxThread" fills only
   * onDeletedSeekMaxThread, and "SeekMaxThreadV2" fills only onSeekMaxThreadV2. A name matching
   * neither still yields a thread, with both arms null.
   */
  public object SeekMaxThreadV2 : Adapter<LegacyThreadDetailQuery.SeekMaxThreadV2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.SeekMaxThreadV2 {
      var __typename: String? = null

      // This first pass looks only for __typename; the other keys of the thread object are left
      // for the arms to read after a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A thread object without __typename fails here with IllegalStateException "__typename was
      // not found" before any arm is tried. This also means the `!!` on the return cannot throw.
      check(__typename != null) {
        "__typename was not found"
      }

      var onDeletedSeekMaxThread: LegacyThreadDetailQuery.OnDeletedSeekMaxThread? = null
      // evaluate tests __typename against the listed possible type, taking the operation variables
      // and adapter context as the expression API requires. Each matching arm needs its own
      // rewind, because the earlier read left the reader at the end of the object.
      if (possibleTypes("DeletedSeekMaxThread").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDeletedSeekMaxThread = OnDeletedSeekMaxThread.fromJson(reader, customScalarAdapters)
      }

      var onSeekMaxThreadV2: LegacyThreadDetailQuery.OnSeekMaxThreadV2? = null
      // This check is independent of the first, not an else branch. Since the two type names
      // differ, a single response fills at most one arm.
      if (possibleTypes("SeekMaxThreadV2").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSeekMaxThreadV2 = OnSeekMaxThreadV2.fromJson(reader, customScalarAdapters)
      }

      return LegacyThreadDetailQuery.SeekMaxThreadV2(
        __typename = __typename!!,
        onDeletedSeekMaxThread = onDeletedSeekMaxThread,
        onSeekMaxThreadV2 = onSeekMaxThreadV2
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.SeekMaxThreadV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null arm writes nothing. A present arm writes its fields straight into the thread object
      // after __typename, with no field name of its own.
      if (value.onDeletedSeekMaxThread != null) {
        OnDeletedSeekMaxThread.toJson(writer, customScalarAdapters, value.onDeletedSeekMaxThread)
      }

      if (value.onSeekMaxThreadV2 != null) {
        OnSeekMaxThreadV2.toJson(writer, customScalarAdapters, value.onSeekMaxThreadV2)
      }
    }
  }

  public object OnDeletedSeekMaxThread : Adapter<LegacyThreadDetailQuery.OnDeletedSeekMaxThread> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.OnDeletedSeekMaxThread {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The deleted arm holds only id, and id is required: a recognised deleted thread without an
      // id still throws here.
      return LegacyThreadDetailQuery.OnDeletedSeekMaxThread(
        id = id!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.OnDeletedSeekMaxThread) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object OnSeekMaxThreadV2 : Adapter<LegacyThreadDetailQuery.OnSeekMaxThreadV2> {
    /**
     * selectName returns the position of a name in this list, and the when branches below match
     * those positions. Adding or reordering a name therefore means renumbering every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "description", "categoryGroup", "author", "personalisedDetails", "attachments", "exactSocialData", "creationDate", "comments")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.OnSeekMaxThreadV2 {
      var id: String? = null
      var description: String? = null
      var categoryGroup: LegacyThreadDetailQuery.CategoryGroup? = null
      var author: LegacyThreadDetailQuery.Author? = null
      var personalisedDetails: LegacyThreadDetailQuery.PersonalisedDetails? = null
      var attachments: List<LegacyThreadDetailQuery.Attachment>? = null
      var exactSocialData: LegacyThreadDetailQuery.ExactSocialData? = null
      var creationDate: LegacyThreadDetailQuery.CreationDate? = null
      var comments: LegacyThreadDetailQuery.Comments? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // categoryGroup may be null, but a present one is buffered by obj(true) because
          // CategoryGroup rewinds to read its arms.
          2 -> categoryGroup = CategoryGroup.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // author has no nullable() wrapper, so a present value must be an object; a missing key
          // is caught later at `!!`.
          3 -> author = Author.obj().fromJson(reader, customScalarAdapters)
          4 -> personalisedDetails = PersonalisedDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out. The elements have no nullable(), so each must
          // be an attachment object, while the outer nullable() lets the whole field be null. An
          // empty array gives an empty list, and null gives null.
          5 -> attachments = Attachment.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // exactSocialData, creationDate and comments are plain objects read once, so none of
          // them needs buffering.
          6 -> exactSocialData = ExactSocialData.obj().fromJson(reader, customScalarAdapters)
          7 -> creationDate = CreationDate.obj().fromJson(reader, customScalarAdapters)
          8 -> comments = Comments.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Six fields are required and throw at `!!` when missing: id, description, author,
      // exactSocialData, creationDate and comments. categoryGroup, personalisedDetails and
      // attachments stay null when the key is absent or holds JSON null.
      return LegacyThreadDetailQuery.OnSeekMaxThreadV2(
        id = id!!,
        description = description!!,
        categoryGroup = categoryGroup,
        author = author!!,
        personalisedDetails = personalisedDetails,
        attachments = attachments,
        exactSocialData = exactSocialData!!,
        creationDate = creationDate!!,
        comments = comments!!
      )
    }

    /**
     * All nine names are always written in this fixed order, including explicit nulls for the
     * three optional fields, whatever order fromJson saw them in.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.OnSeekMaxThreadV2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("categoryGroup")
      CategoryGroup.obj(true).nullable().toJson(writer, customScalarAdapters, value.categoryGroup)
      writer.name("author")
      Author.obj().toJson(writer, customScalarAdapters, value.author)
      writer.name("personalisedDetails")
      PersonalisedDetails.obj().nullable().toJson(writer, customScalarAdapters, value.personalisedDetails)
      writer.name("attachments")
      Attachment.obj().list().nullable().toJson(writer, customScalarAdapters, value.attachments)
      writer.name("exactSocialData")
      ExactSocialData.obj().toJson(writer, customScalarAdapters, value.exactSocialData)
      writer.name("creationDate")
      CreationDate.obj().toJson(writer, customScalarAdapters, value.creationDate)
      writer.name("comments")
      Comments.obj().toJson(writer, customScalarAdapters, value.comments)
    }
  }

  /**
   * Same __typename dispatch as the thread, over "AldaRelGroupLocal" and "AldaRelGroupTopic". Each
   * arm reads one required name from the rewound object, and an unmatched name gives a group with
   * both arms null.
   */
  public object CategoryGroup : Adapter<LegacyThreadDetailQuery.CategoryGroup> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.CategoryGroup {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A category group without __typename fails here, before either arm is checked.
      check(__typename != null) {
        "__typename was not found"
      }

      var onAldaRelGroupLocal: LegacyThreadDetailQuery.OnAldaRelGroupLocal? = null
      if (possibleTypes("AldaRelGroupLocal").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAldaRelGroupLocal = OnAldaRelGroupLocal.fromJson(reader, customScalarAdapters)
      }

      var onAldaRelGroupTopic: LegacyThreadDetailQuery.OnAldaRelGroupTopic? = null
      if (possibleTypes("AldaRelGroupTopic").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAldaRelGroupTopic = OnAldaRelGroupTopic.fromJson(reader, customScalarAdapters)
      }

      return LegacyThreadDetailQuery.CategoryGroup(
        __typename = __typename!!,
        onAldaRelGroupLocal = onAldaRelGroupLocal,
        onAldaRelGroupTopic = onAldaRelGroupTopic
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.CategoryGroup) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A present arm writes its name right after __typename in the same object; a null arm adds
      // nothing.
      if (value.onAldaRelGroupLocal != null) {
        OnAldaRelGroupLocal.toJson(writer, customScalarAdapters, value.onAldaRelGroupLocal)
      }

      if (value.onAldaRelGroupTopic != null) {
        OnAldaRelGroupTopic.toJson(writer, customScalarAdapters, value.onAldaRelGroupTopic)
      }
    }
  }

  public object OnAldaRelGroupLocal : Adapter<LegacyThreadDetailQuery.OnAldaRelGroupLocal> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.OnAldaRelGroupLocal {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LegacyThreadDetailQuery.OnAldaRelGroupLocal(
        name = name!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.OnAldaRelGroupLocal) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Read exactly like OnAldaRelGroupLocal; the two differ only in which model type receives the
   * required name.
   */
  public object OnAldaRelGroupTopic : Adapter<LegacyThreadDetailQuery.OnAldaRelGroupTopic> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.OnAldaRelGroupTopic {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LegacyThreadDetailQuery.OnAldaRelGroupTopic(
        name = name!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.OnAldaRelGroupTopic) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the thread author from a plain, unbuffered object, since nothing at this level rewinds
   * it.
   */
  public object Author : Adapter<LegacyThreadDetailQuery.Author> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "learningProfileHashCode", "learningProfile", "groups")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.Author {
      var id: String? = null
      var learningProfileHashCode: Int? = null
      var learningProfile: LegacyThreadDetailQuery.LearningProfile? = null
      var groups: List<LegacyThreadDetailQuery.Group>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // learningProfileHashCode is read as an Int with the non-null IntAdapter, not as a
          // string.
          1 -> learningProfileHashCode = IntAdapter.fromJson(reader, customScalarAdapters)
          // learningProfile is nullable and its own two fields are nullable too. An author can
          // therefore carry no profile, or a profile whose firstName and jobTitle are both null.
          2 -> learningProfile = LearningProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each group is buffered by obj(true) because Group rewinds to check for the expert arm;
          // the list elements themselves are not nullable.
          3 -> groups = Group.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id, learningProfileHashCode or groups key throws at its `!!`. An empty groups
      // array is accepted and gives an empty list.
      return LegacyThreadDetailQuery.Author(
        id = id!!,
        learningProfileHashCode = learningProfileHashCode!!,
        learningProfile = learningProfile,
        groups = groups!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.Author) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("learningProfileHashCode")
      IntAdapter.toJson(writer, customScalarAdapters, value.learningProfileHashCode)
      writer.name("learningProfile")
      LearningProfile.obj().nullable().toJson(writer, customScalarAdapters, value.learningProfile)
      writer.name("groups")
      Group.obj(true).list().toJson(writer, customScalarAdapters, value.groups)
    }
  }

  public object LearningProfile : Adapter<LegacyThreadDetailQuery.LearningProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("firstName", "jobTitle")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.LearningProfile {
      var firstName: String? = null
      var jobTitle: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, and an absent key leaves the variable null
          // too, so both cases end as a null field.
          0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LegacyThreadDetailQuery.LearningProfile(
        firstName = firstName,
        jobTitle = jobTitle
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.LearningProfile) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
    }
  }

  /**
   * Groups have a single possible arm, "SeekMaxKOLExpert". Any other __typename gives a Group
   * whose onSeekMaxKOLExpert is null, so unknown group kinds are kept rather than rejected.
   */
  public object Group : Adapter<LegacyThreadDetailQuery.Group> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.Group {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A group object without __typename fails here with IllegalStateException, like the other
      // polymorphic objects in this file.
      check(__typename != null) {
        "__typename was not found"
      }

      var onSeekMaxKOLExpert: LegacyThreadDetailQuery.OnSeekMaxKOLExpert? = null
      if (possibleTypes("SeekMaxKOLExpert").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSeekMaxKOLExpert = OnSeekMaxKOLExpert.fromJson(reader, customScalarAdapters)
      }

      return LegacyThreadDetailQuery.Group(
        __typename = __typename!!,
        onSeekMaxKOLExpert = onSeekMaxKOLExpert
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.Group) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only an expert group writes the extra description field; other groups are written as
      // __typename alone.
      if (value.onSeekMaxKOLExpert != null) {
        OnSeekMaxKOLExpert.toJson(writer, customScalarAdapters, value.onSeekMaxKOLExpert)
      }
    }
  }

  public object OnSeekMaxKOLExpert : Adapter<LegacyThreadDetailQuery.OnSeekMaxKOLExpert> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.OnSeekMaxKOLExpert {
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A group matched as an expert must carry description, or this `!!` throws.
      return LegacyThreadDetailQuery.OnSeekMaxKOLExpert(
        description = description!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.OnSeekMaxKOLExpert) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * likedV3 goes through BooleanAdapter and isAuthor through NullableBooleanAdapter, so only
   * isAuthor may be null in the JSON. The whole object is optional one level up.
   */
  public object PersonalisedDetails : Adapter<LegacyThreadDetailQuery.PersonalisedDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("likedV3", "isAuthor")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.PersonalisedDetails {
      var likedV3: Boolean? = null
      var isAuthor: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> likedV3 = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isAuthor = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing likedV3 throws at `!!`, while a missing isAuthor is kept as null.
      return LegacyThreadDetailQuery.PersonalisedDetails(
        likedV3 = likedV3!!,
        isAuthor = isAuthor
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.PersonalisedDetails) {
      writer.name("likedV3")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.likedV3)
      writer.name("isAuthor")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAuthor)
    }
  }

  public object Attachment : Adapter<LegacyThreadDetailQuery.Attachment> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.Attachment {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each attachment is a single required url string; an attachment object without url throws
      // here.
      return LegacyThreadDetailQuery.Attachment(
        url = url!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.Attachment) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Both counts are required nested objects with the same count-plus-label shape, read by
   * LikeCount and CommentAndReplyCount.
   */
  public object ExactSocialData : Adapter<LegacyThreadDetailQuery.ExactSocialData> {
    public val RESPONSE_NAMES: List<String> = listOf("likeCount", "commentAndReplyCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.ExactSocialData {
      var likeCount: LegacyThreadDetailQuery.LikeCount? = null
      var commentAndReplyCount: LegacyThreadDetailQuery.CommentAndReplyCount? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> likeCount = LikeCount.obj().fromJson(reader, customScalarAdapters)
          1 -> commentAndReplyCount = CommentAndReplyCount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LegacyThreadDetailQuery.ExactSocialData(
        likeCount = likeCount!!,
        commentAndReplyCount = commentAndReplyCount!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.ExactSocialData) {
      writer.name("likeCount")
      LikeCount.obj().toJson(writer, customScalarAdapters, value.likeCount)
      writer.name("commentAndReplyCount")
      CommentAndReplyCount.obj().toJson(writer, customScalarAdapters, value.commentAndReplyCount)
    }
  }

  /**
   * count and label are read independently and both are required. Nothing here checks that one
   * agrees with the other, so each is kept as sent.
   */
  public object LikeCount : Adapter<LegacyThreadDetailQuery.LikeCount> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.LikeCount {
      var count: Int? = null
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LegacyThreadDetailQuery.LikeCount(
        count = count!!,
        label = label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.LikeCount) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Same shape and rules as LikeCount, kept as a separate model type.
   */
  public object CommentAndReplyCount : Adapter<LegacyThreadDetailQuery.CommentAndReplyCount> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.CommentAndReplyCount {
      var count: Int? = null
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LegacyThreadDetailQuery.CommentAndReplyCount(
        count = count!!,
        label = label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.CommentAndReplyCount) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * The creation date arrives only as a ready-made shortLabel string, which is required; no date
   * value is parsed here.
   */
  public object CreationDate : Adapter<LegacyThreadDetailQuery.CreationDate> {
    public val RESPONSE_NAMES: List<String> = listOf("shortLabel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.CreationDate {
      var shortLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shortLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LegacyThreadDetailQuery.CreationDate(
        shortLabel = shortLabel!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.CreationDate) {
      writer.name("shortLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortLabel)
    }
  }

  /**
   * Reads one page of comments. edges, pageInfo and totalCount are all required, and edges has no
   * nullable() wrappers, so each edge must be an object.
   */
  public object Comments : Adapter<LegacyThreadDetailQuery.Comments> {
    public val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo", "totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.Comments {
      var edges: List<LegacyThreadDetailQuery.Edge>? = null
      var pageInfo: LegacyThreadDetailQuery.PageInfo? = null
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Edge.obj() is unbuffered, because an edge only wraps its node; the buffering needed
          // for the node's rewind happens one level down.
          0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // totalCount is read on its own and not derived from edges, so it can differ from the
          // number of edges in this page.
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LegacyThreadDetailQuery.Comments(
        edges = edges!!,
        pageInfo = pageInfo!!,
        totalCount = totalCount!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.Comments) {
      writer.name("edges")
      // Edges are written in list order, the same order in which they were read.
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object Edge : Adapter<LegacyThreadDetailQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.Edge {
      var node: LegacyThreadDetailQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each node is buffered by obj(true) because Node rewinds to read its comment arms.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An edge without node throws here; node is never null in the model.
      return LegacyThreadDetailQuery.Edge(
        node = node!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.Edge) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Chooses the comment arm. "DeletedSeekMaxComment" gives only an id, "SeekMaxCommentV2" goes on
   * to OnSeekMaxCommentV2, and any other name leaves both arms null.
   */
  public object Node : Adapter<LegacyThreadDetailQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A comment node without __typename fails here with IllegalStateException, before either arm
      // is read.
      check(__typename != null) {
        "__typename was not found"
      }

      var onDeletedSeekMaxComment: LegacyThreadDetailQuery.OnDeletedSeekMaxComment? = null
      if (possibleTypes("DeletedSeekMaxComment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDeletedSeekMaxComment = OnDeletedSeekMaxComment.fromJson(reader, customScalarAdapters)
      }

      var onSeekMaxCommentV2: LegacyThreadDetailQuery.OnSeekMaxCommentV2? = null
      if (possibleTypes("SeekMaxCommentV2").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSeekMaxCommentV2 = OnSeekMaxCommentV2.fromJson(reader, customScalarAdapters)
      }

      return LegacyThreadDetailQuery.Node(
        __typename = __typename!!,
        onDeletedSeekMaxComment = onDeletedSeekMaxComment,
        onSeekMaxCommentV2 = onSeekMaxCommentV2
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Null arms write nothing, so a node whose __typename matched neither arm is written back as
      // __typename alone.
      if (value.onDeletedSeekMaxComment != null) {
        OnDeletedSeekMaxComment.toJson(writer, customScalarAdapters, value.onDeletedSeekMaxComment)
      }

      if (value.onSeekMaxCommentV2 != null) {
        OnSeekMaxCommentV2.toJson(writer, customScalarAdapters, value.onSeekMaxCommentV2)
      }
    }
  }

  public object OnDeletedSeekMaxComment : Adapter<LegacyThreadDetailQuery.OnDeletedSeekMaxComment> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.OnDeletedSeekMaxComment {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A deleted comment keeps only its id, which is still required.
      return LegacyThreadDetailQuery.OnDeletedSeekMaxComment(
        id = id!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.OnDeletedSeekMaxComment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Splits a full comment between its own __typename and the CommentDetailFragmentV2 adapter,
   * which reads every other field from the same object.
   */
  public object OnSeekMaxCommentV2 : Adapter<LegacyThreadDetailQuery.OnSeekMaxCommentV2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.OnSeekMaxCommentV2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above has read to the end of the comment object, so the reader goes back to its
      // start for the fragment adapter. This works because Node hands down the reader it got from
      // the obj(true) wrapper in Edge, so the object is still buffered.
      reader.rewind()
      val commentDetailFragmentV2 = CommentDetailFragmentV2Impl_ResponseAdapter.CommentDetailFragmentV2.fromJson(reader, customScalarAdapters)

      // Node has already checked that __typename exists in this same object, so this `!!` holds
      // whenever OnSeekMaxCommentV2 is reached through Node.
      return LegacyThreadDetailQuery.OnSeekMaxCommentV2(
        __typename = __typename!!,
        commentDetailFragmentV2 = commentDetailFragmentV2
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.OnSeekMaxCommentV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields go into the same object after __typename, matching the single object
      // fromJson read them from.
      CommentDetailFragmentV2Impl_ResponseAdapter.CommentDetailFragmentV2.toJson(writer, customScalarAdapters, value.commentDetailFragmentV2)
    }
  }

  /**
   * endCursor is an Int here, not a string, and may be null or absent. hasNextPage is required and
   * throws at `!!` when missing.
   */
  public object PageInfo : Adapter<LegacyThreadDetailQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery.PageInfo {
      var endCursor: Int? = null
      var hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LegacyThreadDetailQuery.PageInfo(
        endCursor = endCursor,
        hasNextPage = hasNextPage!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyThreadDetailQuery.PageInfo) {
      // A null endCursor is written as an explicit JSON null, not left out.
      writer.name("endCursor")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }
}
