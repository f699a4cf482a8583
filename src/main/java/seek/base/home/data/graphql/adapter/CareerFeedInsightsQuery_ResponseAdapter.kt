/*
 * Parses the career feed insights response into the nested classes of CareerFeedInsightsQuery, and
 * writes them back as JSON. Each nested object has its own adapter, and a parent reaches a child
 * through obj(), which reads the child's braces, adding list() for arrays and nullable() where the
 * field may be null. Every fromJson follows one pattern: locals start as null, and a loop asks
 * selectName for the index of the next name in RESPONSE_NAMES and reads that value. When a result
 * matches no branch, the loop ends and the class is built, with !! on the required fields. toJson
 * writes the same names in list order.
 */
package seek.base.home.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.home.data.graphql.CareerFeedInsightsQuery

public object CareerFeedInsightsQuery_ResponseAdapter {
  /**
   * Root adapter; the query's adapter() wraps it in obj(), so this code sees only the fields
   * inside data and not its braces.
   */
  public object Data : Adapter<CareerFeedInsightsQuery.Data> {
    /**
     * Positions in this list are the when branch numbers below, so adding or reordering a name
     * means changing both; the same rule holds for every RESPONSE_NAMES list in this file.
     */
    public val RESPONSE_NAMES: List<String> = listOf("careerFeedInsights")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedInsightsQuery.Data {
      var careerFeedInsights: CareerFeedInsightsQuery.CareerFeedInsights? = null

      // Fields may arrive in any order; a second occurrence of the same name overwrites the first.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null careerFeedInsights, and a key that never appears also leaves
          // it null, so Data is built either way.
          0 -> careerFeedInsights = CareerFeedInsights.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedInsightsQuery.Data(
        careerFeedInsights = careerFeedInsights
      )
    }

    /**
     * Writes the careerFeedInsights key without braces of its own; the obj() wrapper around Data
     * supplies them.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CareerFeedInsightsQuery.Data) {
      writer.name("careerFeedInsights")
      // nullable() writes an explicit null when there are no insights, so the key is always
      // present in the output.
      CareerFeedInsights.obj().nullable().toJson(writer, customScalarAdapters, value.careerFeedInsights)
    }
  }

  public object CareerFeedInsights : Adapter<CareerFeedInsightsQuery.CareerFeedInsights> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "serviceToken", "adVolumeShift", "adVolumeData")

    /**
     * For example, {"id":"a","serviceToken":"t","adVolumeShift":null} selects 0, 1 and 2 and then
     * ends the loop; adVolumeData was never seen and stays null, which its nullable field allows.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedInsightsQuery.CareerFeedInsights {
      var id: String? = null
      var serviceToken: String? = null
      var adVolumeShift: CareerFeedInsightsQuery.AdVolumeShift? = null
      var adVolumeData: CareerFeedInsightsQuery.AdVolumeData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> serviceToken = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> adVolumeShift = AdVolumeShift.obj().nullable().fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null without reading any braces; otherwise obj()
          // reads the object.
          3 -> adVolumeData = AdVolumeData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without id or serviceToken reaches !! with a null and fails with
      // NullPointerException instead of building a partial object.
      return CareerFeedInsightsQuery.CareerFeedInsights(
        id = id!!,
        serviceToken = serviceToken!!,
        adVolumeShift = adVolumeShift,
        adVolumeData = adVolumeData
      )
    }

    /**
     * The output follows RESPONSE_NAMES order, whatever order the fields arrived in when they were
     * read.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CareerFeedInsightsQuery.CareerFeedInsights) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("serviceToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceToken)
      writer.name("adVolumeShift")
      AdVolumeShift.obj().nullable().toJson(writer, customScalarAdapters, value.adVolumeShift)
      writer.name("adVolumeData")
      AdVolumeData.obj().nullable().toJson(writer, customScalarAdapters, value.adVolumeData)
    }
  }

  public object AdVolumeShift : Adapter<CareerFeedInsightsQuery.AdVolumeShift> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "dayRange")

    /**
     * {"count":12,"dayRange":7} selects 0 and then 1, after which the loop ends and gives
     * AdVolumeShift(count = 12, dayRange = 7); if either key is missing, construction fails at !!.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedInsightsQuery.AdVolumeShift {
      var count: Int? = null
      var dayRange: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> dayRange = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedInsightsQuery.AdVolumeShift(
        count = count!!,
        dayRange = dayRange!!
      )
    }

    /**
     * Writes count and then dayRange as JSON numbers, the same shape that fromJson expects.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CareerFeedInsightsQuery.AdVolumeShift) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("dayRange")
      IntAdapter.toJson(writer, customScalarAdapters, value.dayRange)
    }
  }

  public object AdVolumeData : Adapter<CareerFeedInsightsQuery.AdVolumeData> {
    public val RESPONSE_NAMES: List<String> = listOf("yAxis", "xAxis", "dataPoints", "chartLegend")

    /**
     * yAxis, xAxis and dataPoints are required and fail at !! if missing; only chartLegend may be
     * absent or null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedInsightsQuery.AdVolumeData {
      var yAxis: CareerFeedInsightsQuery.YAxis? = null
      var xAxis: CareerFeedInsightsQuery.XAxis? = null
      var dataPoints: List<CareerFeedInsightsQuery.DataPoint>? = null
      var chartLegend: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // yAxis and xAxis use obj() without nullable(), so a JSON null for either cannot be read
          // as an object.
          0 -> yAxis = YAxis.obj().fromJson(reader, customScalarAdapters)
          1 -> xAxis = XAxis.obj().fromJson(reader, customScalarAdapters)
          // list() reads the JSON array and calls DataPoint's fromJson, wrapped in obj(), once per
          // element, keeping their order; an empty array gives an empty list.
          2 -> dataPoints = DataPoint.obj().list().fromJson(reader, customScalarAdapters)
          // NullableStringAdapter turns a JSON null into a null chartLegend.
          3 -> chartLegend = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedInsightsQuery.AdVolumeData(
        yAxis = yAxis!!,
        xAxis = xAxis!!,
        dataPoints = dataPoints!!,
        chartLegend = chartLegend
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CareerFeedInsightsQuery.AdVolumeData) {
      writer.name("yAxis")
      YAxis.obj().toJson(writer, customScalarAdapters, value.yAxis)
      writer.name("xAxis")
      XAxis.obj().toJson(writer, customScalarAdapters, value.xAxis)
      writer.name("dataPoints")
      DataPoint.obj().list().toJson(writer, customScalarAdapters, value.dataPoints)
      writer.name("chartLegend")
      // A null chartLegend is written as an explicit JSON null rather than left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.chartLegend)
    }
  }

  /**
   * Same shape as XAxis, except that each tick uses Tick, whose label is a plain string.
   */
  public object YAxis : Adapter<CareerFeedInsightsQuery.YAxis> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max", "ticks")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedInsightsQuery.YAxis {
      var min: Double? = null
      var max: Double? = null
      var ticks: List<CareerFeedInsightsQuery.Tick>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> min = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> max = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Two ticks such as [{"label":"0","value":0.0},{"label":"50","value":50.0}] become two
          // Tick objects in that order.
          2 -> ticks = Tick.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedInsightsQuery.YAxis(
        min = min!!,
        max = max!!,
        ticks = ticks!!
      )
    }

