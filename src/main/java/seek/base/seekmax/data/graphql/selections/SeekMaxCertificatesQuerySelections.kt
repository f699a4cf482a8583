/*
 * Describes for Apollo the shape of the seekMaxCertificates response. The root field takes the
 * cursor and perPage variables. Its nullable result holds the certificates list plus nextCursor
 * and totalCount. Each certificate carries its id, moduleId, module title and an issue date whose
 * label is requested with the timeZone and language variables as arguments.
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

object SeekMaxCertificatesQuerySelections {
    private val __IssueDate: List<CompiledSelection> = listOf(
        CompiledField.Builder("label", GraphQLString.type.notNull()).build()
    )

    /**
     * issueDate is the only field in this file with arguments, so timeZone and language are
     * operation variables in addition to the root's cursor and perPage.
     */
    private val __Certificate: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("moduleId", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("moduleTitle", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("issueDate", ObjectType.Builder("SeekMaxDate").build().notNull()).arguments(listOf(CompiledArgument.Builder("timeZone", CompiledVariable("timeZone")).build(), CompiledArgument.Builder("language", CompiledVariable("language")).build())).selections(__IssueDate).build()
    )

    /**
     * Here nextCursor is a nullable String, unlike the Int cursor of searchSeekMaxModules.
     * totalCount is non-null, and certificates is [SeekMaxCertificate!]!.
     */
    private val __SeekMaxCertificates: List<CompiledSelection> = listOf(
        CompiledField.Builder("certificates", ObjectType.Builder("SeekMaxCertificate").build().notNull().list().notNull()).selections(__Certificate).build(),
        CompiledField.Builder("nextCursor", GraphQLString.type).build(),
        CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
    )

    /**
     * The root type is nullable, so a null seekMaxCertificates is a valid response rather than a
     * mismatch.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("seekMaxCertificates", ObjectType.Builder("SeekMaxCertificates").build()).arguments(listOf(CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(), CompiledArgument.Builder("perPage", CompiledVariable("perPage")).build())).selections(__SeekMaxCertificates).build()
    )

}
