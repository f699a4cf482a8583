/*
 * Converts the JSON of a content search response to and from the query's Kotlin model, with one
 * adapter object for each selected object: the page, its edges and page info, each edge's node,
 * and the node's nested fields. Each fromJson starts every field as null and fills whichever keys
 * selectName matches, in any order. It then builds the model, using !! on required fields, so a
 * missing one throws NullPointerException only after the whole object has been read. Each toJson
 * writes keys in the fixed order of its RESPONSE_NAMES and writes absent optional values as JSON
 * null. Node, CategoryGroup and Group rewind the reader after reading __typename. Their parents
 * therefore always wrap them with obj(true), both when reading and when writing.
 */
@file:Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "UNUSED_VARIABLE",
    "UNCHECKED_CAST"
)

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.SearchSeekMaxContentsV2Query
import seek.base.seekmax.data.graphql.fragment.AldaRelGroupSummaryLocalFragmentImpl_ResponseAdapter
import seek.base.seekmax.data.graphql.fragment.AldaRelGroupSummaryTopicFragmentImpl_ResponseAdapter

/**
 * Reads a search page field by field. The polymorphic objects (a result's node, its category
 * group, its author's groups) read __typename first, then rewind and read the inline fragment
 * their type names.
 */
public object SearchSeekMaxContentsV2Query_ResponseAdapter {
  /**
   * Top-level response object. An absent searchSeekMaxContentsV2 key and a JSON null both leave
   * the field null rather than throwing, because the only adapter used is wrapped in nullable().
   */
  public object Data : Adapter<SearchSeekMaxContentsV2Query.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("searchSeekMaxContentsV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxContentsV2Query.Data {
      var _searchSeekMaxContentsV2: SearchSeekMaxContentsV2Query.SearchSeekMaxContentsV2? = null
      // selectName returns the index of the next key listed in RESPONSE_NAMES. With a single name,
      // 0 means this field and any other result ends the loop. If the key repeated, the last value
      // would win because each pass overwrites the variable.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _searchSeekMaxContentsV2 = SearchSeekMaxContentsV2.obj().nullable().fromJson(reader, customScalarAdapters)
      }
      return SearchSeekMaxContentsV2Query.Data(searchSeekMaxContentsV2 = _searchSeekMaxContentsV2)
    }

    /**
     * The key is always written, and a null value goes out as JSON null through the nullable
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxContentsV2Query.Data) {
      writer.name("searchSeekMaxContentsV2")
      SearchSeekMaxContentsV2.obj().nullable().toJson(writer, customScalarAdapters, value.searchSeekMaxContentsV2)
    }
  }

  public object SearchSeekMaxContentsV2 : Adapter<SearchSeekMaxContentsV2Query.SearchSeekMaxContentsV2> {
    /**
     * Each index tested in the when below is a position in this list, so adding or reordering
     * names means renumbering the branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxContentsV2Query.SearchSeekMaxContentsV2 {
      var edges: List<SearchSeekMaxContentsV2Query.Edge>? = null
      var pageInfo: SearchSeekMaxContentsV2Query.PageInfo? = null
      while (true) {
        // Keys may arrive in any order; each match stores into its own variable, and the first
        // result outside the listed indices breaks out of the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both edges and pageInfo are required: if either key never appeared, the !! here throws
      // NullPointerException. An empty edges array is still accepted.
      return SearchSeekMaxContentsV2Query.SearchSeekMaxContentsV2(edges = edges!!, pageInfo = pageInfo!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxContentsV2Query.SearchSeekMaxContentsV2) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Edge : Adapter<SearchSeekMaxContentsV2Query.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxContentsV2Query.Edge {
      var node: SearchSeekMaxContentsV2Query.Node? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // obj(true) buffers the node so Node.fromJson can rewind to read its inline fragment.
        node = Node.obj(true).fromJson(reader, customScalarAdapters)
      }
      // An edge without a node key throws here. A node key whose value has an unrecognised
      // __typename is still accepted.
      return SearchSeekMaxContentsV2Query.Edge(node = node!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxContentsV2Query.Edge) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Polymorphic result. It makes one pass to find __typename, then, for each of the two known type
   * names, rewinds and reads the same object again with that type's adapter. The two checks
   * compare against different strings, so at most one fragment is set, and any other type name
   * leaves both fragments null.
   */
  public object Node : Adapter<SearchSeekMaxContentsV2Query.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxContentsV2Query.Node {
      var __typename: String? = null
      // The loop runs until selectName stops returning the __typename index, so this pass only
      // looks for __typename.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // A node without __typename cannot be routed to a fragment, so it fails here with
      // IllegalStateException and the message shown.
      checkNotNull(__typename) { "__typename was not found" }
      var onSeekMaxModuleSearchContent: SearchSeekMaxContentsV2Query.OnSeekMaxModuleSearchContent? = null
      if (__typename == "SeekMaxModuleSearchContent") {
        // The rewind puts the buffered reader back at the start of this object, so the fragment
        // adapter also sees keys that came before __typename.
        reader.rewind()
        onSeekMaxModuleSearchContent = OnSeekMaxModuleSearchContent.fromJson(reader, customScalarAdapters)
      }
      var onSeekMaxThreadSearchContent: SearchSeekMaxContentsV2Query.OnSeekMaxThreadSearchContent? = null
      if (__typename == "SeekMaxThreadSearchContent") {
        reader.rewind()
        onSeekMaxThreadSearchContent = OnSeekMaxThreadSearchContent.fromJson(reader, customScalarAdapters)
      }
      // Example: {"__typename":"SeekMaxThreadSearchContent", ...} gives a Node with that
      // __typename, onSeekMaxModuleSearchContent = null and onSeekMaxThreadSearchContent set to
      // the parsed thread fields.
      return SearchSeekMaxContentsV2Query.Node(
        __typename = __typename,
        onSeekMaxModuleSearchContent = onSeekMaxModuleSearchContent,
        onSeekMaxThreadSearchContent = onSeekMaxThreadSearchContent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxContentsV2Query.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same JSON object right after __typename, not under a
      // nested key. This matches the flat object that fromJson reads back after rewinding.
      value.onSeekMaxModuleSearchContent?.let { OnSeekMaxModuleSearchContent.toJson(writer, customScalarAdapters, it) }
      value.onSeekMaxThreadSearchContent?.let { OnSeekMaxThreadSearchContent.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Fields of a module hit. All of them are required except thumbnailImageSrc, which uses the
   * nullable string adapter, so a JSON null and a missing key both give null.
   */
  public object OnSeekMaxModuleSearchContent : Adapter<SearchSeekMaxContentsV2Query.OnSeekMaxModuleSearchContent> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "author", "totalDuration", "thumbnailImageSrc", "videoCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxContentsV2Query.OnSeekMaxModuleSearchContent {
      var id: String? = null
      var title: String? = null
      var author: String? = null
      var totalDuration: SearchSeekMaxContentsV2Query.TotalDuration? = null
      var thumbnailImageSrc: String? = null
      var videoCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> author = StringAdapter.fromJson(reader, customScalarAdapters)
          // totalDuration is a required nested object, read with obj() and no nullable wrapper.
          3 -> totalDuration = TotalDuration.obj().fromJson(reader, customScalarAdapters)
          4 -> thumbnailImageSrc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> videoCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks run in argument order, so the first missing required field, starting with
      // id, is the one that throws NullPointerException.
      return SearchSeekMaxContentsV2Query.OnSeekMaxModuleSearchContent(
        id = id!!,
        title = title!!,
        author = author!!,
        totalDuration = totalDuration!!,
        thumbnailImageSrc = thumbnailImageSrc,
        videoCount = videoCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxContentsV2Query.OnSeekMaxModuleSearchContent) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("author")
      StringAdapter.toJson(writer, customScalarAdapters, value.author)
      writer.name("totalDuration")
      TotalDuration.obj().toJson(writer, customScalarAdapters, value.totalDuration)
      writer.name("thumbnailImageSrc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailImageSrc)
      writer.name("videoCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.videoCount)
    }
  }

  /**
   * Duration of a module hit; only the labelV2 string is read, and it must be present.
   */
  public object TotalDuration : Adapter<SearchSeekMaxContentsV2Query.TotalDuration> {
    public val RESPONSE_NAMES: List<String> = listOf("labelV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxContentsV2Query.TotalDuration {
      var labelV2: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        labelV2 = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      return SearchSeekMaxContentsV2Query.TotalDuration(labelV2 = labelV2!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxContentsV2Query.TotalDuration) {
      writer.name("labelV2")
      StringAdapter.toJson(writer, customScalarAdapters, value.labelV2)
    }
  }

  /**
   * Fields of a thread hit. id, description, authorInfo, exactSocialData and creationDate are
   * required; categoryGroup, personalisedDetails, attachments and keywordTags may be null or
   * absent.
   */
  public object OnSeekMaxThreadSearchContent : Adapter<SearchSeekMaxContentsV2Query.OnSeekMaxThreadSearchContent> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "description", "categoryGroup", "authorInfo",
        "personalisedDetails", "attachments", "exactSocialData", "creationDate", "keywordTags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxContentsV2Query.OnSeekMaxThreadSearchContent {
      var id: String? = null
      var description: String? = null
      var categoryGroup: SearchSeekMaxContentsV2Query.CategoryGroup? = null
      var authorInfo: SearchSeekMaxContentsV2Query.AuthorInfo? = null
      var personalisedDetails: SearchSeekMaxContentsV2Query.PersonalisedDetails? = null
      var attachments: List<SearchSeekMaxContentsV2Query.Attachment>? = null
      var exactSocialData: SearchSeekMaxContentsV2Query.ExactSocialData? = null
      var creationDate: SearchSeekMaxContentsV2Query.CreationDate? = null
      var keywordTags: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // categoryGroup is polymorphic, so obj(true) buffers it to let CategoryGroup rewind.
          // nullable() sits outside the buffering, so a JSON null yields null without
          // CategoryGroup being called.
          2 -> categoryGroup = CategoryGroup.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> authorInfo = AuthorInfo.obj().fromJson(reader, customScalarAdapters)
          4 -> personalisedDetails = PersonalisedDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          // The attachments list as a whole may be null, but every element of a present list must
          // be a full object with a url.
          5 -> attachments = Attachment.obj().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> exactSocialData = ExactSocialData.obj().fromJson(reader, customScalarAdapters)
          7 -> creationDate = CreationDate.obj().fromJson(reader, customScalarAdapters)
          // keywordTags is a nullable list whose elements are read with the non-null
          // StringAdapter.
          8 -> keywordTags = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchSeekMaxContentsV2Query.OnSeekMaxThreadSearchContent(
        id = id!!,
        description = description!!,
        categoryGroup = categoryGroup,
        authorInfo = authorInfo!!,
        personalisedDetails = personalisedDetails,
        attachments = attachments,
        exactSocialData = exactSocialData!!,
        creationDate = creationDate!!,
        keywordTags = keywordTags
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, with the optional ones written as JSON null when
     * unset, so a round trip keeps every key present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxContentsV2Query.OnSeekMaxThreadSearchContent) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("categoryGroup")
      CategoryGroup.obj(true).nullable().toJson(writer, customScalarAdapters, value.categoryGroup)
      writer.name("authorInfo")
      AuthorInfo.obj().toJson(writer, customScalarAdapters, value.authorInfo)
      writer.name("personalisedDetails")
      PersonalisedDetails.obj().nullable().toJson(writer, customScalarAdapters, value.personalisedDetails)
      writer.name("attachments")
      Attachment.obj().list().nullable().toJson(writer, customScalarAdapters, value.attachments)
      writer.name("exactSocialData")
      ExactSocialData.obj().toJson(writer, customScalarAdapters, value.exactSocialData)
      writer.name("creationDate")
      CreationDate.obj().toJson(writer, customScalarAdapters, value.creationDate)
      writer.name("keywordTags")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.keywordTags)
    }
  }

  /**
   * Polymorphic group, read with the same two passes as Node. For the two known types, the model
   * wrapper is built here from __typename plus a fragment read by the imported fragment adapter,
   * instead of by an adapter in this object.
   */
  public object CategoryGroup : Adapter<SearchSeekMaxContentsV2Query.CategoryGroup> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxContentsV2Query.CategoryGroup {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      checkNotNull(__typename) { "__typename was not found" }
      var onAldaRelGroupLocal: SearchSeekMaxContentsV2Query.OnAldaRelGroupLocal? = null
      // Only one of the two type names can match, so at most one of onAldaRelGroupLocal and
      // onAldaRelGroupTopic is non-null. An unknown type keeps just __typename.
      if (__typename == "AldaRelGroupLocal") {
        reader.rewind()
        // After the rewind, the fragment adapter reads its fields from the start of the same
        // buffered object that __typename was read from.
        onAldaRelGroupLocal = SearchSeekMaxContentsV2Query.OnAldaRelGroupLocal(
          __typename = __typename,
          aldaRelGroupSummaryLocalFragment = AldaRelGroupSummaryLocalFragmentImpl_ResponseAdapter
              .AldaRelGroupSummaryLocalFragment.fromJson(reader, customScalarAdapters)
        )
      }
      var onAldaRelGroupTopic: SearchSeekMaxContentsV2Query.OnAldaRelGroupTopic? = null
      if (__typename == "AldaRelGroupTopic") {
        reader.rewind()
        onAldaRelGroupTopic = SearchSeekMaxContentsV2Query.OnAldaRelGroupTopic(
          __typename = __typename,
          aldaRelGroupSummaryTopicFragment = AldaRelGroupSummaryTopicFragmentImpl_ResponseAdapter
              .AldaRelGroupSummaryTopicFragment.fromJson(reader, customScalarAdapters)
        )
      }
      return SearchSeekMaxContentsV2Query.CategoryGroup(
        __typename = __typename,
        onAldaRelGroupLocal = onAldaRelGroupLocal,
        onAldaRelGroupTopic = onAldaRelGroupTopic
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxContentsV2Query.CategoryGroup) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only the inner fragment is passed on. The wrapper's own __typename is not written a second
      // time, because it was written just above.
      value.onAldaRelGroupLocal?.let {
        AldaRelGroupSummaryLocalFragmentImpl_ResponseAdapter.AldaRelGroupSummaryLocalFragment
            .toJson(writer, customScalarAdapters, it.aldaRelGroupSummaryLocalFragment)
      }
      value.onAldaRelGroupTopic?.let {
        AldaRelGroupSummaryTopicFragmentImpl_ResponseAdapter.AldaRelGroupSummaryTopicFragment
            .toJson(writer, customScalarAdapters, it.aldaRelGroupSummaryTopicFragment)
      }
    }
  }

  /**
   * Author of a thread. id, learningProfileHashCode and groups are required, and learningProfile
   * may be null.
   */
  public object AuthorInfo : Adapter<SearchSeekMaxContentsV2Query.AuthorInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "learningProfileHashCode", "learningProfile", "groups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxContentsV2Query.AuthorInfo {
      var id: String? = null
      var learningProfileHashCode: Int? = null
      var learningProfile: SearchSeekMaxContentsV2Query.LearningProfile? = null
      var groups: List<SearchSeekMaxContentsV2Query.Group>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> learningProfileHashCode = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> learningProfile = LearningProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          // Every element of groups is polymorphic, so obj(true) buffers each element separately
          // for Group's rewind. The list itself must be present, though it may be empty.
          3 -> groups = Group.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchSeekMaxContentsV2Query.AuthorInfo(
        id = id!!,
        learningProfileHashCode = learningProfileHashCode!!,
        learningProfile = learningProfile,
        groups = groups!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxContentsV2Query.AuthorInfo) {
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

  /**
   * The single firstName field may be null or absent, and the whole object is optional inside
   * AuthorInfo.
   */
  public object LearningProfile : Adapter<SearchSeekMaxContentsV2Query.LearningProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("firstName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxContentsV2Query.LearningProfile {
      var firstName: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }
      return SearchSeekMaxContentsV2Query.LearningProfile(firstName = firstName)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxContentsV2Query.LearningProfile) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    }
  }

  /**
   * Only the SeekMaxKOLExpert type carries extra data, its description. Any other group type keeps
   * only __typename, and onSeekMaxKOLExpert stays null.
   */
  public object Group : Adapter<SearchSeekMaxContentsV2Query.Group> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxContentsV2Query.Group {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      checkNotNull(__typename) { "__typename was not found" }
      var onSeekMaxKOLExpert: SearchSeekMaxContentsV2Query.OnSeekMaxKOLExpert? = null
      if (__typename == "SeekMaxKOLExpert") {
        reader.rewind()
        onSeekMaxKOLExpert = OnSeekMaxKOLExpert.fromJson(reader, customScalarAdapters)
      }
      return SearchSeekMaxContentsV2Query.Group(__typename = __typename, onSeekMaxKOLExpert = onSeekMaxKOLExpert)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxContentsV2Query.Group) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As with Node, the fragment's description is written flat into the group object after
      // __typename.
      value.onSeekMaxKOLExpert?.let { OnSeekMaxKOLExpert.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Fragment of an expert group; its description is required and throws at the !! when missing.
   */
  public object OnSeekMaxKOLExpert : Adapter<SearchSeekMaxContentsV2Query.OnSeekMaxKOLExpert> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxContentsV2Query.OnSeekMaxKOLExpert {
      var description: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        description = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      return SearchSeekMaxContentsV2Query.OnSeekMaxKOLExpert(description = description!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxContentsV2Query.OnSeekMaxKOLExpert) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Both flags are required whenever personalisedDetails is present; the object itself may be null
   * in the thread.
   */
  public object PersonalisedDetails : Adapter<SearchSeekMaxContentsV2Query.PersonalisedDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("isAuthor", "likedV3")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxContentsV2Query.PersonalisedDetails {
      var isAuthor: Boolean? = null
      var likedV3: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAuthor = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> likedV3 = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchSeekMaxContentsV2Query.PersonalisedDetails(isAuthor = isAuthor!!, likedV3 = likedV3!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxContentsV2Query.PersonalisedDetails) {
      writer.name("isAuthor")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAuthor)
      writer.name("likedV3")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.likedV3)
    }
  }

  /**
   * Each attachment must carry a url, or the !! throws.
   */
  public object Attachment : Adapter<SearchSeekMaxContentsV2Query.Attachment> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxContentsV2Query.Attachment {
      var url: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        url = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      return SearchSeekMaxContentsV2Query.Attachment(url = url!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxContentsV2Query.Attachment) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Both counts are read with the shared CountLabel adapter, which yields a Pair of count and
   * label. The pairs are converted into the query's typed objects only when the model is built.
   */
  public object ExactSocialData : Adapter<SearchSeekMaxContentsV2Query.ExactSocialData> {
    public val RESPONSE_NAMES: List<String> = listOf("likeCount", "commentAndReplyCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxContentsV2Query.ExactSocialData {
      var likeCount: Pair<Int, String>? = null
      var commentAndReplyCount: Pair<Int, String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> likeCount = CountLabel.obj().fromJson(reader, customScalarAdapters)
          1 -> commentAndReplyCount = CountLabel.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example:
      // {"likeCount":{"count":3,"label":"3"},"commentAndReplyCount":{"count":0,"label":"0"}} gives
      // the pairs (3, "3") and (0, "0"). Each pair is passed positionally, first then second, to
      // LikeCount and CommentAndReplyCount.
      return SearchSeekMaxContentsV2Query.ExactSocialData(
        likeCount = likeCount!!.let { SearchSeekMaxContentsV2Query.LikeCount(it.first, it.second) },
        commentAndReplyCount = commentAndReplyCount!!.let { SearchSeekMaxContentsV2Query.CommentAndReplyCount(it.first, it.second) }
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxContentsV2Query.ExactSocialData) {
      writer.name("likeCount")
      // Each typed object is turned back into a pair, with count as first and label as second,
      // which is the order CountLabel.toJson expects.
      CountLabel.obj().toJson(writer, customScalarAdapters, value.likeCount.count to value.likeCount.label)
      writer.name("commentAndReplyCount")
      CountLabel.obj().toJson(writer, customScalarAdapters, value.commentAndReplyCount.count to value.commentAndReplyCount.label)
    }
  }

  /**
   * The { count label } objects of a thread's social data.
   */
  public object CountLabel : Adapter<Pair<Int, String>> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pair<Int, String> {
      var count: Int? = null
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if count or label was absent. The pair always carries count as
      // first and label as second.
      return count!! to label!!
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Pair<Int, String>) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.first)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.second)
    }
  }

  /**
   * Creation date of a thread; only shortLabel is read, and it is required.
   */
  public object CreationDate : Adapter<SearchSeekMaxContentsV2Query.CreationDate> {
    public val RESPONSE_NAMES: List<String> = listOf("shortLabel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxContentsV2Query.CreationDate {
      var shortLabel: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        shortLabel = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      return SearchSeekMaxContentsV2Query.CreationDate(shortLabel = shortLabel!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxContentsV2Query.CreationDate) {
      writer.name("shortLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortLabel)
    }
  }

  /**
   * endCursor may be null or absent, because it is read with the nullable Int adapter; hasNextPage
   * is required.
   */
  public object PageInfo : Adapter<SearchSeekMaxContentsV2Query.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxContentsV2Query.PageInfo {
      var endCursor: Int? = null
      var hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchSeekMaxContentsV2Query.PageInfo(endCursor = endCursor, hasNextPage = hasNextPage!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxContentsV2Query.PageInfo) {
      writer.name("endCursor")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }
}
