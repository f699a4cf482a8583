/*
 * Converts the comment detail response, which holds a thread and a comment, between JSON and its
 * models. Data reads both top-level fields as buffered, nullable objects. The thread, its category
 * group and the comment are each polymorphic: their adapters read __typename, check that it is
 * present, and, for each candidate type whose name matches, rewind the buffered object and parse
 * it again with that type's adapter. The live comment variant then passes the whole object to the
 * shared comment detail fragment adapter. Writing follows the same path in reverse, flattening
 * each matched variant's fields into its parent object.
 */
package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import seek.base.seekmax.data.graphql.SeekMaxCommentDetailQuery
import seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2Impl_ResponseAdapter

public object SeekMaxCommentDetailQuery_ResponseAdapter {
  public object Data : Adapter<SeekMaxCommentDetailQuery.Data> {
    /**
     * Only these two top-level keys are read, and selectName skips any others.
     */
    public val RESPONSE_NAMES: List<String> = listOf("seekMaxThreadV2", "seekMaxComment")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCommentDetailQuery.Data {
      var seekMaxThreadV2: SeekMaxCommentDetailQuery.SeekMaxThreadV2? = null
      var seekMaxComment: SeekMaxCommentDetailQuery.SeekMaxComment? = null

      // Keys may come in any order; the loop ends when selectName returns -1 at the end of the
      // object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the thread object so that SeekMaxThreadV2.fromJson can rewind it. A
          // JSON null or a missing key leaves the thread null.
          0 -> seekMaxThreadV2 = SeekMaxThreadV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The comment is buffered for the same reason, since SeekMaxComment.fromJson rewinds
          // too.
          1 -> seekMaxComment = SeekMaxComment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SeekMaxCommentDetailQuery.Data(
        seekMaxThreadV2 = seekMaxThreadV2,
        seekMaxComment = seekMaxComment
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SeekMaxCommentDetailQuery.Data) {
      writer.name("seekMaxThreadV2")
      SeekMaxThreadV2.obj(true).nullable().toJson(writer, customScalarAdapters, value.seekMaxThreadV2)
      writer.name("seekMaxComment")
      SeekMaxComment.obj(true).nullable().toJson(writer, customScalarAdapters, value.seekMaxComment)
    }
  }

  /**
   * Resolves a thread that may be either deleted or live, based on its __typename.
   */
  public object SeekMaxThreadV2 : Adapter<SeekMaxCommentDetailQuery.SeekMaxThreadV2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCommentDetailQuery.SeekMaxThreadV2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename fails here with IllegalStateException and the message below, before
      // any variant is tried.
      check(__typename != null) {
        "__typename was not found"
      }

      var onDeletedSeekMaxThread: SeekMaxCommentDetailQuery.OnDeletedSeekMaxThread? = null
      // possibleTypes(...).evaluate is true when __typename is the listed type name. The two names
      // differ, so at most one of onDeletedSeekMaxThread and onSeekMaxThreadV2 is filled, and any
      // other type name leaves both null.
      if (possibleTypes("DeletedSeekMaxThread").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Goes back to the first key of the buffered thread, because the loop above has already
        // consumed every key.
        reader.rewind()
        onDeletedSeekMaxThread = OnDeletedSeekMaxThread.fromJson(reader, customScalarAdapters)
      }

      var onSeekMaxThreadV2: SeekMaxCommentDetailQuery.OnSeekMaxThreadV2? = null
      if (possibleTypes("SeekMaxThreadV2").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSeekMaxThreadV2 = OnSeekMaxThreadV2.fromJson(reader, customScalarAdapters)
      }

      // The check above already guarantees that __typename is non-null, so this !! cannot throw.
      return SeekMaxCommentDetailQuery.SeekMaxThreadV2(
        __typename = __typename!!,
        onDeletedSeekMaxThread = onDeletedSeekMaxThread,
        onSeekMaxThreadV2 = onSeekMaxThreadV2
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SeekMaxCommentDetailQuery.SeekMaxThreadV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The matched variant's fields are written straight into the thread object after __typename
      // rather than under a nested key.
      if (value.onDeletedSeekMaxThread != null) {
        OnDeletedSeekMaxThread.toJson(writer, customScalarAdapters, value.onDeletedSeekMaxThread)
      }

      if (value.onSeekMaxThreadV2 != null) {
        OnSeekMaxThreadV2.toJson(writer, customScalarAdapters, value.onSeekMaxThreadV2)
      }
    }
  }

