/*
 * Turns the JSON response of the comment-creating mutation into the nested classes of
 * CreateSeekMaxCommentMutation, and writes those classes back out as JSON. Data reads the
 * top-level field and hands its object to CreateSeekMaxComment, which delegates in turn to
 * Comment, Author, Group and the smaller adapters, one adapter per selected object. Each fromJson
 * loops on selectName until it gets an index it does not handle, then builds the class, and it
 * throws on any required field that is still null. CreateSeekMaxComment and Group read __typename
 * first. They then rewind the buffered reader and read the same object again through each fragment
 * adapter whose type condition matches.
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
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import seek.base.seekmax.data.graphql.CreateSeekMaxCommentMutation

public object CreateSeekMaxCommentMutation_ResponseAdapter {
  /**
   * Root adapter that reads the fields of the data object, where createSeekMaxComment is the only
   * selected field.
   */
  public object Data : Adapter<CreateSeekMaxCommentMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createSeekMaxComment")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxCommentMutation.Data {
      var createSeekMaxComment: CreateSeekMaxCommentMutation.CreateSeekMaxComment? = null

      // selectName gives the position of the next key in RESPONSE_NAMES and skips keys that are
      // not in it. Any other result, such as the end of the object, ends the loop, and a key that
      // appears twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) wraps the adapter in begin and end object calls and buffers the whole object
          // first. CreateSeekMaxComment needs this because it rewinds the reader.
          0 -> createSeekMaxComment = CreateSeekMaxComment.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appeared, the variable is still null and !! throws a
      // NullPointerException, so a response without createSeekMaxComment fails the whole parse.
      return CreateSeekMaxCommentMutation.Data(
        createSeekMaxComment = createSeekMaxComment!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxCommentMutation.Data) {
      writer.name("createSeekMaxComment")
      CreateSeekMaxComment.obj(true).toJson(writer, customScalarAdapters, value.createSeekMaxComment)
    }
  }

  /**
   * Reads the mutation result, where __typename decides which of the two fragment fields gets
   * filled.
   */
  public object CreateSeekMaxComment : Adapter<CreateSeekMaxCommentMutation.CreateSeekMaxComment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxCommentMutation.CreateSeekMaxComment {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type name has to be known before either fragment can be chosen. A missing __typename
      // throws an IllegalStateException with this message.
      check(__typename != null) {
        "__typename was not found"
      }

      var onCreateSeekMaxCommentSuccess: CreateSeekMaxCommentMutation.OnCreateSeekMaxCommentSuccess? = null
      // For example, a __typename of "CreateSeekMaxCommentSuccess" matches here but not at the
      // failure check below. The result then has the success fragment and a null failure fragment,
      // and a type name that matches neither leaves both null.
      if (possibleTypes("CreateSeekMaxCommentSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above has already consumed the object's keys. Rewinding to the start of the
        // buffered object lets the fragment adapter read its own key, comment, from that same
        // object.
        reader.rewind()
        onCreateSeekMaxCommentSuccess = OnCreateSeekMaxCommentSuccess.fromJson(reader, customScalarAdapters)
      }

      var onCreateSeekMaxCommentFailure: CreateSeekMaxCommentMutation.OnCreateSeekMaxCommentFailure? = null
      // This check does not depend on the success branch. When it matches, the reader is rewound
      // again and only the error key is read.
      if (possibleTypes("CreateSeekMaxCommentFailure").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCreateSeekMaxCommentFailure = OnCreateSeekMaxCommentFailure.fromJson(reader, customScalarAdapters)
      }

      return CreateSeekMaxCommentMutation.CreateSeekMaxComment(
        __typename = __typename!!,
        onCreateSeekMaxCommentSuccess = onCreateSeekMaxCommentSuccess,
        onCreateSeekMaxCommentFailure = onCreateSeekMaxCommentFailure
      )
    }

    /**
     * Writes the fragments' fields into the same object right after __typename, which gives one
     * flat object shaped like the one that was parsed.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxCommentMutation.CreateSeekMaxComment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null fragment writes nothing, so only the fields of the matched type appear in the
      // output.
      if (value.onCreateSeekMaxCommentSuccess != null) {
        OnCreateSeekMaxCommentSuccess.toJson(writer, customScalarAdapters, value.onCreateSeekMaxCommentSuccess)
      }

      if (value.onCreateSeekMaxCommentFailure != null) {
        OnCreateSeekMaxCommentFailure.toJson(writer, customScalarAdapters, value.onCreateSeekMaxCommentFailure)
      }
    }
  }

  /**
   * Reads the success fragment from the rewound object, and keys it does not select, __typename
   * included, are skipped.
   */
  public object OnCreateSeekMaxCommentSuccess : Adapter<CreateSeekMaxCommentMutation.OnCreateSeekMaxCommentSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("comment")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxCommentMutation.OnCreateSeekMaxCommentSuccess {
      var comment: CreateSeekMaxCommentMutation.Comment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Comment has no type-based fragments and never rewinds, so obj() wraps it without
          // buffering.
          0 -> comment = Comment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateSeekMaxCommentMutation.OnCreateSeekMaxCommentSuccess(
        comment = comment!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxCommentMutation.OnCreateSeekMaxCommentSuccess) {
      writer.name("comment")
      Comment.obj().toJson(writer, customScalarAdapters, value.comment)
    }
  }

  /**
   * Reads the created comment. All four fields are required, and any that stays null makes its !!
   * below throw.
   */
  public object Comment : Adapter<CreateSeekMaxCommentMutation.Comment> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "author", "content", "creationDate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxCommentMutation.Comment {
      var id: String? = null
      var author: CreateSeekMaxCommentMutation.Author? = null
      var content: String? = null
      var creationDate: CreateSeekMaxCommentMutation.CreationDate? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> author = Author.obj().fromJson(reader, customScalarAdapters)
          2 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> creationDate = CreationDate.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateSeekMaxCommentMutation.Comment(
        id = id!!,
        author = author!!,
        content = content!!,
        creationDate = creationDate!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxCommentMutation.Comment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("author")
      Author.obj().toJson(writer, customScalarAdapters, value.author)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("creationDate")
      CreationDate.obj().toJson(writer, customScalarAdapters, value.creationDate)
    }
  }

  /**
   * Reads the comment's author. id, learningProfileHashCode and groups are required, and
   * learningProfile is optional.
   */
  public object Author : Adapter<CreateSeekMaxCommentMutation.Author> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "learningProfileHashCode", "learningProfile", "groups")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxCommentMutation.Author {
      var id: String? = null
      var learningProfileHashCode: Int? = null
      var learningProfile: CreateSeekMaxCommentMutation.LearningProfile? = null
      var groups: List<CreateSeekMaxCommentMutation.Group>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads a JSON number into an Int, and a missing key makes
          // learningProfileHashCode!! below throw.
          1 -> learningProfileHashCode = IntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null instead of calling LearningProfile. A missing
          // key also leaves the field null, since it has no !! below.
          2 -> learningProfile = LearningProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each list element is a buffered object so that Group can rewind within it. An empty
          // JSON array gives an empty list, while a missing groups key makes groups!! throw.
          3 -> groups = Group.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateSeekMaxCommentMutation.Author(
        id = id!!,
        learningProfileHashCode = learningProfileHashCode!!,
        learningProfile = learningProfile,
        groups = groups!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxCommentMutation.Author) {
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

  public object LearningProfile : Adapter<CreateSeekMaxCommentMutation.LearningProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("firstName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxCommentMutation.LearningProfile {
      var firstName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // firstName accepts either a JSON null or a missing key, and both give null.
          0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateSeekMaxCommentMutation.LearningProfile(
        firstName = firstName
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxCommentMutation.LearningProfile) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    }
  }

  /**
   * Reads each author group. The object is read a second time, for description, only when
   * __typename matches SeekMaxKOLExpert.
   */
  public object Group : Adapter<CreateSeekMaxCommentMutation.Group> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxCommentMutation.Group {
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

      var onSeekMaxKOLExpert: CreateSeekMaxCommentMutation.OnSeekMaxKOLExpert? = null
      // Any other group type gives a Group that holds only __typename and has a null
      // onSeekMaxKOLExpert.
      if (possibleTypes("SeekMaxKOLExpert").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSeekMaxKOLExpert = OnSeekMaxKOLExpert.fromJson(reader, customScalarAdapters)
      }

      return CreateSeekMaxCommentMutation.Group(
        __typename = __typename!!,
        onSeekMaxKOLExpert = onSeekMaxKOLExpert
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxCommentMutation.Group) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onSeekMaxKOLExpert != null) {
        OnSeekMaxKOLExpert.toJson(writer, customScalarAdapters, value.onSeekMaxKOLExpert)
      }
    }
  }

  /**
   * description is required only inside this fragment, and it is read only after Group has matched
   * the type.
   */
  public object OnSeekMaxKOLExpert : Adapter<CreateSeekMaxCommentMutation.OnSeekMaxKOLExpert> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxCommentMutation.OnSeekMaxKOLExpert {
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateSeekMaxCommentMutation.OnSeekMaxKOLExpert(
        description = description!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxCommentMutation.OnSeekMaxKOLExpert) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Holds the short label as the string the response gives, with no conversion to a date here.
   */
  public object CreationDate : Adapter<CreateSeekMaxCommentMutation.CreationDate> {
    public val RESPONSE_NAMES: List<String> = listOf("shortLabel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxCommentMutation.CreationDate {
      var shortLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shortLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateSeekMaxCommentMutation.CreationDate(
        shortLabel = shortLabel!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxCommentMutation.CreationDate) {
      writer.name("shortLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortLabel)
    }
  }

  /**
   * Read after a rewind when __typename matches CreateSeekMaxCommentFailure, and a missing error
   * object makes error!! throw.
   */
  public object OnCreateSeekMaxCommentFailure : Adapter<CreateSeekMaxCommentMutation.OnCreateSeekMaxCommentFailure> {
    public val RESPONSE_NAMES: List<String> = listOf("error")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxCommentMutation.OnCreateSeekMaxCommentFailure {
      var error: CreateSeekMaxCommentMutation.Error? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> error = Error.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateSeekMaxCommentMutation.OnCreateSeekMaxCommentFailure(
        error = error!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxCommentMutation.OnCreateSeekMaxCommentFailure) {
      writer.name("error")
      Error.obj().toJson(writer, customScalarAdapters, value.error)
    }
  }

  /**
   * Reads the failure's message, which is required.
   */
  public object Error : Adapter<CreateSeekMaxCommentMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxCommentMutation.Error {
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateSeekMaxCommentMutation.Error(
        message = message!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxCommentMutation.Error) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
