package seek.base.onboarding.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import i0.d_2
import seek.base.onboarding.data.graphql.UpdatePreferredRoleTitlesMutation

@Suppress("REDUNDANT_ELSE_IN_WHEN", "NAME_SHADOWING", "PackageDirectoryMismatch", "UnusedImport", "unused")
public object UpdatePreferredRoleTitlesMutation_ResponseAdapter {
  public object Data : Adapter<UpdatePreferredRoleTitlesMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updatePreferredRoleTitles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreferredRoleTitlesMutation.Data {
      var updatePreferredRoleTitles: UpdatePreferredRoleTitlesMutation.UpdatePreferredRoleTitles? =
          null

      // Each matched name fills its slot. Any other result from selectName ends the loop, so a
      // missing updatePreferredRoleTitles leaves the field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag pairs with the rewind() calls in UpdatePreferredRoleTitles.fromJson,
          // which read the same object more than once. Adapters for objects that are never rewound
          // pass false.
          0 -> updatePreferredRoleTitles =
              Adapters.b(Adapters.obj(UpdatePreferredRoleTitles, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePreferredRoleTitlesMutation.Data(
        updatePreferredRoleTitles = updatePreferredRoleTitles
      )
    }

    override fun toJson(
      writer: d_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePreferredRoleTitlesMutation.Data,
    ) {
      writer.m0("updatePreferredRoleTitles")
      Adapters.b(Adapters.obj(UpdatePreferredRoleTitles, true)).toJson(writer,
          customScalarAdapters, value.updatePreferredRoleTitles)
    }
  }

  public object UpdatePreferredRoleTitles :
      Adapter<UpdatePreferredRoleTitlesMutation.UpdatePreferredRoleTitles> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreferredRoleTitlesMutation.UpdatePreferredRoleTitles {
      var __typename: String? = null

      var onUpdatePreferredRoleTitlesSuccess:
          UpdatePreferredRoleTitlesMutation.OnUpdatePreferredRoleTitlesSuccess? = null

      var onUpdatePreferredRoleTitlesFailure:
          UpdatePreferredRoleTitlesMutation.OnUpdatePreferredRoleTitlesFailure? = null

      // Only __typename is read here. The fragment adapters below read their own fields after
      // rewinding.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without __typename throws IllegalStateException, because choosing a fragment
      // depends on it.
      checkNotNull(__typename) { "__typename was not found" }

      // The two checks are separate ifs, not else-if. A type matching neither leaves both
      // fragments null, and a type matching both fills both.
      if (BooleanExpressions.evaluate(BooleanExpressions.c("UpdatePreferredRoleTitlesSuccess"),
              customScalarAdapters.e().d(), __typename,
              customScalarAdapters.e(), null)) {
        // Rewinding returns to the start of this object, so the fragment adapter sees every field,
        // including those the loop above passed over.
        reader.rewind()
        onUpdatePreferredRoleTitlesSuccess = OnUpdatePreferredRoleTitlesSuccess.fromJson(reader,
            customScalarAdapters)
      }

      if (BooleanExpressions.evaluate(BooleanExpressions.c("UpdatePreferredRoleTitlesFailure"),
              customScalarAdapters.e().d(), __typename,
              customScalarAdapters.e(), null)) {
        reader.rewind()
        onUpdatePreferredRoleTitlesFailure = OnUpdatePreferredRoleTitlesFailure.fromJson(reader,
            customScalarAdapters)
      }
      return UpdatePreferredRoleTitlesMutation.UpdatePreferredRoleTitles(
        __typename = __typename,
        onUpdatePreferredRoleTitlesSuccess = onUpdatePreferredRoleTitlesSuccess,
        onUpdatePreferredRoleTitlesFailure = onUpdatePreferredRoleTitlesFailure
      )
    }

    override fun toJson(
      writer: d_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePreferredRoleTitlesMutation.UpdatePreferredRoleTitles,
    ) {
      writer.m0("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same object right after __typename, with no wrapper. This
      // mirrors the flat object that fromJson reads back through rewind.
      if (value.onUpdatePreferredRoleTitlesSuccess != null) {
        OnUpdatePreferredRoleTitlesSuccess.toJson(writer, customScalarAdapters,
            value.onUpdatePreferredRoleTitlesSuccess)
      }
      if (value.onUpdatePreferredRoleTitlesFailure != null) {
        OnUpdatePreferredRoleTitlesFailure.toJson(writer, customScalarAdapters,
            value.onUpdatePreferredRoleTitlesFailure)
      }
    }
  }

