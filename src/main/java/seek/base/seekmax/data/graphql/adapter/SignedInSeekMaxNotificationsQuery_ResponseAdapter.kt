/*
 * Maps the notifications query response to its data classes and back. Data holds an optional
 * SeekMaxNotifications page made of edges, page info and two counts. Each Edge holds an optional
 * Node whose __typename decides which of two notification kinds is decoded. Node reads __typename
 * first, then rewinds the buffered object and re-reads it with the adapter for the matching kind.
 * The transactional and promotional kinds each have their own Timestamp and IconDetails adapters
 * with the same keys, so each kind is decoded into its own classes.
 */
package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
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
import seek.base.seekmax.data.graphql.SignedInSeekMaxNotificationsQuery

public object SignedInSeekMaxNotificationsQuery_ResponseAdapter {
  /**
   * seekMaxNotifications is nullable, so a JSON null and a missing key both produce Data with null
   * instead of an exception.
   */
  public object Data : Adapter<SignedInSeekMaxNotificationsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("seekMaxNotifications")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedInSeekMaxNotificationsQuery.Data {
      var seekMaxNotifications: SignedInSeekMaxNotificationsQuery.SeekMaxNotifications? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() checks for JSON null before obj() opens the object, which is why
          // "seekMaxNotifications": null is accepted.
          0 -> seekMaxNotifications = SeekMaxNotifications.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SignedInSeekMaxNotificationsQuery.Data(
        seekMaxNotifications = seekMaxNotifications
      )
    }

