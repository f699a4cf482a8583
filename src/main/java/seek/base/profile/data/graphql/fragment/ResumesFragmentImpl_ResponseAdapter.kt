/*
 * Converts resume JSON to and from the ResumesFragment data classes, with one adapter object per
 * type. Reading starts at the ResumesFragment adapter, which reads the resumes array and passes
 * each element to Resume; Resume passes its nested objects to FileMetadata and Origin, and
 * FileMetadata passes its optional one to SensitiveDataInfo. Each fromJson collects fields into
 * local nullables in whatever order the JSON lists them, then builds the value, throwing if a
 * required field never arrived. Each toJson writes only name/value pairs in a fixed order and
 * relies on obj() to open and close the surrounding object.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.ResumeOriginType
import seek.base.graphql.data.type.adapter.ResumeOriginType_ResponseAdapter
import seek.base.graphql.data.type.VirusScanStatus
import seek.base.graphql.data.type.adapter.VirusScanStatus_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
  "UNCHECKED_CAST",
)
object ResumesFragmentImpl_ResponseAdapter {
  object SensitiveDataInfo : Adapter<seek.base.profile.data.graphql.fragment.ResumesFragment.SensitiveDataInfo> {
    /**
     * Positions in this list are the branch numbers in fromJson, so adding or reordering a name
     * means renumbering the when branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("isDetected")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ResumesFragment.SensitiveDataInfo {
      var _isDetected: Boolean? = null

      // Reads keys until selectName gives a result other than 0; if isDetected repeats, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isDetected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // isDetected is required: without it _isDetected is still null here and the !! throws,
      // failing the parse of the whole response.
      return seek.base.profile.data.graphql.fragment.ResumesFragment.SensitiveDataInfo(
        isDetected = _isDetected!!,
      )
    }

    /**
     * No braces are written here; FileMetadata.toJson wraps this adapter in obj(), which opens and
     * closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ResumesFragment.SensitiveDataInfo) {
      writer.name("isDetected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDetected)
    }
  }

  object FileMetadata : Adapter<seek.base.profile.data.graphql.fragment.ResumesFragment.FileMetadata> {
    /**
     * Branches 0 to 4 follow this order; sensitiveDataInfo is the only one of the five that may be
     * absent.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "size", "virusScanStatus", "uri", "sensitiveDataInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ResumesFragment.FileMetadata {
      var _name: String? = null
      var _size: String? = null
      var _virusScanStatus: VirusScanStatus? = null
      var _uri: String? = null
      var _sensitiveDataInfo: seek.base.profile.data.graphql.fragment.ResumesFragment.SensitiveDataInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _virusScanStatus = VirusScanStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null without calling the inner adapter, and
          // obj() reads the nested object's braces around SensitiveDataInfo's field loop.
          4 -> _sensitiveDataInfo = SensitiveDataInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: name, size, virusScanStatus and uri present with no sensitiveDataInfo key builds
      // a FileMetadata whose sensitiveDataInfo is null; leaving out uri instead makes _uri!!
      // throw.
      return seek.base.profile.data.graphql.fragment.ResumesFragment.FileMetadata(
        name = _name!!,
        size = _size!!,
        virusScanStatus = _virusScanStatus!!,
        uri = _uri!!,
        sensitiveDataInfo = _sensitiveDataInfo,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ResumesFragment.FileMetadata) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("virusScanStatus")
      VirusScanStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.virusScanStatus)

      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)

      writer.name("sensitiveDataInfo")
      // A null sensitiveDataInfo is written as JSON null, so the key always appears in the output.
      SensitiveDataInfo.obj().nullable().toJson(writer, customScalarAdapters, value.sensitiveDataInfo)
    }
  }

  object Origin : Adapter<seek.base.profile.data.graphql.fragment.ResumesFragment.Origin> {
    val RESPONSE_NAMES: List<String> = listOf("type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ResumesFragment.Origin {
      var _type: ResumeOriginType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing type key and an explicit null both end as type = null, since the local
          // starts null and the reader is wrapped in nullable().
          0 -> _type = ResumeOriginType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ResumesFragment.Origin(
        type = _type,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ResumesFragment.Origin) {
      writer.name("type")
      ResumeOriginType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }

  object Resume : Adapter<seek.base.profile.data.graphql.fragment.ResumesFragment.Resume> {
    /**
     * Six names map to branches 0 to 5, and every one of them is required by the !! checks below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "createdDateUtc", "createdDateRelative", "isDefault", "fileMetadata", "origin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ResumesFragment.Resume {
      var _id: String? = null
      var _createdDateUtc: String? = null
      var _createdDateRelative: String? = null
      var _isDefault: Boolean? = null
      var _fileMetadata: seek.base.profile.data.graphql.fragment.ResumesFragment.FileMetadata? = null
      var _origin: seek.base.profile.data.graphql.fragment.ResumesFragment.Origin? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _createdDateUtc = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdDateRelative = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // fileMetadata and origin use obj() without nullable(), so unlike sensitiveDataInfo they
          // have no null path.
          4 -> _fileMetadata = FileMetadata.obj().fromJson(reader, customScalarAdapters)
          5 -> _origin = Origin.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Arguments are evaluated in the order written, so when several fields are missing, the
      // first missing one in this list is the one whose !! throws.
      return seek.base.profile.data.graphql.fragment.ResumesFragment.Resume(
        id = _id!!,
        createdDateUtc = _createdDateUtc!!,
        createdDateRelative = _createdDateRelative!!,
        isDefault = _isDefault!!,
        fileMetadata = _fileMetadata!!,
        origin = _origin!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ResumesFragment.Resume) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("createdDateUtc")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdDateUtc)

      writer.name("createdDateRelative")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdDateRelative)

      writer.name("isDefault")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)

      writer.name("fileMetadata")
      FileMetadata.obj().toJson(writer, customScalarAdapters, value.fileMetadata)

      writer.name("origin")
      Origin.obj().toJson(writer, customScalarAdapters, value.origin)
    }
  }

  object ResumesFragment : Adapter<seek.base.profile.data.graphql.fragment.ResumesFragment> {
    val RESPONSE_NAMES: List<String> = listOf("resumes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ResumesFragment {
      var _resumes: List<seek.base.profile.data.graphql.fragment.ResumesFragment.Resume>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the array element by element with Resume.obj(): an empty array gives an
          // empty list, while a missing resumes key leaves _resumes null and fails at the !!
          // below.
          0 -> _resumes = Resume.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ResumesFragment(
        resumes = _resumes!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ResumesFragment) {
      writer.name("resumes")
      // Writes resumes as a JSON array holding one object per Resume, in list order.
      Resume.obj().list().toJson(writer, customScalarAdapters, value.resumes)
    }
  }
}
