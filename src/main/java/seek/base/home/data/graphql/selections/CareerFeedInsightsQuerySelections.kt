/*
 * Describes the field tree of the career feed insights query. A single top-level
 * careerFeedInsights field is chosen by location, role title, visitor and zone variables, and
 * carries an id, a service token, an ad volume shift and ad volume chart data. The chart data is a
 * y axis with numeric ticks, an x axis with date ticks, a list of data points and an optional
 * legend. Each private list is one selection set, declared before the list that nests it, and only
 * __root is public.
 */
package seek.base.home.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.CareerFeedInsights
import seek.base.graphql.data.type.CareerFeedInsightsAdVolumeData
import seek.base.graphql.data.type.CareerFeedInsightsAdVolumeShift
import seek.base.graphql.data.type.CareerFeedInsightsDataPoint
import seek.base.graphql.data.type.CareerFeedInsightsDateTick
import seek.base.graphql.data.type.CareerFeedInsightsNumericTick
import seek.base.graphql.data.type.CareerFeedInsightsXAxis
import seek.base.graphql.data.type.CareerFeedInsightsYAxis
import seek.base.graphql.data.type.GraphQLFloat
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.SeekDateTime

public object CareerFeedInsightsQuerySelections {
  /**
   * count and dayRange are both non-null Ints with no arguments, so a shift block that is present
   * always carries both numbers.
   */
  private val __adVolumeShift: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "dayRange",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Numeric tick used by the y axis: a non-null label that takes locale, paired with a non-null
   * Float value. The x axis uses the differently shaped __ticks1, so the two tick lists are not
   * interchangeable.
   */
  private val __ticks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
          CompiledArgument.Builder(
            name = "locale",
            value = CompiledVariable("locale")
          ).build()
        )).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * min and max are non-null Floats; ticks is [CareerFeedInsightsNumericTick!]!, a list that is
   * never null and has no null elements, each read through __ticks.
   */
  private val __yAxis: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ticks",
      type = CareerFeedInsightsNumericTick.type.notNull().list().notNull()
    ).selections(__ticks).build()
  )

  /**
   * SeekDateTime is an object type here, since it takes a selection set, so only its
   * shortAbsoluteLabel string is requested from it.
   */
  private val __label1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shortAbsoluteLabel",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * A date tick's label is a SeekDateTime object read through __label1, not a string, and takes no
   * locale argument; value is a Float, as on the numeric tick.
   */
  private val __ticks1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = SeekDateTime.type.notNull()
    ).selections(__label1).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * The x axis has the same shape as the y axis (min, max and a non-null list of non-null ticks),
   * but its ticks are date ticks read with __ticks1. Pointing it at __ticks would request a
   * locale-bound label where the x axis tick label is a SeekDateTime object.
   */
  private val __xAxis: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ticks",
      type = CareerFeedInsightsDateTick.type.notNull().list().notNull()
    ).selections(__ticks1).build()
  )

  /**
   * Same single-field selection as __label1, kept as its own list for the startDateLabel field.
   */
  private val __startDateLabel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shortAbsoluteLabel",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Selection for endDateLabel. The field that uses it is nullable, so this set applies only when
   * a data point has an end date label.
   */
  private val __endDateLabel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shortAbsoluteLabel",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * startDate is a non-null Float while endDate is a nullable Float, and their labels follow the
   * same pattern: startDateLabel is non-null and endDateLabel is nullable. A point can therefore
   * have a start with no end. adsPostedCount is a non-null Int, and adsPostedLabel is a non-null
   * string that takes locale.
   */
  private val __dataPoints: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "adsPostedCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "adsPostedLabel",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
          CompiledArgument.Builder(
            name = "locale",
            value = CompiledVariable("locale")
          ).build()
        )).build(),
    CompiledField.Builder(
      name = "startDateLabel",
      type = SeekDateTime.type.notNull()
    ).selections(__startDateLabel).build(),
    CompiledField.Builder(
      name = "endDateLabel",
      type = SeekDateTime.type
    ).selections(__endDateLabel).build()
  )

  /**
   * yAxis, xAxis and dataPoints are all non-null, so present ad volume data always has both axes
   * and a data point list, which may be empty. chartLegend is the only nullable field here and
   * also takes locale.
   */
  private val __adVolumeData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yAxis",
      type = CareerFeedInsightsYAxis.type.notNull()
    ).selections(__yAxis).build(),
    CompiledField.Builder(
      name = "xAxis",
      type = CareerFeedInsightsXAxis.type.notNull()
    ).selections(__xAxis).build(),
    CompiledField.Builder(
      name = "dataPoints",
      type = CareerFeedInsightsDataPoint.type.notNull().list().notNull()
    ).selections(__dataPoints).build(),
    CompiledField.Builder(
      name = "chartLegend",
      type = GraphQLString.type
    ).arguments(listOf(
          CompiledArgument.Builder(
            name = "locale",
            value = CompiledVariable("locale")
          ).build()
        )).build()
  )

  /**
   * id and serviceToken are non-null strings. adVolumeShift and adVolumeData are nullable objects,
   * so either can be missing while id and serviceToken are still returned.
   */
  private val __careerFeedInsights: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "serviceToken",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "adVolumeShift",
      type = CareerFeedInsightsAdVolumeShift.type
    ).selections(__adVolumeShift).build(),
    CompiledField.Builder(
      name = "adVolumeData",
      type = CareerFeedInsightsAdVolumeData.type
    ).selections(__adVolumeData).build()
  )

  /**
   * The root field takes four arguments, each bound to the operation variable of the same name. A
   * normalized cache keys this field by all four resolved values, so changing any one of them
   * reads and writes a separate entry. The field itself is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "careerFeedInsights",
      type = CareerFeedInsights.type
    ).arguments(listOf(
          CompiledArgument.Builder(
            name = "locationId",
            value = CompiledVariable("locationId")
          ).build(),
          CompiledArgument.Builder(
            name = "roleTitleId",
            value = CompiledVariable("roleTitleId")
          ).build(),
          CompiledArgument.Builder(
            name = "visitorId",
            value = CompiledVariable("visitorId")
          ).build(),
          CompiledArgument.Builder(
            name = "zone",
            value = CompiledVariable("zone")
          ).build()
        )).selections(__careerFeedInsights).build()
  )
}
