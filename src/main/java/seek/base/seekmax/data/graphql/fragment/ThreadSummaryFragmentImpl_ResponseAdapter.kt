/*
 * Converts ThreadSummaryFragment and each of its nested classes to and from Apollo JSON, with one
 * Adapter object per class. Each fromJson stores fields in nullable locals while selectName
 * returns one of its RESPONSE_NAMES indexes and stops at any other result. It then builds the data
 * class, using !! on every field the model declares non-null, so a missing required field throws.
 * Each toJson writes the fields back through the same nested adapters. The like, comment-and-reply
 * and vote counts share CountLabel, which passes a Pair<Int, String> that its callers convert into
 * the matching typed class.
 */
package seek.base.seekmax.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads ThreadSummaryFragment field by field. The polymorphic objects (categoryGroup, author
 * groups) read __typename first, then rewind and read the inline fragment their type names.
 */
object ThreadSummaryFragmentImpl_ResponseAdapter {
  object ThreadSummaryFragment :
      Adapter<seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment> {
    /**
     * Each position in this list is a branch in fromJson: selectName gives 0 for id, 9 for
     * hasUnreadPosts, and so on. Reordering or inserting a name means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "description", "categoryGroup", "author",
        "personalisedDetails", "attachments", "exactSocialData", "creationDate", "pollV3",
        "hasUnreadPosts", "keywordTags")

    /**
     * Fields may arrive in any order, and a repeated key overwrites the earlier value. If
     * creationDate is absent, the creationDate!! below throws NullPointerException. If pollV3 is
     * absent or JSON null, the result simply has pollV3 = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment {
      var id: String? = null
      var description: String? = null
      var categoryGroup: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.CategoryGroup? = null
      var author: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.Author? = null
      var personalisedDetails: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.PersonalisedDetails? = null
      var attachments: List<seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.Attachment>? = null
      var exactSocialData: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.ExactSocialData? = null
      var creationDate: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.CreationDate? = null
      var pollV3: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.PollV3? = null
      var hasUnreadPosts: Boolean? = null
      var keywordTags: List<String>? = null
      // The loop exits only through the else branch, once selectName returns something outside
      // 0..10.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the categoryGroup object so CategoryGroup.fromJson can rewind to its
          // start after reading __typename. nullable() lets a JSON null become a null property.
          2 -> categoryGroup = CategoryGroup.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // author itself is not buffered: its polymorphic part, each group, gets its own
          // buffering inside Author.fromJson.
          3 -> author = Author.obj().fromJson(reader, customScalarAdapters)
          4 -> personalisedDetails = PersonalisedDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          // A null or absent attachments array gives null, and an empty array gives an empty list.
          // Each element must carry url.
          5 -> attachments = Attachment.obj().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> exactSocialData = ExactSocialData.obj().fromJson(reader, customScalarAdapters)
          7 -> creationDate = CreationDate.obj().fromJson(reader, customScalarAdapters)
          8 -> pollV3 = PollV3.obj().nullable().fromJson(reader, customScalarAdapters)
          // hasUnreadPosts ends up null either when the value is JSON null or when the key is
          // absent.
          9 -> hasUnreadPosts = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Only the list may be null: the elements go through StringAdapter rather than
          // NullableStringAdapter, so each tag must be a string.
          10 -> keywordTags = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks run in argument order, so when several required fields are missing, the
      // exception comes from the first one, id.
      return seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment(
        id = id!!,
        description = description!!,
        categoryGroup = categoryGroup,
        author = author!!,
        personalisedDetails = personalisedDetails,
        attachments = attachments,
        exactSocialData = exactSocialData!!,
        creationDate = creationDate!!,
        pollV3 = pollV3,
        hasUnreadPosts = hasUnreadPosts,
        keywordTags = keywordTags
      )
    }

    /**
     * personalisedDetails and hasUnreadPosts are written only when non-null, so their keys are
     * left out otherwise. categoryGroup, attachments, pollV3 and keywordTags always get their key,
     * with an explicit null written through nullable().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("categoryGroup")
      CategoryGroup.obj(true).nullable().toJson(writer, customScalarAdapters, value.categoryGroup)
      writer.name("author")
      Author.obj().toJson(writer, customScalarAdapters, value.author)
      if (value.personalisedDetails != null) {
        writer.name("personalisedDetails")
        // Inside the null check, the smart cast lets the non-nullable PersonalisedDetails adapter
        // take the value.
        PersonalisedDetails.obj().toJson(writer, customScalarAdapters, value.personalisedDetails)
      }
      writer.name("attachments")
      Attachment.obj().list().nullable().toJson(writer, customScalarAdapters, value.attachments)
      writer.name("exactSocialData")
      ExactSocialData.obj().toJson(writer, customScalarAdapters, value.exactSocialData)
      writer.name("creationDate")
      CreationDate.obj().toJson(writer, customScalarAdapters, value.creationDate)
      writer.name("pollV3")
      PollV3.obj().nullable().toJson(writer, customScalarAdapters, value.pollV3)
      if (value.hasUnreadPosts != null) {
        writer.name("hasUnreadPosts")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasUnreadPosts)
      }
      writer.name("keywordTags")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.keywordTags)
    }
  }

  /**
   * Decodes categoryGroup into its type name plus at most one inline fragment, delegating the
   * fragment fields to the AldaRelGroup summary adapters.
   */
  object CategoryGroup :
      Adapter<seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.CategoryGroup> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs a reader that can rewind, which obj(true) at the call site provides. The first pass
     * reads only __typename. After rewind, the second pass gives the whole object to the summary
     * adapter of the matching type. For example, __typename AldaRelGroupTopic leaves
     * onAldaRelGroupLocal null and fills onAldaRelGroupTopic. An unlisted name leaves both null
     * but keeps the name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.CategoryGroup {
      var __typename: String? = null
      // Keeps reading while the next selected name is __typename and stops at the first other
      // result, so the reader may be partway through the object.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // A missing __typename throws IllegalStateException with this message instead of returning
      // an untyped group.
      checkNotNull(__typename) { "__typename was not found" }
      var onAldaRelGroupLocal: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.OnAldaRelGroupLocal? = null
      if (__typename == "AldaRelGroupLocal") {
        // Rewinding lets the fragment adapter see the object from its first field, including
        // fields that came before __typename.
        reader.rewind()
        onAldaRelGroupLocal = seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.OnAldaRelGroupLocal(
          __typename = __typename,
          aldaRelGroupSummaryLocalFragment = AldaRelGroupSummaryLocalFragmentImpl_ResponseAdapter
              .AldaRelGroupSummaryLocalFragment.fromJson(reader, customScalarAdapters)
        )
      }
      var onAldaRelGroupTopic: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.OnAldaRelGroupTopic? = null
      // This is a second if rather than an else-if, but the two type names differ, so at most one
      // branch runs.
      if (__typename == "AldaRelGroupTopic") {
        reader.rewind()
        onAldaRelGroupTopic = seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.OnAldaRelGroupTopic(
          __typename = __typename,
          aldaRelGroupSummaryTopicFragment = AldaRelGroupSummaryTopicFragmentImpl_ResponseAdapter
              .AldaRelGroupSummaryTopicFragment.fromJson(reader, customScalarAdapters)
        )
      }
      return seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.CategoryGroup(
        __typename = __typename,
        onAldaRelGroupLocal = onAldaRelGroupLocal,
        onAldaRelGroupTopic = onAldaRelGroupTopic
      )
    }

    /**
     * The fragments get no writer.name of their own. Their adapters write their fields straight
     * into the current object next to __typename, the same flat shape fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.CategoryGroup,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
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
   * Reads the thread author. learningProfile may be null, while id, learningProfileHashCode and
   * groups are required.
   */
  object Author : Adapter<seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.Author> {
    val RESPONSE_NAMES: List<String> = listOf("id", "learningProfileHashCode", "learningProfile", "groups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.Author {
      var id: String? = null
      var learningProfileHashCode: Int? = null
      var learningProfile: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.LearningProfile? = null
      var groups: List<seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.Group>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> learningProfileHashCode = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> learningProfile = LearningProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each group is buffered with obj(true) because Group.fromJson rewinds after reading
          // __typename. Neither the list nor any element may be null.
          3 -> groups = Group.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // groups!! throws only when the key is absent or null; an empty list is accepted.
      return seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.Author(
        id = id!!,
        learningProfileHashCode = learningProfileHashCode!!,
        learningProfile = learningProfile,
        groups = groups!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.Author,
    ) {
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

  object LearningProfile :
      Adapter<seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.LearningProfile> {
    val RESPONSE_NAMES: List<String> = listOf("firstName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.LearningProfile {
      var firstName: String? = null
      // firstName is nullable, so an absent key and a JSON null both give null and nothing throws
      // here.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }
      return seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.LearningProfile(firstName = firstName)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.LearningProfile,
    ) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    }
  }

  /**
   * Reads one author group. The same two-pass pattern as CategoryGroup applies, with a single
   * possible inline fragment.
   */
  object Group : Adapter<seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.Group> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.Group {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // A group without __typename throws IllegalStateException instead of being kept.
      checkNotNull(__typename) { "__typename was not found" }
      var onSeekMaxKOLExpert: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.OnSeekMaxKOLExpert? = null
      if (__typename == "SeekMaxKOLExpert") {
        reader.rewind()
        // After rewind, OnSeekMaxKOLExpert reads the same buffered object again and picks out
        // description.
        onSeekMaxKOLExpert = OnSeekMaxKOLExpert.fromJson(reader, customScalarAdapters)
      }
      return seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.Group(
        __typename = __typename,
        onSeekMaxKOLExpert = onSeekMaxKOLExpert
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.Group,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // For a KOL expert, description goes into the same object right after __typename with no
      // nested key, so the written shape is __typename followed by description.
      value.onSeekMaxKOLExpert?.let { OnSeekMaxKOLExpert.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads the fields of the SeekMaxKOLExpert inline fragment from the object already holding
   * __typename.
   */
  object OnSeekMaxKOLExpert :
      Adapter<seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.OnSeekMaxKOLExpert> {
    val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.OnSeekMaxKOLExpert {
      var description: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        description = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // A SeekMaxKOLExpert group without description throws at description!!.
      return seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.OnSeekMaxKOLExpert(description = description!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.OnSeekMaxKOLExpert,
    ) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Reads the thread's personalised details. The object is optional, but once present, likedV3 is
   * required.
   */
  object PersonalisedDetails :
      Adapter<seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.PersonalisedDetails> {
    val RESPONSE_NAMES: List<String> = listOf("likedV3")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.PersonalisedDetails {
      var likedV3: Boolean? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        likedV3 = BooleanAdapter.fromJson(reader, customScalarAdapters)
      }
      // An object lacking likedV3 throws, even though the surrounding personalisedDetails may
      // itself be null.
      return seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.PersonalisedDetails(likedV3 = likedV3!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.PersonalisedDetails,
    ) {
      writer.name("likedV3")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.likedV3)
    }
  }

  object Attachment :
      Adapter<seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.Attachment> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.Attachment {
      var url: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        url = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // An attachment without url throws, which fails the whole attachments list and so the whole
      // thread.
      return seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.Attachment(url = url!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.Attachment,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the two social counts, going through CountLabel rather than the LikeCount and
   * CommentAndReplyCount classes directly.
   */
  object ExactSocialData :
      Adapter<seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.ExactSocialData> {
    val RESPONSE_NAMES: List<String> = listOf("likeCount", "commentAndReplyCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.ExactSocialData {
      // Both counts are held as Pair<Int, String> until the result is built.
      var likeCount: Pair<Int, String>? = null
      var commentAndReplyCount: Pair<Int, String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> likeCount = CountLabel.obj().fromJson(reader, customScalarAdapters)
          1 -> commentAndReplyCount = CountLabel.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, likeCount with count 3 and label L becomes Pair(3, L) and then LikeCount(3,
      // L); commentAndReplyCount goes the same way. A missing pair throws at its !!.
      return seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.ExactSocialData(
        likeCount = likeCount!!.let {
          seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.LikeCount(it.first, it.second)
        },
        commentAndReplyCount = commentAndReplyCount!!.let {
          seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.CommentAndReplyCount(it.first, it.second)
        }
      )
    }

    /**
     * Each typed count is turned back into a Pair so the single CountLabel adapter can write it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.ExactSocialData,
    ) {
      writer.name("likeCount")
      CountLabel.obj().toJson(writer, customScalarAdapters, value.likeCount.count to value.likeCount.label)
      writer.name("commentAndReplyCount")
      CountLabel.obj().toJson(writer, customScalarAdapters,
          value.commentAndReplyCount.count to value.commentAndReplyCount.label)
    }
  }

  /**
   * The { count label } objects of the fragment (like, comment-and-reply and vote counts).
   */
  object CountLabel : Adapter<Pair<Int, String>> {
    /**
     * Index 0 is count and index 1 is label, matching the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("count", "label")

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
      // Both keys are required, so an object with only count throws at label!!. The pair keeps
      // count first and label second, which ExactSocialData and PollV3 rely on when they build
      // LikeCount, CommentAndReplyCount and VoteCount.
      return count!! to label!!
    }

    /**
     * Writes count before label, in the same order RESPONSE_NAMES lists them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Pair<Int, String>) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.first)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.second)
    }
  }

  object CreationDate :
      Adapter<seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.CreationDate> {
    val RESPONSE_NAMES: List<String> = listOf("shortLabel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.CreationDate {
      var shortLabel: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        shortLabel = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // shortLabel is required, so a creationDate object without it throws.
      return seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.CreationDate(shortLabel = shortLabel!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.CreationDate,
    ) {
      writer.name("shortLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortLabel)
    }
  }

  /**
   * Reads a thread poll. voteCount goes through CountLabel, and endDate is reduced to its label
   * and then rebuilt.
   */
  object PollV3 : Adapter<seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.PollV3> {
    val RESPONSE_NAMES: List<String> = listOf("id", "ended", "voteCount", "endDate", "maxVotes", "options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.PollV3 {
      var id: String? = null
      var ended: Boolean? = null
      var voteCount: Pair<Int, String>? = null
      var endDateLabel: String? = null
      var maxVotes: Int? = null
      var options: List<seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.Option>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ended = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> voteCount = CountLabel.obj().fromJson(reader, customScalarAdapters)
          // Only the label of endDate is kept while reading. An endDate object without label
          // throws inside EndDate.fromJson before it gets here.
          3 -> endDateLabel = EndDate.obj().fromJson(reader, customScalarAdapters).label
          4 -> maxVotes = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> options = Option.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ended, maxVotes and options are all required. An empty options list is accepted as is.
      return seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.PollV3(
        id = id!!,
        ended = ended!!,
        voteCount = voteCount!!.let {
          seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.VoteCount(it.first, it.second)
        },
        endDate = seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.EndDate(endDateLabel!!),
        maxVotes = maxVotes!!,
        options = options!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.PollV3,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("ended")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ended)
      writer.name("voteCount")
      CountLabel.obj().toJson(writer, customScalarAdapters, value.voteCount.count to value.voteCount.label)
      writer.name("endDate")
      // endDate is written through its own adapter directly, whereas voteCount goes back through
      // CountLabel as a Pair.
      EndDate.obj().toJson(writer, customScalarAdapters, value.endDate)
      writer.name("maxVotes")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxVotes)
      writer.name("options")
      Option.obj().list().toJson(writer, customScalarAdapters, value.options)
    }
  }

  /**
   * Reads the poll end date, which is a single required label.
   */
  object EndDate : Adapter<seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.EndDate> {
    val RESPONSE_NAMES: List<String> = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.EndDate {
      var label: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        label = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      return seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.EndDate(label = label!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.EndDate,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Reads one poll option. The nested personalisedDetails object is folded into a single nullable
   * Boolean while reading.
   */
  object Option : Adapter<seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.Option> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "count", "percentage", "personalisedDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.Option {
      var id: String? = null
      var title: String? = null
      var count: Int? = null
      var percentage: Int? = null
      var votedV3: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> percentage = IntAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null or an absent personalisedDetails leaves votedV3 null. An object lacking
          // votedV3 throws inside PersonalisedDetails1.fromJson.
          4 -> votedV3 = PersonalisedDetails1.obj().nullable().fromJson(reader, customScalarAdapters)?.votedV3
          else -> break
        }
      }
      // personalisedDetails is rebuilt only when votedV3 is known. For example, votedV3 = true
      // gives PersonalisedDetails1(true), and a null votedV3 gives a null property.
      return seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.Option(
        id = id!!,
        title = title!!,
        count = count!!,
        percentage = percentage!!,
        personalisedDetails = votedV3?.let {
          seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.PersonalisedDetails1(it)
        }
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.Option,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("percentage")
      IntAdapter.toJson(writer, customScalarAdapters, value.percentage)
      // As with the top-level personalisedDetails, the key is left out when null rather than
      // written as null.
      if (value.personalisedDetails != null) {
        writer.name("personalisedDetails")
        PersonalisedDetails1.obj().toJson(writer, customScalarAdapters, value.personalisedDetails)
      }
    }
  }

  /**
   * Reads an option's voting details, where votedV3 is required.
   */
  object PersonalisedDetails1 :
      Adapter<seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.PersonalisedDetails1> {
    val RESPONSE_NAMES: List<String> = listOf("votedV3")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.PersonalisedDetails1 {
      var votedV3: Boolean? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        votedV3 = BooleanAdapter.fromJson(reader, customScalarAdapters)
      }
      // votedV3!! throws when the object lacks votedV3.
      return seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.PersonalisedDetails1(votedV3 = votedV3!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment.PersonalisedDetails1,
    ) {
      writer.name("votedV3")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.votedV3)
    }
  }
}
