/*
 * Describes for Apollo the shape of the searchSeekMaxModules response. The root field takes the
 * query, locale, pageSize and cursor variables and returns a non-null SeekMaxModuleSearchResults.
 * __SearchSeekMaxModules reads its page fields, __Module reads each module, and that list nests
 * __TotalDuration and __ViewCount. Module fields are listed inline rather than through a shared
 * fragment, and no __typename is selected.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString

object SearchSeekMaxModulesQuerySelections {
    /**
     * This is the sub-selection of a module's nullable viewCount, typed CalreMex. count and label
     * must both be non-null whenever viewCount itself is present.
     */
    private val __ViewCount: List<CompiledSelection> = listOf(
        CompiledField.Builder("count", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("label", GraphQLString.type.notNull()).build()
    )

    private val __TotalDuration: List<CompiledSelection> = listOf(
        CompiledField.Builder("label", GraphQLString.type.notNull()).build()
    )

    /**
     * totalDuration is non-null, while thumbnailImageSrc and viewCount may be null, so a module
     * without a view count still matches.
     */
    private val __Module: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("author", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("totalDuration", ObjectType.Builder("SeekMaxModuleTotalDuration").build().notNull()).selections(__TotalDuration).build(),
        CompiledField.Builder("thumbnailImageSrc", GraphQLString.type).build(),
        CompiledField.Builder("videoCount", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("viewCount", ObjectType.Builder("CalreMex").build()).selections(__ViewCount).build()
    )

    /**
     * nextCursor is a nullable Int here. modules is [SeekMaxModule!]!, so an empty page arrives as
     * an empty list, and totalCount must be present.
     */
    private val __SearchSeekMaxModules: List<CompiledSelection> = listOf(
        CompiledField.Builder("modules", ObjectType.Builder("SeekMaxModule").build().notNull().list().notNull()).selections(__Module).build(),
        CompiledField.Builder("nextCursor", GraphQLInt.type).build(),
        CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("searchSeekMaxModules", ObjectType.Builder("SeekMaxModuleSearchResults").build().notNull()).arguments(listOf(CompiledArgument.Builder("query", CompiledVariable("query")).build(), CompiledArgument.Builder("locale", CompiledVariable("locale")).build(), CompiledArgument.Builder("pageSize", CompiledVariable("pageSize")).build(), CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build())).selections(__SearchSeekMaxModules).build()
    )

}
