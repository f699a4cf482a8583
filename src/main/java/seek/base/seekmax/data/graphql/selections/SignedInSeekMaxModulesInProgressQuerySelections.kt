/*
 * Builds the selection tree for the in-progress modules query, leaf lists first and __root last,
 * each list handed to its parent's selections. __root calls seekMaxModulesInProgress with the
 * countryCode, locale, cursor and pageSize variables and reads its non-null modules list. Each
 * module carries its id, title, author, thumbnail, its videos with each one's progress state, and
 * the module's next-video completion percentage. countryCode is bound twice, at the root and on
 * personalisedProgress, so one variable value feeds both arguments.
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
import seek.base.graphql.data.type.SeekMaxVideoState

object SignedInSeekMaxModulesInProgressQuerySelections {
    /**
     * percentageCompleted is a nullable Int, so next-video progress may arrive without a
     * percentage.
     */
    private val __NextVideoProgress: List<CompiledSelection> = listOf(
        CompiledField.Builder("percentageCompleted", GraphQLInt.type).build()
    )

    private val __PersonalisedProgress: List<CompiledSelection> = listOf(
        CompiledField.Builder("nextVideoProgress", ObjectType.Builder("SeekMaxModuleNextVideoProgress").build()).selections(__NextVideoProgress).build()
    )

    /**
     * state is non-null inside progress, but progress and the personalisedDetails that holds it
     * are both nullable, so a video may come back with no state at all.
     */
    private val __Progress: List<CompiledSelection> = listOf(
        CompiledField.Builder("state", SeekMaxVideoState.type.notNull()).build()
    )

    private val __PersonalisedDetails: List<CompiledSelection> = listOf(
        CompiledField.Builder("progress", ObjectType.Builder("SeekMaxVideoProgress").build()).selections(__Progress).build()
    )

    private val __Video: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("personalisedDetails", ObjectType.Builder("SeekMaxVideoPersonalisedDetails").build()).selections(__PersonalisedDetails).build()
    )

    /**
     * Within a module, thumbnailImageSrc may be null, and videos is a nullable list of non-null
     * items: the list may be missing, but a list that arrives holds no null entries.
     */
    private val __Module: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("author", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("thumbnailImageSrc", GraphQLString.type).build(),
        CompiledField.Builder("videos", ObjectType.Builder("SeekMaxVideo").build().notNull().list()).selections(__Video).build(),
        CompiledField.Builder("personalisedProgress", ObjectType.Builder("SeekMaxModulePersonalisedProgress").build()).arguments(listOf(CompiledArgument.Builder("countryCode", CompiledVariable("countryCode")).build())).selections(__PersonalisedProgress).build()
    )

    private val __SeekMaxModulesInProgress: List<CompiledSelection> = listOf(
        CompiledField.Builder("modules", ObjectType.Builder("SeekMaxModule").build().notNull().list().notNull()).selections(__Module).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("seekMaxModulesInProgress", ObjectType.Builder("SeekMaxModulesInProgress").build().notNull()).arguments(listOf(CompiledArgument.Builder("countryCode", CompiledVariable("countryCode")).build(), CompiledArgument.Builder("locale", CompiledVariable("locale")).build(), CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(), CompiledArgument.Builder("pageSize", CompiledVariable("pageSize")).build())).selections(__SeekMaxModulesInProgress).build()
    )

}