    /**
     * A null seekMaxNotifications is written as an explicit JSON null.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignedInSeekMaxNotificationsQuery.Data) {
      writer.name("seekMaxNotifications")
      SeekMaxNotifications.obj().nullable().toJson(writer, customScalarAdapters, value.seekMaxNotifications)
    }
  }

  /**
   * One page of notifications: pageInfo, totalCount and totalUnreadCount are required and edges is
   * not, so {"pageInfo":{"hasNextPage":false},"totalCount":5,"totalUnreadCount":2} gives edges =
   * null.
   */
  public object SeekMaxNotifications : Adapter<SignedInSeekMaxNotificationsQuery.SeekMaxNotifications> {
    public val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo", "totalCount", "totalUnreadCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedInSeekMaxNotificationsQuery.SeekMaxNotifications {
      var edges: List<SignedInSeekMaxNotificationsQuery.Edge?>? = null
      var pageInfo: SignedInSeekMaxNotificationsQuery.PageInfo? = null
      var totalCount: Int? = null
      var totalUnreadCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Nullable at both levels: edges may be JSON null and so may each element, so [null,
          // {"node": null}] becomes a two-item list holding null and an Edge whose node is null.
          0 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // pageInfo has no nullable(), so a JSON null here is not accepted.
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // Both counts use IntAdapter, not the nullable one, and are checked with `!!` below, so
          // each must be present as a number.
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> totalUnreadCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SignedInSeekMaxNotificationsQuery.SeekMaxNotifications(
        edges = edges,
        pageInfo = pageInfo!!,
        totalCount = totalCount!!,
        totalUnreadCount = totalUnreadCount!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignedInSeekMaxNotificationsQuery.SeekMaxNotifications) {
      writer.name("edges")
      // A null edges list is written as JSON null, and null elements inside it are written as null
      // in their place.
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("totalUnreadCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalUnreadCount)
    }
  }

  /**
   * Wraps one optional node. A missing "node" key and "node": null both give an Edge with node =
   * null.
   */
  public object Edge : Adapter<SignedInSeekMaxNotificationsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedInSeekMaxNotificationsQuery.Edge {
      var node: SignedInSeekMaxNotificationsQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object. Node.fromJson relies on this when it calls rewind()
          // to read the same object again for each notification kind.
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SignedInSeekMaxNotificationsQuery.Edge(
        node = node
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignedInSeekMaxNotificationsQuery.Edge) {
      writer.name("node")
      // Written through the same obj(true) wrapper, so a non-null node is enclosed in its own
      // object before Node.toJson writes its keys.
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * A notification node: __typename is always read, and the fields of each kind are read only when
   * the type matches.
   */
  public object Node : Adapter<SignedInSeekMaxNotificationsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedInSeekMaxNotificationsQuery.Node {
      var __typename: String? = null

      // This first pass keeps only __typename and skips every other key in the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A node without __typename fails here with IllegalStateException, before either kind is
      // read.
      check(__typename != null) {
        "__typename was not found"
      }

      // The operation's variables from the adapter context are passed to evaluate along with
      // __typename.
      val variables = customScalarAdapters.adapterContext.variables()
      // True only when __typename is SeekMaxTransactionalNotification. The rewind is needed
      // because the loop above has already consumed the object's keys; it moves back to the start
      // so the kind's adapter sees all of them.
      val onSeekMaxTransactionalNotification = if (possibleTypes("SeekMaxTransactionalNotification").evaluate(variables, __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnSeekMaxTransactionalNotification.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // Checked on its own, not as an else. Since __typename is one string, at most one of the two
      // kinds is non-null, and a type such as "OtherNotification" leaves both null while the Node
      // is still built.
      val onSeekMaxPromotionalNotification = if (possibleTypes("SeekMaxPromotionalNotification").evaluate(variables, __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnSeekMaxPromotionalNotification.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return SignedInSeekMaxNotificationsQuery.Node(
        __typename = __typename,
        onSeekMaxTransactionalNotification = onSeekMaxTransactionalNotification,
        onSeekMaxPromotionalNotification = onSeekMaxPromotionalNotification
      )
    }

    /**
     * Writes __typename and then the fields of whichever kind is present into the same object with
     * no nested key, matching how fromJson reads both from one object. A node of neither kind
     * comes out as __typename alone.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignedInSeekMaxNotificationsQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onSeekMaxTransactionalNotification?.let { OnSeekMaxTransactionalNotification.toJson(writer, customScalarAdapters, it) }
      value.onSeekMaxPromotionalNotification?.let { OnSeekMaxPromotionalNotification.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Decodes a transactional notification from the rewound node object. All seven fields are
   * required.
   */
  public object OnSeekMaxTransactionalNotification : Adapter<SignedInSeekMaxNotificationsQuery.OnSeekMaxTransactionalNotification> {
    /**
     * The position of each name is its branch number in the when below. This kind uses the key
     * "deeplink" in lower case.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "subtitle", "timestamp", "deeplink", "isRead", "iconDetails")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedInSeekMaxNotificationsQuery.OnSeekMaxTransactionalNotification {
      var id: String? = null
      var title: String? = null
      var subtitle: String? = null
      var timestamp: SignedInSeekMaxNotificationsQuery.Timestamp? = null
      var deeplink: String? = null
      var isRead: Boolean? = null
      var iconDetails: SignedInSeekMaxNotificationsQuery.IconDetails? = null

      // Keys may come in any order. Keys not in the list, including __typename, are skipped by
      // selectName.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() without nullable(), so timestamp must be an object; the same holds for
          // iconDetails.
          3 -> timestamp = Timestamp.obj().fromJson(reader, customScalarAdapters)
          4 -> deeplink = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isRead = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> iconDetails = IconDetails.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any key missing from a transactional notification throws NullPointerException at its `!!`,
      // even though __typename already matched.
      return SignedInSeekMaxNotificationsQuery.OnSeekMaxTransactionalNotification(
        id = id!!,
        title = title!!,
        subtitle = subtitle!!,
        timestamp = timestamp!!,
        deeplink = deeplink!!,
        isRead = isRead!!,
        iconDetails = iconDetails!!
      )
    }

    /**
     * Writes the seven keys straight into the node object that Node.toJson is writing; there is no
     * beginObject here, because these fields share the node's object.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignedInSeekMaxNotificationsQuery.OnSeekMaxTransactionalNotification) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("timestamp")
      Timestamp.obj().toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("deeplink")
      StringAdapter.toJson(writer, customScalarAdapters, value.deeplink)
      writer.name("isRead")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRead)
      writer.name("iconDetails")
      IconDetails.obj().toJson(writer, customScalarAdapters, value.iconDetails)
    }
  }

  /**
   * Decodes a promotional notification the same way as the transactional one.
   */
  public object OnSeekMaxPromotionalNotification : Adapter<SignedInSeekMaxNotificationsQuery.OnSeekMaxPromotionalNotification> {
    /**
     * Same keys as the transactional list except "deepLink" with a capital L, so the two kinds
     * cannot share one list or one adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "subtitle", "timestamp", "deepLink", "isRead", "iconDetails")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedInSeekMaxNotificationsQuery.OnSeekMaxPromotionalNotification {
      var id: String? = null
      var title: String? = null
      var subtitle: String? = null
      var timestamp: SignedInSeekMaxNotificationsQuery.Timestamp1? = null
      var deepLink: String? = null
      var isRead: Boolean? = null
      var iconDetails: SignedInSeekMaxNotificationsQuery.IconDetails1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // Timestamp1 and IconDetails1 are separate adapters that build this kind's own classes,
          // even though their keys match Timestamp and IconDetails.
          3 -> timestamp = Timestamp1.obj().fromJson(reader, customScalarAdapters)
          4 -> deepLink = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isRead = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> iconDetails = IconDetails1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As with the transactional kind, every field is required, and a missing one throws at its
      // `!!`.
      return SignedInSeekMaxNotificationsQuery.OnSeekMaxPromotionalNotification(
        id = id!!,
        title = title!!,
        subtitle = subtitle!!,
        timestamp = timestamp!!,
        deepLink = deepLink!!,
        isRead = isRead!!,
        iconDetails = iconDetails!!
      )
    }

    /**
     * Writes "deepLink" with a capital L, matching the key it reads.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignedInSeekMaxNotificationsQuery.OnSeekMaxPromotionalNotification) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("timestamp")
      Timestamp1.obj().toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("deepLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.deepLink)
      writer.name("isRead")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRead)
      writer.name("iconDetails")
      IconDetails1.obj().toJson(writer, customScalarAdapters, value.iconDetails)
    }
  }

  /**
   * Both fields are required strings. dateTimeUtc is kept as the string the response sent, with no
   * date parsing here.
   */
  public object Timestamp : Adapter<SignedInSeekMaxNotificationsQuery.Timestamp> {
    public val RESPONSE_NAMES: List<String> = listOf("shortLabel", "dateTimeUtc")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedInSeekMaxNotificationsQuery.Timestamp {
      var shortLabel: String? = null
      var dateTimeUtc: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shortLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> dateTimeUtc = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SignedInSeekMaxNotificationsQuery.Timestamp(
        shortLabel = shortLabel!!,
        dateTimeUtc = dateTimeUtc!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignedInSeekMaxNotificationsQuery.Timestamp) {
      writer.name("shortLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortLabel)
      writer.name("dateTimeUtc")
      StringAdapter.toJson(writer, customScalarAdapters, value.dateTimeUtc)
    }
  }

  /**
   * Same keys and rules as Timestamp, but builds Timestamp1 for promotional notifications.
   */
  public object Timestamp1 : Adapter<SignedInSeekMaxNotificationsQuery.Timestamp1> {
    public val RESPONSE_NAMES: List<String> = listOf("shortLabel", "dateTimeUtc")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedInSeekMaxNotificationsQuery.Timestamp1 {
      var shortLabel: String? = null
      var dateTimeUtc: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shortLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> dateTimeUtc = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SignedInSeekMaxNotificationsQuery.Timestamp1(
        shortLabel = shortLabel!!,
        dateTimeUtc = dateTimeUtc!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignedInSeekMaxNotificationsQuery.Timestamp1) {
      writer.name("shortLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortLabel)
      writer.name("dateTimeUtc")
      StringAdapter.toJson(writer, customScalarAdapters, value.dateTimeUtc)
    }
  }

  /**
   * All three fields are optional: {"iconUrl": null} gives learningProfileHashCode, firstName and
   * iconUrl all null, and a missing key does the same.
   */
  public object IconDetails : Adapter<SignedInSeekMaxNotificationsQuery.IconDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("learningProfileHashCode", "firstName", "iconUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedInSeekMaxNotificationsQuery.IconDetails {
      var learningProfileHashCode: Int? = null
      var firstName: String? = null
      var iconUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> learningProfileHashCode = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> iconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SignedInSeekMaxNotificationsQuery.IconDetails(
        learningProfileHashCode = learningProfileHashCode,
        firstName = firstName,
        iconUrl = iconUrl
      )
    }

    /**
     * Writes all three keys, with an explicit JSON null for each missing value.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignedInSeekMaxNotificationsQuery.IconDetails) {
      writer.name("learningProfileHashCode")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.learningProfileHashCode)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("iconUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
    }
  }

  /**
   * Same keys and rules as IconDetails, but builds IconDetails1 for promotional notifications.
   */
  public object IconDetails1 : Adapter<SignedInSeekMaxNotificationsQuery.IconDetails1> {
    public val RESPONSE_NAMES: List<String> = listOf("learningProfileHashCode", "firstName", "iconUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedInSeekMaxNotificationsQuery.IconDetails1 {
      var learningProfileHashCode: Int? = null
      var firstName: String? = null
      var iconUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> learningProfileHashCode = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> iconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SignedInSeekMaxNotificationsQuery.IconDetails1(
        learningProfileHashCode = learningProfileHashCode,
        firstName = firstName,
        iconUrl = iconUrl
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignedInSeekMaxNotificationsQuery.IconDetails1) {
      writer.name("learningProfileHashCode")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.learningProfileHashCode)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("iconUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
    }
  }

  /**
   * endCursor is a nullable Int while hasNextPage is required: {"hasNextPage": false} gives
   * endCursor = null and hasNextPage = false, but an object without hasNextPage throws at the
   * `!!`.
   */
  public object PageInfo : Adapter<SignedInSeekMaxNotificationsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedInSeekMaxNotificationsQuery.PageInfo {
      var endCursor: Int? = null
      var hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // hasNextPage uses BooleanAdapter, so it has to be a JSON boolean, not null.
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SignedInSeekMaxNotificationsQuery.PageInfo(
        endCursor = endCursor,
        hasNextPage = hasNextPage!!
      )
    }

    /**
     * endCursor is written even when null, as "endCursor": null.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignedInSeekMaxNotificationsQuery.PageInfo) {
      writer.name("endCursor")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }
}
