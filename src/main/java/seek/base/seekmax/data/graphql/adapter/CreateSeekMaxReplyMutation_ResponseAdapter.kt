/*
 * Converts the JSON response of the reply-creation mutation into CreateSeekMaxReplyMutation model
 * objects and writes them back, using nested adapter objects that mirror the selection set. Data
 * reads createSeekMaxReply through a buffered wrapper. CreateSeekMaxReply finds __typename, then
 * rewinds once per matching fragment so OnCreateSeekMaxReplySuccess or OnCreateSeekMaxReplyFailure
 * can reread the same fields. Below the success fragment, Reply, Author, LearningProfile, Group,
 * OnSeekMaxKOLExpert and CreationDate each parse one object level. Group rewinds as well, so
 * Author reads its list elements with obj(true). Serializing follows the same tree and field
 * order.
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
import seek.base.seekmax.data.graphql.CreateSeekMaxReplyMutation

public object CreateSeekMaxReplyMutation_ResponseAdapter {
  public object Data : Adapter<CreateSeekMaxReplyMutation.Data> {
    /**
     * The position of each name in this list is the number selectName returns for it, which the
     * when branch below depends on.
     */
    public val RESPONSE_NAMES: List<String> = listOf("createSeekMaxReply")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxReplyMutation.Data {
      var createSeekMaxReply: CreateSeekMaxReplyMutation.CreateSeekMaxReply? = null

      // Loops over the fields of the object until selectName returns something other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered obj(true) wrapper lets CreateSeekMaxReply.fromJson rewind its reader;
          // with an unbuffered wrapper those rewinds could not replay the object.
          0 -> createSeekMaxReply = CreateSeekMaxReply.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // createSeekMaxReply is mandatory, and its absence raises a NullPointerException through !!.
      return CreateSeekMaxReplyMutation.Data(
        createSeekMaxReply = createSeekMaxReply!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxReplyMutation.Data) {
      writer.name("createSeekMaxReply")
      CreateSeekMaxReply.obj(true).toJson(writer, customScalarAdapters, value.createSeekMaxReply)
    }
  }

  /**
   * Picks the success or failure fragment from __typename; an unrecognised type name yields
   * neither, with only __typename set.
   */
  public object CreateSeekMaxReply : Adapter<CreateSeekMaxReplyMutation.CreateSeekMaxReply> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxReplyMutation.CreateSeekMaxReply {
      var __typename: String? = null

      // Only __typename is collected in this pass; the fragment adapters reread the remaining
      // fields after each rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename stops parsing with an IllegalStateException, since no fragment could
      // be chosen without it.
      check(__typename != null) {
        "__typename was not found"
      }

      var onCreateSeekMaxReplySuccess: CreateSeekMaxReplyMutation.OnCreateSeekMaxReplySuccess? = null
      // True only when __typename is CreateSeekMaxReplySuccess; for example, a value of
      // CreateSeekMaxReplyFailure skips this block and is handled below.
      if (possibleTypes("CreateSeekMaxReplySuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Restarts reading at the beginning of the buffered object, so the fragment sees fields
        // that appeared before __typename too.
        reader.rewind()
        onCreateSeekMaxReplySuccess = OnCreateSeekMaxReplySuccess.fromJson(reader, customScalarAdapters)
      }

      var onCreateSeekMaxReplyFailure: CreateSeekMaxReplyMutation.OnCreateSeekMaxReplyFailure? = null
      // Evaluated separately rather than as an else, yet the single-name sets differ, so at most
      // one of the two fragments ends up non-null.
      if (possibleTypes("CreateSeekMaxReplyFailure").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCreateSeekMaxReplyFailure = OnCreateSeekMaxReplyFailure.fromJson(reader, customScalarAdapters)
      }

      // The earlier check guarantees __typename here, so this !! never throws.
      return CreateSeekMaxReplyMutation.CreateSeekMaxReply(
        __typename = __typename!!,
        onCreateSeekMaxReplySuccess = onCreateSeekMaxReplySuccess,
        onCreateSeekMaxReplyFailure = onCreateSeekMaxReplyFailure
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxReplyMutation.CreateSeekMaxReply) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment adapters emit their fields without their own name or braces, so those fields join
      // the object that holds __typename.
      if (value.onCreateSeekMaxReplySuccess != null) {
        OnCreateSeekMaxReplySuccess.toJson(writer, customScalarAdapters, value.onCreateSeekMaxReplySuccess)
      }

      if (value.onCreateSeekMaxReplyFailure != null) {
        OnCreateSeekMaxReplyFailure.toJson(writer, customScalarAdapters, value.onCreateSeekMaxReplyFailure)
      }
    }
  }

  public object OnCreateSeekMaxReplySuccess : Adapter<CreateSeekMaxReplyMutation.OnCreateSeekMaxReplySuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("reply")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxReplyMutation.OnCreateSeekMaxReplySuccess {
      var reply: CreateSeekMaxReplyMutation.Reply? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reply does not rewind, so the unbuffered obj() wrapper is sufficient.
          0 -> reply = Reply.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A matched success fragment must contain reply, or !! throws.
      return CreateSeekMaxReplyMutation.OnCreateSeekMaxReplySuccess(
        reply = reply!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxReplyMutation.OnCreateSeekMaxReplySuccess) {
      writer.name("reply")
      Reply.obj().toJson(writer, customScalarAdapters, value.reply)
    }
  }

  public object Reply : Adapter<CreateSeekMaxReplyMutation.Reply> {
    /**
     * The order of this list decides the indices 0 to 3 handled by the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "author", "content", "creationDate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxReplyMutation.Reply {
      var id: String? = null
      var author: CreateSeekMaxReplyMutation.Author? = null
      var content: String? = null
      var creationDate: CreateSeekMaxReplyMutation.CreationDate? = null

      // Accepts the fields in whatever order the JSON gives them and validates them only after the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> author = Author.obj().fromJson(reader, customScalarAdapters)
          2 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> creationDate = CreationDate.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, author, content and creationDate are all required; one missing value throws a
      // NullPointerException here.
      return CreateSeekMaxReplyMutation.Reply(
        id = id!!,
        author = author!!,
        content = content!!,
        creationDate = creationDate!!
      )
    }

    /**
     * Writes the four fields in the order of RESPONSE_NAMES, nesting author and creationDate
     * through obj().
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxReplyMutation.Reply) {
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

  public object Author : Adapter<CreateSeekMaxReplyMutation.Author> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "learningProfileHashCode", "learningProfile", "groups")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxReplyMutation.Author {
      var id: String? = null
      var learningProfileHashCode: Int? = null
      var learningProfile: CreateSeekMaxReplyMutation.LearningProfile? = null
      var groups: List<CreateSeekMaxReplyMutation.Group>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> learningProfileHashCode = IntAdapter.fromJson(reader, customScalarAdapters)
          // With nullable(), a JSON null becomes a null learningProfile instead of reaching
          // LearningProfile.fromJson.
          2 -> learningProfile = LearningProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          // Every element is buffered with obj(true) so that Group.fromJson can rewind; an empty
          // array yields an empty list and satisfies !!.
          3 -> groups = Group.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // learningProfile is the only optional field here; the other three throw through !! when
      // absent.
      return CreateSeekMaxReplyMutation.Author(
        id = id!!,
        learningProfileHashCode = learningProfileHashCode!!,
        learningProfile = learningProfile,
        groups = groups!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxReplyMutation.Author) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("learningProfileHashCode")
      IntAdapter.toJson(writer, customScalarAdapters, value.learningProfileHashCode)
      writer.name("learningProfile")
      // A null learningProfile is written as a JSON null.
      LearningProfile.obj().nullable().toJson(writer, customScalarAdapters, value.learningProfile)
      writer.name("groups")
      Group.obj(true).list().toJson(writer, customScalarAdapters, value.groups)
    }
  }

  public object LearningProfile : Adapter<CreateSeekMaxReplyMutation.LearningProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("firstName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxReplyMutation.LearningProfile {
      var firstName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // firstName may be null even when the field is present, since NullableStringAdapter
          // accepts a JSON null.
          0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateSeekMaxReplyMutation.LearningProfile(
        firstName = firstName
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxReplyMutation.LearningProfile) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    }
  }

  /**
   * Reads __typename, then fills onSeekMaxKOLExpert only when that name matches SeekMaxKOLExpert;
   * any other group type leaves it null.
   */
  public object Group : Adapter<CreateSeekMaxReplyMutation.Group> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxReplyMutation.Group {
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

      var onSeekMaxKOLExpert: CreateSeekMaxReplyMutation.OnSeekMaxKOLExpert? = null
      if (possibleTypes("SeekMaxKOLExpert").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // This rewind only works because Author reads each group through obj(true).
        reader.rewind()
        onSeekMaxKOLExpert = OnSeekMaxKOLExpert.fromJson(reader, customScalarAdapters)
      }

      return CreateSeekMaxReplyMutation.Group(
        __typename = __typename!!,
        onSeekMaxKOLExpert = onSeekMaxKOLExpert
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxReplyMutation.Group) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // When the fragment is set, its description field is merged into the same object after
      // __typename.
      if (value.onSeekMaxKOLExpert != null) {
        OnSeekMaxKOLExpert.toJson(writer, customScalarAdapters, value.onSeekMaxKOLExpert)
      }
    }
  }

  public object OnSeekMaxKOLExpert : Adapter<CreateSeekMaxReplyMutation.OnSeekMaxKOLExpert> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxReplyMutation.OnSeekMaxKOLExpert {
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // description is required whenever the SeekMaxKOLExpert fragment applies.
      return CreateSeekMaxReplyMutation.OnSeekMaxKOLExpert(
        description = description!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxReplyMutation.OnSeekMaxKOLExpert) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  public object CreationDate : Adapter<CreateSeekMaxReplyMutation.CreationDate> {
    public val RESPONSE_NAMES: List<String> = listOf("shortLabel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxReplyMutation.CreationDate {
      var shortLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shortLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A creation date without shortLabel is rejected here by !!.
      return CreateSeekMaxReplyMutation.CreationDate(
        shortLabel = shortLabel!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxReplyMutation.CreationDate) {
      writer.name("shortLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortLabel)
    }
  }

  public object OnCreateSeekMaxReplyFailure : Adapter<CreateSeekMaxReplyMutation.OnCreateSeekMaxReplyFailure> {
    public val RESPONSE_NAMES: List<String> = listOf("error")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxReplyMutation.OnCreateSeekMaxReplyFailure {
      var error: CreateSeekMaxReplyMutation.Error? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Parsed only when __typename matched CreateSeekMaxReplyFailure; error must be present,
          // or the !! below throws.
          0 -> error = Error.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateSeekMaxReplyMutation.OnCreateSeekMaxReplyFailure(
        error = error!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxReplyMutation.OnCreateSeekMaxReplyFailure) {
      writer.name("error")
      Error.obj().toJson(writer, customScalarAdapters, value.error)
    }
  }

  public object Error : Adapter<CreateSeekMaxReplyMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxReplyMutation.Error {
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // message is mandatory, so both a missing field and a null value cause a failure during
      // parsing.
      return CreateSeekMaxReplyMutation.Error(
        message = message!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxReplyMutation.Error) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