  public object OnUpdatePreferredRoleTitlesSuccess :
      Adapter<UpdatePreferredRoleTitlesMutation.OnUpdatePreferredRoleTitlesSuccess>
      {
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreferredRoleTitlesMutation.OnUpdatePreferredRoleTitlesSuccess {
      var viewer: UpdatePreferredRoleTitlesMutation.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer =
              Adapters.b(Adapters.obj(Viewer, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // viewer stays null when the success payload omits it.
      return UpdatePreferredRoleTitlesMutation.OnUpdatePreferredRoleTitlesSuccess(
        viewer = viewer
      )
    }

    override fun toJson(
      writer: d_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePreferredRoleTitlesMutation.OnUpdatePreferredRoleTitlesSuccess,
    ) {
      writer.m0("viewer")
      Adapters.b(Adapters.obj(Viewer, false)).toJson(writer,
          customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<UpdatePreferredRoleTitlesMutation.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "preferredRoleTitles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreferredRoleTitlesMutation.Viewer {
      var _id: String? = null

      var preferredRoleTitles: List<UpdatePreferredRoleTitlesMutation.PreferredRoleTitle>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> preferredRoleTitles = Adapters.b(Adapters.a(Adapters.obj(PreferredRoleTitle, false))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing or null _id throws NullPointerException, while preferredRoleTitles may stay
      // null.
      return UpdatePreferredRoleTitlesMutation.Viewer(
        _id = _id!!,
        preferredRoleTitles = preferredRoleTitles
      )
    }

    override fun toJson(
      writer: d_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePreferredRoleTitlesMutation.Viewer,
    ) {
      writer.m0("_id")
      Adapters.a.toJson(writer, customScalarAdapters, value._id)
      writer.m0("preferredRoleTitles")
      Adapters.b(Adapters.a(Adapters.obj(PreferredRoleTitle, false))).toJson(writer,
          customScalarAdapters, value.preferredRoleTitles)
    }
  }

  public object PreferredRoleTitle :
      Adapter<UpdatePreferredRoleTitlesMutation.PreferredRoleTitle> {
    public val RESPONSE_NAMES: List<String> = listOf("text", "ontologyId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreferredRoleTitlesMutation.PreferredRoleTitle {
      var text: String? = null

      var ontologyId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> ontologyId = Adapters.b(Adapters.a).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing or null text throws NullPointerException, while ontologyId may stay null.
      return UpdatePreferredRoleTitlesMutation.PreferredRoleTitle(
        text = text!!,
        ontologyId = ontologyId
      )
    }

    override fun toJson(
      writer: d_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePreferredRoleTitlesMutation.PreferredRoleTitle,
    ) {
      writer.m0("text")
      Adapters.a.toJson(writer, customScalarAdapters, value.text)
      writer.m0("ontologyId")
      Adapters.b(Adapters.a).toJson(writer, customScalarAdapters, value.ontologyId)
    }
  }

  public object OnUpdatePreferredRoleTitlesFailure :
      Adapter<UpdatePreferredRoleTitlesMutation.OnUpdatePreferredRoleTitlesFailure>
      {
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreferredRoleTitlesMutation.OnUpdatePreferredRoleTitlesFailure {
      var errors: List<UpdatePreferredRoleTitlesMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> errors = Adapters.a(Adapters.obj(Error, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A failure payload with no errors list throws NullPointerException rather than yielding an
      // empty failure.
      return UpdatePreferredRoleTitlesMutation.OnUpdatePreferredRoleTitlesFailure(
        errors = errors!!
      )
    }

    override fun toJson(
      writer: d_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePreferredRoleTitlesMutation.OnUpdatePreferredRoleTitlesFailure,
    ) {
      writer.m0("errors")
      Adapters.a(Adapters.obj(Error, false)).toJson(writer,
          customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<UpdatePreferredRoleTitlesMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePreferredRoleTitlesMutation.Error {
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing or null message throws NullPointerException.
      return UpdatePreferredRoleTitlesMutation.Error(
        message = message!!
      )
    }

    override fun toJson(
      writer: d_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePreferredRoleTitlesMutation.Error,
    ) {
      writer.m0("message")
      Adapters.a.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
