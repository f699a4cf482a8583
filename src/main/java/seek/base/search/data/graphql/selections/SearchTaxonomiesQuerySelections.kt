/*
 * Describes, as compiled field trees, what the taxonomies query selects. The public __root holds
 * five top-level fields, each pointing at a private list of its subfields; salary ranges nest two
 * levels, through frequency and range. Types wrapped in notNull mark fields the schema requires.
 * The properties initialize top to bottom, so each list must be declared above any list that uses
 * it, or the later list would capture null.
 */
package seek.base.search.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLFloat
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.LocationRadiusOption

public object SearchTaxonomiesQuerySelections {
  /**
   * Each radius option carries short and long labels plus a Float value.
   */
  private val __locationRadiusOption: List<CompiledSelection> = listOf(
    CompiledField.Builder("shortLabel", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("longLabel", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("value", GraphQLFloat.type.notNull()).build()
  )

  private val __subClassification: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build()
  )

  /**
   * subClassifications reuses __subClassification, which is declared above so it is already
   * initialized here.
   */
  private val __classification: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("subClassifications", ObjectType.Builder("SubClassification").build().notNull()).selections(__subClassification).build()
  )

  private val __defaultCurrency: List<CompiledSelection> = listOf(
    CompiledField.Builder("code", GraphQLString.type.notNull()).build()
  )

  private val __range: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("value", GraphQLString.type.notNull()).build()
  )

  private val __frequency: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isDefault", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * Each salary range combines a frequency and a range, both declared above.
   */
  private val __searchSalaryRange: List<CompiledSelection> = listOf(
    CompiledField.Builder("frequency", ObjectType.Builder("Frequency").build().notNull()).selections(__frequency).build(),
    CompiledField.Builder("range", ObjectType.Builder("Range").build().notNull()).selections(__range).build()
  )

  private val __workArrangementOption: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build()
  )

  /**
   * Only work arrangement options are selected from the filter data.
   */
  private val __searchFilterData: List<CompiledSelection> = listOf(
    CompiledField.Builder("workArrangementOptions", ObjectType.Builder("WorkArrangementOption").build().notNull()).selections(__workArrangementOption).build()
  )

  /**
   * searchSalaryRanges is the one builder-made object field without notNull, so it may be absent.
   * locationRadiusOptions takes LocationRadiusOption.type as it stands rather than building an
   * object type here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("searchFilterData", ObjectType.Builder("SearchFilterData").build().notNull()).selections(__searchFilterData).build(),
    CompiledField.Builder("searchSalaryRanges", ObjectType.Builder("SearchSalaryRange").build()).selections(__searchSalaryRange).build(),
    CompiledField.Builder("defaultCurrency", ObjectType.Builder("DefaultCurrency").build().notNull()).selections(__defaultCurrency).build(),
    CompiledField.Builder("classifications", ObjectType.Builder("Classification").build().notNull()).selections(__classification).build(),
    CompiledField.Builder("locationRadiusOptions", LocationRadiusOption.type).selections(__locationRadiusOption).build()
  )
}
