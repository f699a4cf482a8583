/*
 * Turns the JSON response of CareerFeedQuery into the query's nested model objects and writes
 * those objects back to JSON, with one Adapter singleton per selected object type. Data is the
 * entry point. Each fromJson walks the keys of one JSON object, passes nested objects to the
 * matching adapter through the obj(), nullable() and list() wrappers, and then builds its model,
 * where a required field that never arrived makes a !! or checkNotNull throw. Node and Item are
 * polymorphic: their first pass reads __typename, and each matching fragment adapter then rewinds
 * the buffered object and reads it again. toJson mirrors the read path, writing each key in
 * RESPONSE_NAMES order and delegating to the same wrapped adapters.
 */
package seek.base.home.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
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
import kotlinx.serialization.json.JsonElement
import seek.base.core.data.network.json.GraphQLJsonAdapter
import seek.base.home.data.graphql.CareerFeedQuery

/**
 * Groups every adapter as a nested singleton. None of them holds mutable state: partial values
 * live only in local variables of each fromJson call, so the same objects can serve any number of
 * parses, one after another or at the same time.
 */
public object CareerFeedQuery_ResponseAdapter {
  /**
   * Root adapter for the query's data object. Both top-level fields go through nullable(), so a
   * response where either field is null or absent still yields a Data object, with null in that
   * slot, and nothing at this level can throw because of a missing key.
   */
  public object Data : Adapter<CareerFeedQuery.Data> {
    /**
     * The position of each name in this list is the branch number that fromJson's when uses. This
     * holds for every RESPONSE_NAMES in the file: reordering or inserting a name without
     * renumbering the branches would store values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer", "careerFeed")

    /**
     * Accepts keys in any order. selectName returns the index of the next key that appears in
     * RESPONSE_NAMES, Apollo's reader skips the values of keys not in the list, and it returns -1
     * once the object has no keys left, which takes the else branch and leaves the loop. A key
     * sent twice is simply overwritten by its later value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedQuery.Data {
      var viewer: CareerFeedQuery.Viewer? = null
      var careerFeed: CareerFeedQuery.CareerFeed? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the braces around Viewer.fromJson, which only reads the inner
          // keys. nullable() checks for a JSON null first and returns null in that case, so it
          // never tries to open an object that is not there.
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> careerFeed = CareerFeed.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Either argument can still be null here, because the server sent null or because the key
      // never appeared. Callers must handle both cases the same way.
      return CareerFeedQuery.Data(viewer, careerFeed)
    }

    /**
     * Emits only name and value pairs, with no beginObject or endObject of its own. It must
     * therefore run inside an object that the caller has already opened, which is what the obj()
     * wrappers used throughout this file do.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Data) {
      writer.name("viewer")
      // The nullable() wrapper writes JSON null for a null viewer, so the "viewer" key is always
      // present in the output, even though fromJson would accept it being absent.
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
      writer.name("careerFeed")
      CareerFeed.obj().nullable().toJson(writer, customScalarAdapters, value.careerFeed)
    }
  }

  /**
   * Viewer wraps one optional avatar object. Its fromJson never throws for a missing key, because
   * the only field is nullable.
   */
  public object Viewer : Adapter<CareerFeedQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("profileAvatar")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.Viewer {
      var profileAvatar: CareerFeedQuery.ProfileAvatar? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The avatar object goes through obj().nullable() like every other optional nested
          // object in this file. Its own required id is checked only inside
          // ProfileAvatar.fromJson.
          0 -> profileAvatar = ProfileAvatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.Viewer(profileAvatar)
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Viewer) {
      writer.name("profileAvatar")
      ProfileAvatar.obj().nullable().toJson(writer, customScalarAdapters, value.profileAvatar)
    }
  }