    /**
     * Writes min, max and the ticks array; reading this output back gives an equal YAxis, since
     * data classes compare by value.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CareerFeedInsightsQuery.YAxis) {
      writer.name("min")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("ticks")
      Tick.obj().list().toJson(writer, customScalarAdapters, value.ticks)
    }
  }

  public object Tick : Adapter<CareerFeedInsightsQuery.Tick> {
    public val RESPONSE_NAMES: List<String> = listOf("label", "value")

    /**
     * Both label and value are required; a tick missing either one fails at !!.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedInsightsQuery.Tick {
      var label: String? = null
      var `value`: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> `value` = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedInsightsQuery.Tick(
        label = label!!,
        `value` = `value`!!
      )
    }

    /**
     * Writes label as a string and value as a double, under the same keys that fromJson reads.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CareerFeedInsightsQuery.Tick) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.`value`)
    }
  }

  /**
   * Same loop as YAxis, but the ticks are read with Tick1, whose label is an object.
   */
  public object XAxis : Adapter<CareerFeedInsightsQuery.XAxis> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max", "ticks")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedInsightsQuery.XAxis {
      var min: Double? = null
      var max: Double? = null
      var ticks: List<CareerFeedInsightsQuery.Tick1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> min = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> max = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> ticks = Tick1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedInsightsQuery.XAxis(
        min = min!!,
        max = max!!,
        ticks = ticks!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CareerFeedInsightsQuery.XAxis) {
      writer.name("min")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("ticks")
      Tick1.obj().list().toJson(writer, customScalarAdapters, value.ticks)
    }
  }

  /**
   * Tick1 differs from Tick only in its label, which is read through Label.obj() as a braced
   * object holding shortAbsoluteLabel.
   */
  public object Tick1 : Adapter<CareerFeedInsightsQuery.Tick1> {
    public val RESPONSE_NAMES: List<String> = listOf("label", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedInsightsQuery.Tick1 {
      var label: CareerFeedInsightsQuery.Label? = null
      var `value`: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the label's braces, so Label's loop sees only shortAbsoluteLabel.
          0 -> label = Label.obj().fromJson(reader, customScalarAdapters)
          1 -> `value` = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedInsightsQuery.Tick1(
        label = label!!,
        `value` = `value`!!
      )
    }

    /**
     * The label is written as a nested object through Label.obj(), mirroring how fromJson reads
     * it.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CareerFeedInsightsQuery.Tick1) {
      writer.name("label")
      Label.obj().toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.`value`)
    }
  }

  /**
   * Label, StartDateLabel and EndDateLabel each read one required shortAbsoluteLabel in the same
   * way, but they map to three separate data classes, so each needs its own adapter.
   */
  public object Label : Adapter<CareerFeedInsightsQuery.Label> {
    public val RESPONSE_NAMES: List<String> = listOf("shortAbsoluteLabel")

    /**
     * A label object without shortAbsoluteLabel fails at !!.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedInsightsQuery.Label {
      var shortAbsoluteLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shortAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedInsightsQuery.Label(
        shortAbsoluteLabel = shortAbsoluteLabel!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CareerFeedInsightsQuery.Label) {
      writer.name("shortAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortAbsoluteLabel)
    }
  }

  /**
   * Adapter for one chart point; startDate, adsPostedCount, adsPostedLabel and startDateLabel are
   * required, while endDate and endDateLabel may be null or missing.
   */
  public object DataPoint : Adapter<CareerFeedInsightsQuery.DataPoint> {
    public val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate", "adsPostedCount", "adsPostedLabel", "startDateLabel", "endDateLabel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedInsightsQuery.DataPoint {
      var startDate: Double? = null
      var endDate: Double? = null
      var adsPostedCount: Int? = null
      var adsPostedLabel: String? = null
      var startDateLabel: CareerFeedInsightsQuery.StartDateLabel? = null
      var endDateLabel: CareerFeedInsightsQuery.EndDateLabel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startDate = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // NullableDoubleAdapter gives null for a JSON null, so a point with no end date still
          // parses; a missing key leaves the same null.
          1 -> endDate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // adsPostedCount is read as an int, apart from adsPostedLabel, the string the document
          // requests with the locale.
          2 -> adsPostedCount = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> adsPostedLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> startDateLabel = StartDateLabel.obj().fromJson(reader, customScalarAdapters)
          // nullable() means a null endDateLabel is read without braces; a present one goes
          // through obj() like startDateLabel.
          5 -> endDateLabel = EndDateLabel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example,
      // {"startDate":1.0,"adsPostedCount":3,"adsPostedLabel":"3","startDateLabel":{"shortAbsoluteLabel":"x"}}
      // builds a point with endDate and endDateLabel null, whereas dropping startDate instead
      // fails at !!.
      return CareerFeedInsightsQuery.DataPoint(
        startDate = startDate!!,
        endDate = endDate,
        adsPostedCount = adsPostedCount!!,
        adsPostedLabel = adsPostedLabel!!,
        startDateLabel = startDateLabel!!,
        endDateLabel = endDateLabel
      )
    }

    /**
     * Writes all six keys in RESPONSE_NAMES order, with explicit nulls for a missing end date or
     * end label.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CareerFeedInsightsQuery.DataPoint) {
      writer.name("startDate")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("adsPostedCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.adsPostedCount)
      writer.name("adsPostedLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.adsPostedLabel)
      writer.name("startDateLabel")
      StartDateLabel.obj().toJson(writer, customScalarAdapters, value.startDateLabel)
      writer.name("endDateLabel")
      EndDateLabel.obj().nullable().toJson(writer, customScalarAdapters, value.endDateLabel)
    }
  }

  /**
   * Same as Label, for the start date of a data point.
   */
  public object StartDateLabel : Adapter<CareerFeedInsightsQuery.StartDateLabel> {
    public val RESPONSE_NAMES: List<String> = listOf("shortAbsoluteLabel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedInsightsQuery.StartDateLabel {
      var shortAbsoluteLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shortAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedInsightsQuery.StartDateLabel(
        shortAbsoluteLabel = shortAbsoluteLabel!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CareerFeedInsightsQuery.StartDateLabel) {
      writer.name("shortAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortAbsoluteLabel)
    }
  }

  /**
   * Same as Label, for the optional end date; the parent handles the null case, so here the label
   * itself is required.
   */
  public object EndDateLabel : Adapter<CareerFeedInsightsQuery.EndDateLabel> {
    public val RESPONSE_NAMES: List<String> = listOf("shortAbsoluteLabel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedInsightsQuery.EndDateLabel {
      var shortAbsoluteLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shortAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CareerFeedInsightsQuery.EndDateLabel(
        shortAbsoluteLabel = shortAbsoluteLabel!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CareerFeedInsightsQuery.EndDateLabel) {
      writer.name("shortAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortAbsoluteLabel)
    }
  }
}
