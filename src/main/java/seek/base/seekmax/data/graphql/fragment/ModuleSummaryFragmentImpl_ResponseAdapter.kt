/*
 * Converts a module summary between JSON and its Kotlin types. ModuleSummaryFragment.fromJson
 * walks the keys of one object and hands each nested object to its own adapter object below; for
 * example, the bookmark date sits inside a bookmark, inside the personalised details. Every
 * fromJson follows the same pattern: a null local per field, a selectName loop that fills them,
 * then a constructor call where !! marks the required fields. toJson writes the same names in the
 * same order, so the two directions stay symmetric. The adapters hold no state beyond their
 * RESPONSE_NAMES lists, so each object can serve any number of reads and writes.
 */
package seek.base.seekmax.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.adapter.AldaRel_ResponseAdapter

/**
 * Reads and writes the ModuleSummaryFragment response, with one adapter object for each nested
 * selection. Each fromJson and toJson handles only the fields of an object; the nested adapters
 * here are wrapped in obj(), which opens and closes the object around them.
 */
public object ModuleSummaryFragmentImpl_ResponseAdapter {
  /**
   * Entry point for the whole summary. It never begins or ends an object itself, so the caller
   * must already have opened the object, as the query adapter's buffered obj(true) does before
   * rewinding.
   */
  public object ModuleSummaryFragment : Adapter<seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment> {
    /**
     * Each name's position is the number matched in fromJson: 0 is "id" and 11 is "metaData".
     * Reordering, inserting or removing a name without renumbering the when branches would send
     * values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "author", "totalDuration", "thumbnailImageSrc", "videos", "exactSocialData", "categories", "personalisedDetails", "personalisedProgress", "shareLink", "metaData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment {
      var id: String? = null
      var title: String? = null
      var author: String? = null
      var totalDuration: seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.TotalDuration? = null
      var thumbnailImageSrc: String? = null
      var videos: List<seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.Video>? = null
      var exactSocialData: seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.ExactSocialData? = null
      var categories: List<seek.base.graphql.data.type.AldaRel>? = null
      var personalisedDetails: seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.PersonalisedDetails? = null
      var personalisedProgress: seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.PersonalisedProgress? = null
      var shareLink: String? = null
      var metaData: seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.MetaData? = null
      // The loop runs until selectName returns a number with no branch. Keys are accepted in any
      // order, and if a key repeats, the later value replaces the earlier one in its local.
      while(true) {
        // selectName returns the key's position in RESPONSE_NAMES. For example, the key "videos"
        // comes back as 5 and fills the videos local.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> author = StringAdapter.fromJson(reader, customScalarAdapters)
          // totalDuration has no nullable() wrapper, so a JSON null here fails when obj() tries to
          // open an object; it does not give null.
          3 -> totalDuration = TotalDuration.obj().fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, which leaves thumbnailImageSrc null in the
          // result instead of failing.
          4 -> thumbnailImageSrc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers apply from the outside in: nullable() checks for JSON null, list() reads
          // the array, and obj() opens each element for Video. So {"videos": null} gives null and
          // {"videos": []} gives an empty list, but a null element inside the array fails.
          5 -> videos = Video.obj().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> exactSocialData = ExactSocialData.obj().fromJson(reader, customScalarAdapters)
          // Each category is decoded by AldaRel_ResponseAdapter rather than StringAdapter, so the
          // list holds AldaRel values; nullable() lets the whole list be null.
          7 -> categories = AldaRel_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // A null personalisedDetails or personalisedProgress object is accepted here. Once one
          // is present, its own adapter enforces its inner required fields.
          8 -> personalisedDetails = PersonalisedDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> personalisedProgress = PersonalisedProgress.obj().nullable().fromJson(reader, customScalarAdapters)
          // shareLink uses the non-null StringAdapter even though nullable fields sit around it,
          // so it must be present and must not be JSON null.
          10 -> shareLink = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> metaData = MetaData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, title, author, totalDuration, exactSocialData and shareLink are required. If the response leaves
      // one out, its variable is still null and !! throws NullPointerException, which fails the
      // whole fragment. The other fields pass through as null.
      return seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment(
        id = id!!,
        title = title!!,
        author = author!!,
        totalDuration = totalDuration!!,
        thumbnailImageSrc = thumbnailImageSrc,
        videos = videos,
        exactSocialData = exactSocialData!!,
        categories = categories,
        personalisedDetails = personalisedDetails,
        personalisedProgress = personalisedProgress,
        shareLink = shareLink!!,
        metaData = metaData
      )
    }

    /**
     * Writes all twelve fields in RESPONSE_NAMES order and writes nullable ones as explicit JSON
     * null. Output from toJson can therefore be read back by fromJson with the same field values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment,
    ) {
      // Each name is written before its value, as JsonWriter expects inside an object. The names
      // match RESPONSE_NAMES, so fromJson finds every key again.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("author")
      StringAdapter.toJson(writer, customScalarAdapters, value.author)
      writer.name("totalDuration")
      // Required nested objects are written through obj() without nullable(), matching how
      // fromJson reads them.
      TotalDuration.obj().toJson(writer, customScalarAdapters, value.totalDuration)
      writer.name("thumbnailImageSrc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailImageSrc)
      writer.name("videos")
      // The wrapper chain here mirrors the one in fromJson. Writing videos with a different chain
      // from the one used to read them would produce JSON that fromJson rejects.
      Video.obj().list().nullable().toJson(writer, customScalarAdapters, value.videos)
      writer.name("exactSocialData")
      ExactSocialData.obj().toJson(writer, customScalarAdapters, value.exactSocialData)
      writer.name("categories")
      AldaRel_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.categories)
      writer.name("personalisedDetails")
      PersonalisedDetails.obj().nullable().toJson(writer, customScalarAdapters, value.personalisedDetails)
      writer.name("personalisedProgress")
      PersonalisedProgress.obj().nullable().toJson(writer, customScalarAdapters, value.personalisedProgress)
      writer.name("shareLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.shareLink)
      writer.name("metaData")
      MetaData.obj().nullable().toJson(writer, customScalarAdapters, value.metaData)
    }
  }

  /**
   * Reads the nested totalDuration object, which holds only a label. The caller's obj() opens and
   * closes the object around this adapter.
   */
  public object TotalDuration : Adapter<seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.TotalDuration> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.TotalDuration {
      var label: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A totalDuration object without a label throws here, which also fails the enclosing
      // ModuleSummaryFragment.
      return seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.TotalDuration(
        label = label!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.TotalDuration,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Reads one element of the videos array. Only the video id is selected, and it is required, so a
   * video object without an id fails the whole list.
   */
  public object Video : Adapter<seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.Video> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.Video {
      var id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.Video(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.Video,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object ExactSocialData :
      Adapter<seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.ExactSocialData> {
    public val RESPONSE_NAMES: List<String> = listOf("likeCount", "viewCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.ExactSocialData {
      var likeCount: seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.LikeCount? =
          null
      var viewCount: seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.ViewCount? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> likeCount = LikeCount.obj().fromJson(reader, customScalarAdapters)
          1 -> viewCount = ViewCount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // likeCount is required and viewCount may be null. So {"likeCount": {"count": 3, "label":
      // "3"}, "viewCount": null} parses with viewCount = null, but leaving out likeCount throws
      // here.
      return seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.ExactSocialData(
        likeCount = likeCount!!,
        viewCount = viewCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.ExactSocialData,
    ) {
      // Writes likeCount, then viewCount, in RESPONSE_NAMES order; nullable() writes a null
      // viewCount as an explicit JSON null.
      writer.name("likeCount")
      LikeCount.obj().toJson(writer, customScalarAdapters, value.likeCount)
      writer.name("viewCount")
      ViewCount.obj().nullable().toJson(writer, customScalarAdapters, value.viewCount)
    }
  }

  /**
   * Both count and label are required; a like count object missing either one throws at the !!
   * below.
   */
  public object LikeCount :
      Adapter<seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.LikeCount> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.LikeCount {
      var count: Int? = null
      var label: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.LikeCount(
        count = count!!,
        label = label!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.LikeCount,
    ) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Has the same shape and rules as LikeCount but a separate type, so the two cannot be swapped
   * when ExactSocialData is built.
   */
  public object ViewCount :
      Adapter<seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.ViewCount> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.ViewCount {
      var count: Int? = null
      var label: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.ViewCount(
        count = count!!,
        label = label!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.ViewCount,
    ) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Its only field, bookmark, is nullable, so an empty object {} ends the loop at once and parses
   * to PersonalisedDetails(bookmark = null) without throwing.
   */
  public object PersonalisedDetails :
      Adapter<seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.PersonalisedDetails>
      {
    public val RESPONSE_NAMES: List<String> = listOf("bookmark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.PersonalisedDetails {
      var bookmark: seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.Bookmark? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bookmark = Bookmark.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.PersonalisedDetails(
        bookmark = bookmark
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.PersonalisedDetails,
    ) {
      writer.name("bookmark")
      Bookmark.obj().nullable().toJson(writer, customScalarAdapters, value.bookmark)
    }
  }

  /**
   * A bookmark, when present, must carry bookmarkDate. The chain runs personalisedDetails, then
   * bookmark, then bookmarkDate, then dateTime, and the obj() of each parent opens the object.
   */
  public object Bookmark :
      Adapter<seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.Bookmark> {
    public val RESPONSE_NAMES: List<String> = listOf("bookmarkDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.Bookmark {
      var bookmarkDate: seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.BookmarkDate? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // bookmarkDate uses obj() without nullable(), so a bookmark whose bookmarkDate is JSON
          // null fails rather than parsing.
          0 -> bookmarkDate = BookmarkDate.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.Bookmark(
        bookmarkDate = bookmarkDate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.Bookmark,
    ) {
      writer.name("bookmarkDate")
      BookmarkDate.obj().toJson(writer, customScalarAdapters, value.bookmarkDate)
    }
  }

  public object BookmarkDate :
      Adapter<seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.BookmarkDate> {
    public val RESPONSE_NAMES: List<String> = listOf("dateTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.BookmarkDate {
      var dateTime: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dateTime = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // dateTime is kept as the raw string from the response; nothing here parses it.
      return seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.BookmarkDate(
        dateTime = dateTime!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.BookmarkDate,
    ) {
      writer.name("dateTime")
      StringAdapter.toJson(writer, customScalarAdapters, value.dateTime)
    }
  }

  /**
   * completed is read with BooleanAdapter and is required, so {} throws here even though the
   * personalisedProgress object itself may be null.
   */
  public object PersonalisedProgress :
      Adapter<seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.PersonalisedProgress>
      {
    public val RESPONSE_NAMES: List<String> = listOf("completed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.PersonalisedProgress {
      var completed: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.PersonalisedProgress(
        completed = completed!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.PersonalisedProgress,
    ) {
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
    }
  }

  public object MetaData :
      Adapter<seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.MetaData> {
    public val RESPONSE_NAMES: List<String> = listOf("source")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.MetaData {
      var source: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Like PersonalisedDetails, MetaData has no required field: a missing source and a null
      // source both give MetaData(source = null).
      return seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.MetaData(
        source = source
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment.MetaData,
    ) {
      writer.name("source")
      // The source key is always written, as null when absent, so a round trip turns a missing key
      // into an explicit null with the same value.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
    }
  }
}