  /**
   * Avatar of the viewer: id is required, and the three image URL strings may each be null or
   * absent without failing the parse.
   */
  public object ProfileAvatar : Adapter<CareerFeedQuery.ProfileAvatar> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "image128Url", "image256Url", "image512Url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.ProfileAvatar {
      var id: String? = null
      var image128Url: String? = null
      var image256Url: String? = null
      var image512Url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a JSON string. A null token fails inside the adapter, before the
          // id!! check below is reached.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter stores a JSON null as null, so a missing image URL is tolerated
          // while a missing id is not.
          1 -> image128Url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> image256Url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> image512Url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! throws a NullPointerException when the object never contained an "id" key, because
      // the local variable keeps its initial null. The image URLs are passed on unchecked.
      return CareerFeedQuery.ProfileAvatar(
        id = id!!,
        image128Url = image128Url,
        image256Url = image256Url,
        image512Url = image512Url
      )
    }

    /**
     * All four keys are written even when a URL is null, so every output avatar object has the
     * same key set.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.ProfileAvatar) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image128Url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image128Url)
      writer.name("image256Url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image256Url)
      writer.name("image512Url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image512Url)
    }
  }

  /**
   * The feed page itself. The token and the edge list are required, while the metadata, paging
   * info and empty-state reason are optional.
   */
  public object CareerFeed : Adapter<CareerFeedQuery.CareerFeed> {
    public val RESPONSE_NAMES: List<String> = listOf("serviceToken", "solMetadata", "pageInfo", "emptyComponentReason", "edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.CareerFeed {
      // Every local starts as null. After the loop, a null value means either an explicit JSON
      // null or a key that never appeared, and the code cannot tell these two apart.
      var serviceToken: String? = null
      var solMetadata: JsonElement? = null
      var pageInfo: CareerFeedQuery.PageInfo? = null
      var emptyComponentReason: CareerFeedQuery.EmptyComponentReason? = null
      var edges: List<CareerFeedQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> serviceToken = StringAdapter.fromJson(reader, customScalarAdapters)
          // solMetadata is kept as a kotlinx JsonElement produced by GraphQLJsonAdapter, not as a
          // typed model. nullable() passes a JSON null through as null before that adapter is
          // called.
          1 -> solMetadata = GraphQLJsonAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> emptyComponentReason = EmptyComponentReason.obj().nullable().fromJson(reader, customScalarAdapters)
          // list() without nullable() requires a JSON array. An empty array gives an empty list,
          // but a null edges value fails inside the list adapter. Each element is read as an
          // object through Edge.obj().
          4 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // serviceToken and edges are the only required members of the feed. If either never arrived,
      // its !! throws and the whole feed fails to parse, even when every edge would have been
      // valid.
      return CareerFeedQuery.CareerFeed(
        serviceToken = serviceToken!!,
        solMetadata = solMetadata,
        pageInfo = pageInfo,
        emptyComponentReason = emptyComponentReason,
        edges = edges!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.CareerFeed) {
      writer.name("serviceToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceToken)
      writer.name("solMetadata")
      // The same GraphQLJsonAdapter is used on the write side, so metadata read from a response is
      // written back in the form that adapter produces.
      GraphQLJsonAdapter.nullable().toJson(writer, customScalarAdapters, value.solMetadata)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("emptyComponentReason")
      EmptyComponentReason.obj().nullable().toJson(writer, customScalarAdapters, value.emptyComponentReason)
      writer.name("edges")
      // The edge list is written as a JSON array with one object per edge, in list order. A null
      // node inside an edge is written as JSON null by Edge.toJson.
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Paging information with a single cursor that may be null or absent.
   */
  public object PageInfo : Adapter<CareerFeedQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("cursor")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.PageInfo {
      var cursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter.nullable() accepts a string or a null token. It has the same effect as
          // the NullableStringAdapter used elsewhere in this file.
          0 -> cursor = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A null cursor is passed on unchanged. This adapter does not decide what a missing cursor
      // means for paging.
      return CareerFeedQuery.PageInfo(
        cursor = cursor
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.PageInfo) {
      writer.name("cursor")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.cursor)
    }
  }

  /**
   * Explains why the feed is empty. It reads __typename as a plain required field. Unlike Node and
   * Item, it does no fragment branching and no rewinding, so it works with the unbuffered obj().
   */
  public object EmptyComponentReason : Adapter<CareerFeedQuery.EmptyComponentReason> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "reason")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.EmptyComponentReason {
      var __typename: String? = null
      var reason: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename!! makes the type name mandatory, while the reason string may be null.
      return CareerFeedQuery.EmptyComponentReason(
        __typename = __typename!!,
        reason = reason
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.EmptyComponentReason) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * One entry of the feed's edge list, wrapping a node that may be null.
   */
  public object Edge : Adapter<CareerFeedQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.Edge {
      var node: CareerFeedQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole node object before Node.fromJson runs. Node relies on this
          // because it calls reader.rewind() to read the same object once per matching fragment,
          // and a streaming reader cannot go back.
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.Edge(
        node = node
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Edge) {
      writer.name("node")
      // With buffering on, the wrapper collects everything Node.toJson writes into one buffered
      // object before emitting it. This includes the type name and the flat fragment fields.
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Reads a feed node whose concrete kind is named by __typename. Each of the five checks compares
   * against a different single type name, so at most one fragment is filled, and an unrecognised
   * __typename leaves all five null without failing.
   */
  public object Node : Adapter<CareerFeedQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.Node {
      var __typename: String? = null

      // The first pass keeps only __typename. The reader skips every other key, so this pass also
      // leaves the buffered reader at the end of the node object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A node without __typename cannot be routed to any fragment. This throws
      // IllegalStateException with the given message instead of returning an empty node.
      val __typename_ = checkNotNull(__typename) { "__typename was not found" }

      // Each fragment whose type condition matches __typename is read again from the start of the object
      var onCareerFeedProfilePerformanceInsights: CareerFeedQuery.OnCareerFeedProfilePerformanceInsights? = null
      // evaluate is true when __typename_ is in the set given to possibleTypes, which here holds
      // only "CareerFeedProfilePerformanceInsights".
      if (possibleTypes("CareerFeedProfilePerformanceInsights").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename_, customScalarAdapters.adapterContext, null)) {
        // rewind() moves the buffered reader back to the first key of the node. Without it, the
        // fragment adapter would start at the end of the object, read nothing, and return a
        // fragment with null fields.
        reader.rewind()
        onCareerFeedProfilePerformanceInsights = OnCareerFeedProfilePerformanceInsights.fromJson(reader, customScalarAdapters)
      }
      var onCareerFeedCareerInsights: CareerFeedQuery.OnCareerFeedCareerInsights? = null
      // Each check stands alone, so only the node's __typename decides which branch runs. For
      // example, __typename "CareerFeedJob" fails the first four checks and fills only
      // onCareerFeedJob.
      if (possibleTypes("CareerFeedCareerInsights").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCareerFeedCareerInsights = OnCareerFeedCareerInsights.fromJson(reader, customScalarAdapters)
      }
      var onCareerFeedPersonalMarketInsights: CareerFeedQuery.OnCareerFeedPersonalMarketInsights? = null
      // Reads id, role and location again from the start of the object. The first pass skipped
      // these keys because Node's RESPONSE_NAMES holds only __typename.
      if (possibleTypes("CareerFeedPersonalMarketInsights").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCareerFeedPersonalMarketInsights = OnCareerFeedPersonalMarketInsights.fromJson(reader, customScalarAdapters)
      }
      var onCareerFeedCompanyEvp: CareerFeedQuery.OnCareerFeedCompanyEvp? = null
      // A match reads the company card's required id, companyId and serviceToken. If any of them
      // is missing, the whole node fails, not just this fragment.
      if (possibleTypes("CareerFeedCompanyEvp").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCareerFeedCompanyEvp = OnCareerFeedCompanyEvp.fromJson(reader, customScalarAdapters)
      }
      var onCareerFeedJob: CareerFeedQuery.OnCareerFeedJob? = null
      // The job branch comes last. Because the checks are exclusive, the order of these blocks
      // does not change the result for a given __typename.
      if (possibleTypes("CareerFeedJob").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename_, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCareerFeedJob = OnCareerFeedJob.fromJson(reader, customScalarAdapters)
      }

      // The raw __typename is kept even when none of the five types matched, so callers can still
      // see which kind of node the server sent.
      return CareerFeedQuery.Node(
        __typename = __typename_,
        onCareerFeedProfilePerformanceInsights = onCareerFeedProfilePerformanceInsights,
        onCareerFeedCareerInsights = onCareerFeedCareerInsights,
        onCareerFeedPersonalMarketInsights = onCareerFeedPersonalMarketInsights,
        onCareerFeedCompanyEvp = onCareerFeedCompanyEvp,
        onCareerFeedJob = onCareerFeedJob
      )
    }

    /**
     * Writes __typename and then the fields of each non-null fragment straight into the same
     * object, with no wrapping key. This gives the flat shape that fromJson reads back.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The null checks skip absent fragments entirely, so no keys are emitted for types the node
      // does not have.
      if (value.onCareerFeedProfilePerformanceInsights != null) {
        OnCareerFeedProfilePerformanceInsights.toJson(writer, customScalarAdapters, value.onCareerFeedProfilePerformanceInsights)
      }
      if (value.onCareerFeedCareerInsights != null) {
        OnCareerFeedCareerInsights.toJson(writer, customScalarAdapters, value.onCareerFeedCareerInsights)
      }
      if (value.onCareerFeedPersonalMarketInsights != null) {
        OnCareerFeedPersonalMarketInsights.toJson(writer, customScalarAdapters, value.onCareerFeedPersonalMarketInsights)
      }
      if (value.onCareerFeedCompanyEvp != null) {
        OnCareerFeedCompanyEvp.toJson(writer, customScalarAdapters, value.onCareerFeedCompanyEvp)
      }
      if (value.onCareerFeedJob != null) {
        OnCareerFeedJob.toJson(writer, customScalarAdapters, value.onCareerFeedJob)
      }
    }
  }

  /**
   * Fields of a performance-insights node. It has a single optional item, and that item's kind is
   * again chosen by its own __typename.
   */
  public object OnCareerFeedProfilePerformanceInsights :
      Adapter<CareerFeedQuery.OnCareerFeedProfilePerformanceInsights> {
    public val RESPONSE_NAMES: List<String> = listOf("item")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.OnCareerFeedProfilePerformanceInsights {
      var item: CareerFeedQuery.Item? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is needed here for the same reason as on Node: Item.fromJson rewinds the
          // reader in order to read its fragments.
          0 -> item = Item.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.OnCareerFeedProfilePerformanceInsights(
        item = item
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.OnCareerFeedProfilePerformanceInsights) {
      writer.name("item")
      Item.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
    }
  }

  /**
   * An item with a required type name and id plus two type-dependent fragments. It follows the
   * same read, check and rewind steps as Node.
   */
  public object Item : Adapter<CareerFeedQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.Item {
      var __typename: String? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // id is part of Item's own RESPONSE_NAMES, so it is read on the first pass. The fragment
          // passes that follow skip it.
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in Node, a missing __typename throws IllegalStateException before any fragment is
      // tried.
      val __typename_ = checkNotNull(__typename) { "__typename was not found" }

      // Each fragment whose type condition matches __typename is read again from the start of the object
      var onCareerFeedProfilePerformanceInsightsActivitiesItem: CareerFeedQuery.OnCareerFeedProfilePerformanceInsightsActivitiesItem? = null
      // Matches only "CareerFeedProfilePerformanceInsightsActivitiesItem". On a match, the item is
      // read again so the fragment sees durationInDays, data and lastRefreshedAt, which the first
      // pass skipped.
      if (possibleTypes("CareerFeedProfilePerformanceInsightsActivitiesItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCareerFeedProfilePerformanceInsightsActivitiesItem =
            OnCareerFeedProfilePerformanceInsightsActivitiesItem.fromJson(reader, customScalarAdapters)
      }

      var onCareerFeedProfilePerformanceInsightsProfileUpdateItem: CareerFeedQuery.OnCareerFeedProfilePerformanceInsightsProfileUpdateItem? = null
      // This second check uses a different single type name, so an item fills at most one of its
      // two fragments.
      if (possibleTypes("CareerFeedProfilePerformanceInsightsProfileUpdateItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCareerFeedProfilePerformanceInsightsProfileUpdateItem = OnCareerFeedProfilePerformanceInsightsProfileUpdateItem.fromJson(reader, customScalarAdapters)
      }

      // id!! is checked only after the fragments are read. A missing id therefore still fails the
      // item even when a fragment matched and parsed.
      return CareerFeedQuery.Item(
        __typename = __typename_,
        id = id!!,
        onCareerFeedProfilePerformanceInsightsActivitiesItem = onCareerFeedProfilePerformanceInsightsActivitiesItem,
        onCareerFeedProfilePerformanceInsightsProfileUpdateItem = onCareerFeedProfilePerformanceInsightsProfileUpdateItem
      )
    }

    /**
     * As in Node.toJson, the fragment fields are written flat into the item object, after
     * __typename and id.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      if (value.onCareerFeedProfilePerformanceInsightsActivitiesItem != null) {
        OnCareerFeedProfilePerformanceInsightsActivitiesItem.toJson(writer, customScalarAdapters, value.onCareerFeedProfilePerformanceInsightsActivitiesItem)
      }
      if (value.onCareerFeedProfilePerformanceInsightsProfileUpdateItem != null) {
        OnCareerFeedProfilePerformanceInsightsProfileUpdateItem.toJson(writer, customScalarAdapters, value.onCareerFeedProfilePerformanceInsightsProfileUpdateItem)
      }
    }
  }

  /**
   * Activity counts over a period. durationInDays and data are required, and lastRefreshedAt may
   * be null.
   */
  public object OnCareerFeedProfilePerformanceInsightsActivitiesItem :
      Adapter<CareerFeedQuery.OnCareerFeedProfilePerformanceInsightsActivitiesItem> {
    public val RESPONSE_NAMES: List<String> = listOf("durationInDays", "data", "lastRefreshedAt")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.OnCareerFeedProfilePerformanceInsightsActivitiesItem {
      var durationInDays: Int? = null
      var `data`: CareerFeedQuery.Data1? = null
      var lastRefreshedAt: CareerFeedQuery.LastRefreshedAt? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter reads a JSON number as an Int. A null token fails in the adapter, and a
          // missing key fails at durationInDays!! below.
          0 -> durationInDays = IntAdapter.fromJson(reader, customScalarAdapters)
          // This call has no nullable(). A JSON null for data therefore fails when obj() tries to
          // open an object, so the key must hold an object whenever it is sent.
          1 -> `data` = Data1.obj().fromJson(reader, customScalarAdapters)
          2 -> lastRefreshedAt = LastRefreshedAt.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"durationInDays":7,"data":{"__typename":"X","count":3}} gives durationInDays
      // 7, a Data1 with count 3, and a null lastRefreshedAt because that key was absent.
      return CareerFeedQuery.OnCareerFeedProfilePerformanceInsightsActivitiesItem(
        durationInDays = durationInDays!!,
        `data` = `data`!!,
        lastRefreshedAt = lastRefreshedAt
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.OnCareerFeedProfilePerformanceInsightsActivitiesItem) {
      writer.name("durationInDays")
      IntAdapter.toJson(writer, customScalarAdapters, value.durationInDays)
      writer.name("data")
      Data1.obj().toJson(writer, customScalarAdapters, value.`data`)
      writer.name("lastRefreshedAt")
      LastRefreshedAt.obj().nullable().toJson(writer, customScalarAdapters, value.lastRefreshedAt)
    }
  }

  /**
   * The count payload of an activities item. Both the type name and the integer count are
   * required, and either one missing throws.
   */
  public object Data1 : Adapter<CareerFeedQuery.Data1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "count")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.Data1 {
      var __typename: String? = null
      var count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is read here as an ordinary required string. No fragment branching depends on
      // it.
      return CareerFeedQuery.Data1(
        __typename = __typename!!,
        count = count!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Data1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Label of the last refresh time. The object itself is optional where it is used, but if it is
   * present its label string is required.
   */
  public object LastRefreshedAt : Adapter<CareerFeedQuery.LastRefreshedAt> {
    public val RESPONSE_NAMES: List<String> = listOf("shortAbsoluteLabel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.LastRefreshedAt {
      var shortAbsoluteLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shortAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.LastRefreshedAt(
        shortAbsoluteLabel = shortAbsoluteLabel!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.LastRefreshedAt) {
      writer.name("shortAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortAbsoluteLabel)
    }
  }

  /**
   * Profile-update item whose only field, kind, may be null. It has no required members, so it
   * never throws for a missing key.
   */
  public object OnCareerFeedProfilePerformanceInsightsProfileUpdateItem :
      Adapter<CareerFeedQuery.OnCareerFeedProfilePerformanceInsightsProfileUpdateItem> {
    public val RESPONSE_NAMES: List<String> = listOf("kind")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.OnCareerFeedProfilePerformanceInsightsProfileUpdateItem {
      var kind: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // kind uses NullableStringAdapter, so a JSON null and an absent key both give null.
          0 -> kind = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.OnCareerFeedProfilePerformanceInsightsProfileUpdateItem(
        kind = kind
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.OnCareerFeedProfilePerformanceInsightsProfileUpdateItem) {
      writer.name("kind")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.kind)
    }
  }

  /**
   * Career insight card. id, label and suggestions are required, while role and location may be
   * null objects.
   */
  public object OnCareerFeedCareerInsights : Adapter<CareerFeedQuery.OnCareerFeedCareerInsights> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "role", "location", "label", "suggestions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.OnCareerFeedCareerInsights {
      var id: String? = null
      var role: CareerFeedQuery.Role? = null
      var location: CareerFeedQuery.Location? = null
      var label: String? = null
      var suggestions: List<CareerFeedQuery.Suggestion>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> role = Role.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // suggestions must be a JSON array and may be empty. Each element must be an object with
          // both title and content.
          4 -> suggestions = Suggestion.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The three !! checks run in argument order. The first missing field throws, so a response
      // missing both id and label reports only id.
      return CareerFeedQuery.OnCareerFeedCareerInsights(
        id = id!!,
        role = role,
        location = location,
        label = label!!,
        suggestions = suggestions!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.OnCareerFeedCareerInsights) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("role")
      Role.obj().nullable().toJson(writer, customScalarAdapters, value.role)
      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("suggestions")
      Suggestion.obj().list().toJson(writer, customScalarAdapters, value.suggestions)
    }
  }

  /**
   * Role reference with three required strings. A missing one throws during the !! checks, but
   * only when the role object itself is present.
   */
  public object Role : Adapter<CareerFeedQuery.Role> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "roleTitle", "uri")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.Role {
      var id: String? = null
      var roleTitle: String? = null
      var uri: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> roleTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.Role(
        id = id!!,
        roleTitle = roleTitle!!,
        uri = uri!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Role) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("roleTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.roleTitle)
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Location with a required id and an optional label. Location1 below has the same shape, bound
   * to a different model type.
   */
  public object Location : Adapter<CareerFeedQuery.Location> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.Location {
      var id: String? = null
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.Location(
        id = id!!,
        label = label
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Location) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * A suggestion line. Both strings are required, and a missing one fails the whole career insight
   * card.
   */
  public object Suggestion : Adapter<CareerFeedQuery.Suggestion> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "content")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.Suggestion {
      var title: String? = null
      var content: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.Suggestion(
        title = title!!,
        content = content!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Suggestion) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * Company card. id, companyId and serviceToken are required, while the reviews summary and the
   * profile may be null.
   */
  public object OnCareerFeedCompanyEvp : Adapter<CareerFeedQuery.OnCareerFeedCompanyEvp> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "companyId", "serviceToken", "companyReviewsAISummary", "companyProfile")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.OnCareerFeedCompanyEvp {
      var id: String? = null
      var companyId: Any? = null
      var serviceToken: String? = null
      var companyReviewsAISummary: CareerFeedQuery.CompanyReviewsAISummary? = null
      var companyProfile: CareerFeedQuery.CompanyProfile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps companyId in whatever JSON form arrives, such as a string, number,
          // map or list, as an untyped Kotlin value. companyId!! below still rejects a missing
          // value.
          1 -> companyId = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> serviceToken = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> companyReviewsAISummary = CompanyReviewsAISummary.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> companyProfile = CompanyProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.OnCareerFeedCompanyEvp(
        id = id!!,
        companyId = companyId!!,
        serviceToken = serviceToken!!,
        companyReviewsAISummary = companyReviewsAISummary,
        companyProfile = companyProfile
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.OnCareerFeedCompanyEvp) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("companyId")
      // AnyAdapter writes the value according to its runtime type, so a value read from JSON is
      // written back as the same kind of JSON value.
      AnyAdapter.toJson(writer, customScalarAdapters, value.companyId)
      writer.name("serviceToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceToken)
      writer.name("companyReviewsAISummary")
      CompanyReviewsAISummary.obj().nullable().toJson(writer, customScalarAdapters, value.companyReviewsAISummary)
      writer.name("companyProfile")
      CompanyProfile.obj().nullable().toJson(writer, customScalarAdapters, value.companyProfile)
    }
  }

  /**
   * Optional reviews summary, which itself wraps optional content. Both levels may be null.
   */
  public object CompanyReviewsAISummary : Adapter<CareerFeedQuery.CompanyReviewsAISummary> {
    public val RESPONSE_NAMES: List<String> = listOf("aISummaryContent")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.CompanyReviewsAISummary {
      var aISummaryContent: CareerFeedQuery.AISummaryContent? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> aISummaryContent = AISummaryContent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.CompanyReviewsAISummary(
        aISummaryContent = aISummaryContent
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.CompanyReviewsAISummary) {
      writer.name("aISummaryContent")
      AISummaryContent.obj().nullable().toJson(writer, customScalarAdapters, value.aISummaryContent)
    }
  }

  /**
   * Summary text that may be null or absent.
   */
  public object AISummaryContent : Adapter<CareerFeedQuery.AISummaryContent> {
    public val RESPONSE_NAMES: List<String> = listOf("positiveAndChallengesSummary")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.AISummaryContent {
      var positiveAndChallengesSummary: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> positiveAndChallengesSummary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.AISummaryContent(
        positiveAndChallengesSummary = positiveAndChallengesSummary
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.AISummaryContent) {
      writer.name("positiveAndChallengesSummary")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.positiveAndChallengesSummary)
    }
  }

  /**
   * Company profile whose data object may be null.
   */
  public object CompanyProfile : Adapter<CareerFeedQuery.CompanyProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("data")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.CompanyProfile {
      var `data`: CareerFeedQuery.Data2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `data` = Data2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.CompanyProfile(
        `data` = `data`
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.CompanyProfile) {
      writer.name("data")
      Data2.obj().nullable().toJson(writer, customScalarAdapters, value.`data`)
    }
  }

  /**
   * Profile data whose fields are all optional. An empty JSON object parses to a Data2 with three
   * nulls.
   */
  public object Data2 : Adapter<CareerFeedQuery.Data2> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "overview", "branding")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.Data2 {
      var name: String? = null
      var overview: CareerFeedQuery.Overview? = null
      var branding: CareerFeedQuery.Branding? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> overview = Overview.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> branding = Branding.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.Data2(
        name = name,
        overview = overview,
        branding = branding
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Data2) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("overview")
      Overview.obj().nullable().toJson(writer, customScalarAdapters, value.overview)
      writer.name("branding")
      Branding.obj().nullable().toJson(writer, customScalarAdapters, value.branding)
    }
  }

  /**
   * Company size and industry strings. Both are nullable, so an empty object is valid.
   */
  public object Overview : Adapter<CareerFeedQuery.Overview> {
    public val RESPONSE_NAMES: List<String> = listOf("size", "industry")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.Overview {
      var size: String? = null
      var industry: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> size = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> industry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.Overview(
        size = size,
        industry = industry
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Overview) {
      writer.name("size")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("industry")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.industry)
    }
  }

  /**
   * Company branding image strings, both nullable. This is a separate type from Branding1, which
   * job products use and whose logo is a required object.
   */
  public object Branding : Adapter<CareerFeedQuery.Branding> {
    public val RESPONSE_NAMES: List<String> = listOf("cover", "logo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.Branding {
      var cover: String? = null
      var logo: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cover = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.Branding(
        cover = cover,
        logo = logo
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Branding) {
      writer.name("cover")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cover)
      writer.name("logo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logo)
    }
  }

  /**
   * Personal market insight card, with the same field shapes as the career insight's role and
   * location but bound to Role1 and Location1. Only id is required.
   */
  public object OnCareerFeedPersonalMarketInsights :
      Adapter<CareerFeedQuery.OnCareerFeedPersonalMarketInsights> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "role", "location")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.OnCareerFeedPersonalMarketInsights {
      var id: String? = null
      var role: CareerFeedQuery.Role1? = null
      var location: CareerFeedQuery.Location1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> role = Role1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> location = Location1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.OnCareerFeedPersonalMarketInsights(
        id = id!!,
        role = role,
        location = location
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.OnCareerFeedPersonalMarketInsights) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("role")
      Role1.obj().nullable().toJson(writer, customScalarAdapters, value.role)
      writer.name("location")
      Location1.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * Same three required strings as Role, bound to the Role1 model.
   */
  public object Role1 : Adapter<CareerFeedQuery.Role1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "roleTitle", "uri")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.Role1 {
      var id: String? = null
      var roleTitle: String? = null
      var uri: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> roleTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.Role1(
        id = id!!,
        roleTitle = roleTitle!!,
        uri = uri!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Role1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("roleTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.roleTitle)
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Same shape as Location: a required id and a nullable label.
   */
  public object Location1 : Adapter<CareerFeedQuery.Location1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.Location1 {
      var id: String? = null
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.Location1(
        id = id!!,
        label = label
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Location1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Job card node fields. id and serviceToken are required, and the other six fields may be null.
   */
  public object OnCareerFeedJob : Adapter<CareerFeedQuery.OnCareerFeedJob> {
    /**
     * Eight names at indices 0 to 7, matching the eight branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "solMetadata",
      "serviceToken",
      "job",
      "selneVio",
      "enrichment",
      "workArrangements",
      "feedbackReasons"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.OnCareerFeedJob {
      var id: String? = null
      var solMetadata: JsonElement? = null
      var serviceToken: String? = null
      var job: CareerFeedQuery.Job? = null
      var selneVio: CareerFeedQuery.SelneVio? = null
      var enrichment: CareerFeedQuery.Enrichment? = null
      var workArrangements: CareerFeedQuery.WorkArrangements? = null
      var feedbackReasons: CareerFeedQuery.FeedbackReasons? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Like the feed-level solMetadata, this is an untyped JsonElement that may be null.
          1 -> solMetadata = GraphQLJsonAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> serviceToken = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> job = Job.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> selneVio = SelneVio.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> enrichment = Enrichment.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> workArrangements = WorkArrangements.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> feedbackReasons = FeedbackReasons.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id and serviceToken are checked. Every nested object here was read through
      // nullable(), so a card with just those two keys parses, with null job details.
      return CareerFeedQuery.OnCareerFeedJob(
        id = id!!,
        solMetadata = solMetadata,
        serviceToken = serviceToken!!,
        job = job,
        selneVio = selneVio,
        enrichment = enrichment,
        workArrangements = workArrangements,
        feedbackReasons = feedbackReasons
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.OnCareerFeedJob) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("solMetadata")
      GraphQLJsonAdapter.nullable().toJson(writer, customScalarAdapters, value.solMetadata)
      writer.name("serviceToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceToken)
      writer.name("job")
      Job.obj().nullable().toJson(writer, customScalarAdapters, value.job)
      writer.name("selneVio")
      SelneVio.obj().nullable().toJson(writer, customScalarAdapters, value.selneVio)
      writer.name("enrichment")
      Enrichment.obj().nullable().toJson(writer, customScalarAdapters, value.enrichment)
      writer.name("workArrangements")
      WorkArrangements.obj().nullable().toJson(writer, customScalarAdapters, value.workArrangements)
      writer.name("feedbackReasons")
      FeedbackReasons.obj().nullable().toJson(writer, customScalarAdapters, value.feedbackReasons)
    }
  }

  /**
   * Job details. id, title, location, workTypes, createdAt and advertiser are required, while
   * salary, products and listedAt may be null.
   */
  public object Job : Adapter<CareerFeedQuery.Job> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "location",
      "workTypes",
      "salary",
      "createdAt",
      "advertiser",
      "products",
      "listedAt"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.Job {
      var id: String? = null
      var title: String? = null
      var location: CareerFeedQuery.Location2? = null
      var workTypes: CareerFeedQuery.WorkTypes? = null
      var salary: CareerFeedQuery.Salary? = null
      var createdAt: CareerFeedQuery.CreatedAt? = null
      var advertiser: CareerFeedQuery.Advertiser? = null
      var products: CareerFeedQuery.Products? = null
      var listedAt: CareerFeedQuery.ListedAt? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // location, workTypes, createdAt and advertiser use obj() without nullable(). A JSON
          // null for any of them fails while reading, before the !! checks are reached.
          2 -> location = Location2.obj().fromJson(reader, customScalarAdapters)
          3 -> workTypes = WorkTypes.obj().fromJson(reader, customScalarAdapters)
          4 -> salary = Salary.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> createdAt = CreatedAt.obj().fromJson(reader, customScalarAdapters)
          6 -> advertiser = Advertiser.obj().fromJson(reader, customScalarAdapters)
          7 -> products = Products.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> listedAt = ListedAt.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, a job object with no "salary" key parses with salary null, but one with no
      // "advertiser" key throws at advertiser!!.
      return CareerFeedQuery.Job(
        id = id!!,
        title = title!!,
        location = location!!,
        workTypes = workTypes!!,
        salary = salary,
        createdAt = createdAt!!,
        advertiser = advertiser!!,
        products = products,
        listedAt = listedAt
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Job) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("location")
      Location2.obj().toJson(writer, customScalarAdapters, value.location)
      writer.name("workTypes")
      WorkTypes.obj().toJson(writer, customScalarAdapters, value.workTypes)
      writer.name("salary")
      Salary.obj().nullable().toJson(writer, customScalarAdapters, value.salary)
      writer.name("createdAt")
      CreatedAt.obj().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("advertiser")
      Advertiser.obj().toJson(writer, customScalarAdapters, value.advertiser)
      writer.name("products")
      Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)
      writer.name("listedAt")
      ListedAt.obj().nullable().toJson(writer, customScalarAdapters, value.listedAt)
    }
  }

  /**
   * Job location label, required whenever the object is present.
   */
  public object Location2 : Adapter<CareerFeedQuery.Location2> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.Location2 {
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.Location2(
        label = label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Location2) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Work type label, required. The job requires this object to be present.
   */
  public object WorkTypes : Adapter<CareerFeedQuery.WorkTypes> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.WorkTypes {
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.WorkTypes(
        label = label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.WorkTypes) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Salary label. The object may be absent on a job, but when it is present the label is required.
   */
  public object Salary : Adapter<CareerFeedQuery.Salary> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.Salary {
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.Salary(
        label = label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Salary) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Creation time label, required and non-null.
   */
  public object CreatedAt : Adapter<CareerFeedQuery.CreatedAt> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.CreatedAt {
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.CreatedAt(
        label = label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.CreatedAt) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Advertiser name, required. The job requires this object too.
   */
  public object Advertiser : Adapter<CareerFeedQuery.Advertiser> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.Advertiser {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.Advertiser(
        name = name!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Advertiser) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Product extras of a job. Both branding and bullets are optional.
   */
  public object Products : Adapter<CareerFeedQuery.Products> {
    public val RESPONSE_NAMES: List<String> = listOf("branding", "bullets")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.Products {
      var branding: CareerFeedQuery.Branding1? = null
      var bullets: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> branding = Branding1.obj().nullable().fromJson(reader, customScalarAdapters)
          // The bullets list may be null as a whole, but every element is read with StringAdapter,
          // so a null inside the array fails.
          1 -> bullets = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.Products(
        branding = branding,
        bullets = bullets
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Products) {
      writer.name("branding")
      Branding1.obj().nullable().toJson(writer, customScalarAdapters, value.branding)
      writer.name("bullets")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.bullets)
    }
  }

  /**
   * When product branding is present, its logo object is required. The logo is read with obj() and
   * no nullable(), so a JSON null fails here.
   */
  public object Branding1 : Adapter<CareerFeedQuery.Branding1> {
    public val RESPONSE_NAMES: List<String> = listOf("logo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.Branding1 {
      var logo: CareerFeedQuery.Logo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> logo = Logo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.Branding1(
        logo = logo!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Branding1) {
      writer.name("logo")
      Logo.obj().toJson(writer, customScalarAdapters, value.logo)
    }
  }

  /**
   * Logo with a required url string.
   */
  public object Logo : Adapter<CareerFeedQuery.Logo> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.Logo {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.Logo(
        url = url!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Logo) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Listing time label. The object is optional on a job, but its label is required.
   */
  public object ListedAt : Adapter<CareerFeedQuery.ListedAt> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.ListedAt {
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.ListedAt(
        label = label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.ListedAt) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Badge data for a job. jobId is required, while badges and badgeDetails are nullable lists
   * whose elements may not be null.
   */
  public object SelneVio : Adapter<CareerFeedQuery.SelneVio> {
    public val RESPONSE_NAMES: List<String> = listOf("jobId", "badges", "badgeDetails")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.SelneVio {
      var jobId: String? = null
      var badges: List<String>? = null
      var badgeDetails: List<CareerFeedQuery.BadgeDetail>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> jobId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> badges = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // The order list().nullable() makes the array itself optional, while each element goes
          // through obj() without nullable() and must be an object.
          2 -> badgeDetails = BadgeDetail.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.SelneVio(
        jobId = jobId!!,
        badges = badges,
        badgeDetails = badgeDetails
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.SelneVio) {
      writer.name("jobId")
      StringAdapter.toJson(writer, customScalarAdapters, value.jobId)
      writer.name("badges")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.badges)
      writer.name("badgeDetails")
      BadgeDetail.obj().list().nullable().toJson(writer, customScalarAdapters, value.badgeDetails)
    }
  }

  /**
   * One badge entry. Both displayText and badge are required strings.
   */
  public object BadgeDetail : Adapter<CareerFeedQuery.BadgeDetail> {
    public val RESPONSE_NAMES: List<String> = listOf("displayText", "badge")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.BadgeDetail {
      var displayText: String? = null
      var badge: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayText = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> badge = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.BadgeDetail(
        displayText = displayText!!,
        badge = badge!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.BadgeDetail) {
      writer.name("displayText")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayText)
      writer.name("badge")
      StringAdapter.toJson(writer, customScalarAdapters, value.badge)
    }
  }

  /**
   * Enrichment summary: a nullable list of non-null strings.
   */
  public object Enrichment : Adapter<CareerFeedQuery.Enrichment> {
    public val RESPONSE_NAMES: List<String> = listOf("summary")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.Enrichment {
      var summary: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> summary = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.Enrichment(
        summary = summary
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Enrichment) {
      writer.name("summary")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.summary)
    }
  }

  /**
   * Work arrangement label, which may be null, unlike the labels on the job's other detail
   * objects.
   */
  public object WorkArrangements : Adapter<CareerFeedQuery.WorkArrangements> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.WorkArrangements {
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.WorkArrangements(
        label = label
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.WorkArrangements) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Feedback options for a job, as a nullable list of reason objects.
   */
  public object FeedbackReasons : Adapter<CareerFeedQuery.FeedbackReasons> {
    public val RESPONSE_NAMES: List<String> = listOf("reasons")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.FeedbackReasons {
      var reasons: List<CareerFeedQuery.Reason>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null reasons value gives null, an empty array gives an empty list, and each element
          // must be an object.
          0 -> reasons = Reason.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.FeedbackReasons(
        reasons = reasons
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.FeedbackReasons) {
      writer.name("reasons")
      Reason.obj().list().nullable().toJson(writer, customScalarAdapters, value.reasons)
    }
  }

  /**
   * One feedback reason. reason and label are required, while displayText and
   * saveJobPreferencesArgs are optional.
   */
  public object Reason : Adapter<CareerFeedQuery.Reason> {
    public val RESPONSE_NAMES: List<String> = listOf("reason", "label", "displayText", "saveJobPreferencesArgs")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.Reason {
      var reason: String? = null
      var label: String? = null
      var displayText: String? = null
      var saveJobPreferencesArgs: CareerFeedQuery.SaveJobPreferencesArgs? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> saveJobPreferencesArgs = SaveJobPreferencesArgs.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedQuery.Reason(
        reason = reason!!,
        label = label!!,
        displayText = displayText,
        saveJobPreferencesArgs = saveJobPreferencesArgs
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.Reason) {
      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("displayText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayText)
      writer.name("saveJobPreferencesArgs")
      SaveJobPreferencesArgs.obj().nullable().toJson(writer, customScalarAdapters, value.saveJobPreferencesArgs)
    }
  }

  /**
   * Arguments attached to a feedback reason. Both strings are required once the object is present.
   */
  public object SaveJobPreferencesArgs : Adapter<CareerFeedQuery.SaveJobPreferencesArgs> {
    public val RESPONSE_NAMES: List<String> = listOf("reason", "typeId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CareerFeedQuery.SaveJobPreferencesArgs {
      var reason: String? = null
      var typeId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> typeId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Either !! throws if its key was absent, and that failure travels up through Reason and
      // FeedbackReasons and fails the whole job card.
      return CareerFeedQuery.SaveJobPreferencesArgs(
        reason = reason!!,
        typeId = typeId!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedQuery.SaveJobPreferencesArgs) {
      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("typeId")
      StringAdapter.toJson(writer, customScalarAdapters, value.typeId)
    }
  }
}