  /**
   * A deleted thread keeps only its required id.
   */
  public object OnDeletedSeekMaxThread : Adapter<SeekMaxCommentDetailQuery.OnDeletedSeekMaxThread> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCommentDetailQuery.OnDeletedSeekMaxThread {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SeekMaxCommentDetailQuery.OnDeletedSeekMaxThread(
        id = id!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SeekMaxCommentDetailQuery.OnDeletedSeekMaxThread) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object OnSeekMaxThreadV2 : Adapter<SeekMaxCommentDetailQuery.OnSeekMaxThreadV2> {
    /**
     * A live thread has a required author and an optional category group.
     */
    public val RESPONSE_NAMES: List<String> = listOf("author", "categoryGroup")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCommentDetailQuery.OnSeekMaxThreadV2 {
      var author: SeekMaxCommentDetailQuery.Author? = null
      var categoryGroup: SeekMaxCommentDetailQuery.CategoryGroup? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Author is read in a single forward pass, so unbuffered obj() is enough; a missing or
          // null author fails at the !! in the return.
          0 -> author = Author.obj().fromJson(reader, customScalarAdapters)
          // The category group is buffered because CategoryGroup.fromJson rewinds, and null is
          // allowed.
          1 -> categoryGroup = CategoryGroup.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SeekMaxCommentDetailQuery.OnSeekMaxThreadV2(
        author = author!!,
        categoryGroup = categoryGroup
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SeekMaxCommentDetailQuery.OnSeekMaxThreadV2) {
      writer.name("author")
      Author.obj().toJson(writer, customScalarAdapters, value.author)
      writer.name("categoryGroup")
      CategoryGroup.obj(true).nullable().toJson(writer, customScalarAdapters, value.categoryGroup)
    }
  }

  /**
   * Resolves the category group to its local or topic variant by __typename, the same way the
   * thread is resolved.
   */
  public object CategoryGroup : Adapter<SeekMaxCommentDetailQuery.CategoryGroup> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCommentDetailQuery.CategoryGroup {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      var onAldaRelGroupLocal: SeekMaxCommentDetailQuery.OnAldaRelGroupLocal? = null
      // Each check rewinds only on a match, so an unmatched type name reads the object only once.
      if (possibleTypes("AldaRelGroupLocal").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAldaRelGroupLocal = OnAldaRelGroupLocal.fromJson(reader, customScalarAdapters)
      }

      var onAldaRelGroupTopic: SeekMaxCommentDetailQuery.OnAldaRelGroupTopic? = null
      // Example: with __typename "AldaRelGroupTopic", the check above fails and this one passes,
      // so onAldaRelGroupLocal stays null and onAldaRelGroupTopic holds that group's name.
      if (possibleTypes("AldaRelGroupTopic").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAldaRelGroupTopic = OnAldaRelGroupTopic.fromJson(reader, customScalarAdapters)
      }

      return SeekMaxCommentDetailQuery.CategoryGroup(
        __typename = __typename!!,
        onAldaRelGroupLocal = onAldaRelGroupLocal,
        onAldaRelGroupTopic = onAldaRelGroupTopic
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SeekMaxCommentDetailQuery.CategoryGroup) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onAldaRelGroupLocal != null) {
        OnAldaRelGroupLocal.toJson(writer, customScalarAdapters, value.onAldaRelGroupLocal)
      }

      if (value.onAldaRelGroupTopic != null) {
        OnAldaRelGroupTopic.toJson(writer, customScalarAdapters, value.onAldaRelGroupTopic)
      }
    }
  }

