/*
 * Describes the career feed insights query: its variables, its fixed document, name and id, and
 * the typed result tree. serializeVariables writes the five constructor values through
 * CareerFeedInsightsQuery_VariablesAdapter, and adapter() parses the response body into Data
 * through the response adapter. The nested classes mirror the document's selection: optional
 * insights holding an ad-volume shift and chart data made of two axes, their ticks and dated data
 * points. Labels requested with the locale variable arrive as strings, while x-axis tick labels
 * and date labels are objects holding shortAbsoluteLabel.
 */
package seek.base.home.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.home.data.graphql.adapter.CareerFeedInsightsQuery_ResponseAdapter
import seek.base.home.data.graphql.adapter.CareerFeedInsightsQuery_VariablesAdapter
import seek.base.home.data.graphql.selections.CareerFeedInsightsQuerySelections

/**
 * zone and locale are typed Any, matching the Zone and Locale scalars in the document; zone is
 * passed as an argument to careerFeedInsights, and locale is passed only to the label fields.
 */
public data class CareerFeedInsightsQuery(
  public val roleTitleId: String,
  public val locationId: String,
  public val visitorId: String,
  public val zone: Any,
  public val locale: Any,
) : Query<CareerFeedInsightsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CareerFeedInsightsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() makes the adapter read the opening and closing braces of the data object around Data's
   * own field loop.
   */
  public override fun adapter(): Adapter<Data> = CareerFeedInsightsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query, with its selection tree taken
   * from CareerFeedInsightsQuerySelections.__root.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = CareerFeedInsightsQuerySelections.__root)
  .build()

  public data class Data(
    public val careerFeedInsights: CareerFeedInsights?,
  ) : Query.Data

  public data class CareerFeedInsights(
    public val id: String,
    public val serviceToken: String,
    public val adVolumeShift: AdVolumeShift?,
    public val adVolumeData: AdVolumeData?,
  )

  public data class AdVolumeShift(
    public val count: Int,
    public val dayRange: Int,
  )

  public data class AdVolumeData(
    public val yAxis: YAxis,
    public val xAxis: XAxis,
    public val dataPoints: List<DataPoint>,
    public val chartLegend: String?,
  )

  public data class YAxis(
    public val min: Double,
    public val max: Double,
    public val ticks: List<Tick>,
  )

  public data class Tick(
    public val label: String,
    public val `value`: Double,
  )

  public data class XAxis(
    public val min: Double,
    public val max: Double,
    public val ticks: List<Tick1>,
  )

  /**
   * Unlike Tick on the y axis, whose label is a string requested with the locale, an x-axis tick
   * has an object label.
   */
  public data class Tick1(
    public val label: Label,
    public val `value`: Double,
  )

  public data class Label(
    public val shortAbsoluteLabel: String,
  )

  /**
   * startDate and endDate are numbers; endDate and endDateLabel may be null, and every other field
   * is required.
   */
  public data class DataPoint(
    public val startDate: Double,
    public val endDate: Double?,
    public val adsPostedCount: Int,
    public val adsPostedLabel: String,
    public val startDateLabel: StartDateLabel,
    public val endDateLabel: EndDateLabel?,
  )

  public data class StartDateLabel(
    public val shortAbsoluteLabel: String,
  )

  public data class EndDateLabel(
    public val shortAbsoluteLabel: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "539642b08280a93e980a0bd5fcbd3f89ad76db5a59e6549884da7f834ee53ba3"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query CareerFeedInsights(${'$'}roleTitleId: String!, ${'$'}locationId: String!, ${'$'}visitorId: String!, ${'$'}zone: Zone!, ${'$'}locale: Locale!) { careerFeedInsights(locationId: ${'$'}locationId, roleTitleId: ${'$'}roleTitleId, visitorId: ${'$'}visitorId, zone: ${'$'}zone) { id serviceToken adVolumeShift { count dayRange } adVolumeData { yAxis { min max ticks { label(locale: ${'$'}locale) value } } xAxis { min max ticks { label { shortAbsoluteLabel } value } } dataPoints { startDate endDate adsPostedCount adsPostedLabel(locale: ${'$'}locale) startDateLabel { shortAbsoluteLabel } endDateLabel { shortAbsoluteLabel } } chartLegend(locale: ${'$'}locale) } } }"

    public const val OPERATION_NAME: String = "CareerFeedInsights"
  }
}
