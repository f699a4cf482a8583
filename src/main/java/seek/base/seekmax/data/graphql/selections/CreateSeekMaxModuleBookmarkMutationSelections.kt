/*
 * Declares the createSeekMaxModuleBookmark mutation: moduleId and countryCode come from variables,
 * and the result returns the module's id and its bookmarked flag, both non-null.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLID

object CreateSeekMaxModuleBookmarkMutationSelections {
    private val __Result: List<CompiledSelection> = listOf(
        CompiledField.Builder("moduleId", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("bookmarked", GraphQLBoolean.type.notNull()).build()
    )

    /**
     * The result type is built inline from the name SeekMaxModuleBookmarkResult rather than taken
     * from a shared type object, and it is marked non-null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("createSeekMaxModuleBookmark", ObjectType.Builder("SeekMaxModuleBookmarkResult").build().notNull()).arguments(listOf(CompiledArgument.Builder("moduleId", CompiledVariable("moduleId")).build(), CompiledArgument.Builder("countryCode", CompiledVariable("countryCode")).build())).selections(__Result).build()
    )

}