  /**
   * Both group variants read the same required name key, so it is the variant, not the field, that
   * tells local and topic groups apart.
   */
  public object OnAldaRelGroupLocal : Adapter<SeekMaxCommentDetailQuery.OnAldaRelGroupLocal> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCommentDetailQuery.OnAldaRelGroupLocal {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SeekMaxCommentDetailQuery.OnAldaRelGroupLocal(
        name = name!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SeekMaxCommentDetailQuery.OnAldaRelGroupLocal) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object OnAldaRelGroupTopic : Adapter<SeekMaxCommentDetailQuery.OnAldaRelGroupTopic> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCommentDetailQuery.OnAldaRelGroupTopic {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SeekMaxCommentDetailQuery.OnAldaRelGroupTopic(
        name = name!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SeekMaxCommentDetailQuery.OnAldaRelGroupTopic) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Author : Adapter<SeekMaxCommentDetailQuery.Author> {
    public val RESPONSE_NAMES: List<String> = listOf("learningProfileHashCode", "learningProfile")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCommentDetailQuery.Author {
      var learningProfileHashCode: Int? = null
      var learningProfile: SeekMaxCommentDetailQuery.LearningProfile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // learningProfileHashCode is a required Int, so a missing key or a JSON null makes
          // parsing fail.
          0 -> learningProfileHashCode = IntAdapter.fromJson(reader, customScalarAdapters)
          // A null learning profile is allowed, and unbuffered obj() is enough because
          // LearningProfile never rewinds.
          1 -> learningProfile = LearningProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SeekMaxCommentDetailQuery.Author(
        learningProfileHashCode = learningProfileHashCode!!,
        learningProfile = learningProfile
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SeekMaxCommentDetailQuery.Author) {
      writer.name("learningProfileHashCode")
      IntAdapter.toJson(writer, customScalarAdapters, value.learningProfileHashCode)
      writer.name("learningProfile")
      LearningProfile.obj().nullable().toJson(writer, customScalarAdapters, value.learningProfile)
    }
  }

  public object LearningProfile : Adapter<SeekMaxCommentDetailQuery.LearningProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("firstName", "jobTitle")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCommentDetailQuery.LearningProfile {
      var firstName: String? = null
      var jobTitle: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // firstName and jobTitle accept JSON null, and a missing key also leaves them null, so a
          // profile with neither key still builds.
          0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SeekMaxCommentDetailQuery.LearningProfile(
        firstName = firstName,
        jobTitle = jobTitle
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SeekMaxCommentDetailQuery.LearningProfile) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
    }
  }

  public object SeekMaxComment : Adapter<SeekMaxCommentDetailQuery.SeekMaxComment> {
    /**
     * id is read together with __typename, so both comment variants need it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCommentDetailQuery.SeekMaxComment {
      var __typename: String? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This runs before any variant is tried, so a comment without __typename fails with
      // IllegalStateException even when id is present.
      check(__typename != null) {
        "__typename was not found"
      }

      var onDeletedSeekMaxComment: SeekMaxCommentDetailQuery.OnDeletedSeekMaxComment? = null
      // A deleted comment rewinds and reads id again through OnDeletedSeekMaxComment.
      if (possibleTypes("DeletedSeekMaxComment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDeletedSeekMaxComment = OnDeletedSeekMaxComment.fromJson(reader, customScalarAdapters)
      }

      var onSeekMaxCommentV2: SeekMaxCommentDetailQuery.OnSeekMaxCommentV2? = null
      // Example: for {"__typename":"SeekMaxCommentV2","id":"7",...}, the deleted branch is
      // skipped, this one rewinds and builds onSeekMaxCommentV2, and onDeletedSeekMaxComment stays
      // null.
      if (possibleTypes("SeekMaxCommentV2").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSeekMaxCommentV2 = OnSeekMaxCommentV2.fromJson(reader, customScalarAdapters)
      }

      // id!! throws a NullPointerException when the key was missing, even though __typename passed
      // its check.
      return SeekMaxCommentDetailQuery.SeekMaxComment(
        __typename = __typename!!,
        id = id!!,
        onDeletedSeekMaxComment = onDeletedSeekMaxComment,
        onSeekMaxCommentV2 = onSeekMaxCommentV2
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SeekMaxCommentDetailQuery.SeekMaxComment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // As with the thread, variant fields are flattened into the comment object, so a deleted
      // comment writes its id key a second time.
      if (value.onDeletedSeekMaxComment != null) {
        OnDeletedSeekMaxComment.toJson(writer, customScalarAdapters, value.onDeletedSeekMaxComment)
      }

      if (value.onSeekMaxCommentV2 != null) {
        OnSeekMaxCommentV2.toJson(writer, customScalarAdapters, value.onSeekMaxCommentV2)
      }
    }
  }

  /**
   * A deleted comment keeps only its required id.
   */
  public object OnDeletedSeekMaxComment : Adapter<SeekMaxCommentDetailQuery.OnDeletedSeekMaxComment> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCommentDetailQuery.OnDeletedSeekMaxComment {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SeekMaxCommentDetailQuery.OnDeletedSeekMaxComment(
        id = id!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SeekMaxCommentDetailQuery.OnDeletedSeekMaxComment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object OnSeekMaxCommentV2 : Adapter<SeekMaxCommentDetailQuery.OnSeekMaxCommentV2> {
    /**
     * Only __typename is read directly; every other field of the live comment comes from the
     * fragment adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCommentDetailQuery.OnSeekMaxCommentV2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This second rewind goes back to the start of the same buffered comment object, which
      // SeekMaxComment already rewound once, so the fragment adapter can read every key, including
      // those skipped above.
      reader.rewind()
      // The fragment adapter parses the whole comment object into commentDetailFragmentV2 under
      // its own rules for required and optional fields.
      val commentDetailFragmentV2 = CommentDetailFragmentV2Impl_ResponseAdapter.CommentDetailFragmentV2.fromJson(reader, customScalarAdapters)

      return SeekMaxCommentDetailQuery.OnSeekMaxCommentV2(
        __typename = __typename!!,
        commentDetailFragmentV2 = commentDetailFragmentV2
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SeekMaxCommentDetailQuery.OnSeekMaxCommentV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into this same comment object after __typename,
      // rather than under a nested key.
      CommentDetailFragmentV2Impl_ResponseAdapter.CommentDetailFragmentV2.toJson(writer, customScalarAdapters, value.commentDetailFragmentV2)
    }
  }
}
