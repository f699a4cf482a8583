/*
 * Describes the selection tree for the updatePreferredRoleTitles mutation. The mutation takes a
 * single input variable and returns a payload whose concrete type is read from __typename. Two
 * inline fragments then pick the matching branch: on success, the candidate's refreshed role
 * titles; on failure, a list of localized error messages. As in any object, child lists are
 * declared above the lists that reference them.
 */
package seek.base.onboarding.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.OntologyStructuredData
import seek.base.graphql.data.type.UpdatePreferredRoleTitlesError
import seek.base.graphql.data.type.UpdatePreferredRoleTitlesPayload

internal object UpdatePreferredRoleTitlesMutationSelections {

    /**
     * Same shape as the role-title selection in the onboarding query, so the updated titles come
     * back with non-null text and an optional ontologyId.
     */
    private val __preferredRoleTitles: List<CompiledSelection> = listOf(
        CompiledField.Builder("text", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("ontologyId", GraphQLID.type)
            .build(),
    )

    /**
     * _id is selected with the titles, so the returned candidate carries its identifier along with
     * the new list.
     */
    private val __viewer: List<CompiledSelection> = listOf(
        CompiledField.Builder("_id", GraphQLID.type.notNull())
            .build(),
        CompiledField.Builder("preferredRoleTitles", OntologyStructuredData.type.notNull().list())
            .selections(__preferredRoleTitles)
            .build(),
    )

    /**
     * viewer is nullable here, so a success payload may come without a candidate object.
     */
    private val __onUpdatePreferredRoleTitlesSuccess: List<CompiledSelection> = listOf(
        CompiledField.Builder("viewer", Candidate.type)
            .selections(__viewer)
            .build(),
    )

    /**
     * message takes the locale variable, so errors arrive already translated for the caller's
     * locale.
     */
    private val __errors: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", GraphQLString.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
                )
            )
            .build(),
    )

    /**
     * errors is a non-null list of non-null items, so a failure branch always provides a list to
     * iterate, possibly empty.
     */
    private val __onUpdatePreferredRoleTitlesFailure: List<CompiledSelection> = listOf(
        CompiledField.Builder("errors", UpdatePreferredRoleTitlesError.type.notNull().list().notNull())
            .selections(__errors)
            .build(),
    )

    /**
     * __typename is selected first. Each fragment lists one possible type, so only the fragment
     * whose type equals the returned __typename contributes fields. For example, a failure payload
     * yields errors but no viewer.
     */
    private val __updatePreferredRoleTitles: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("UpdatePreferredRoleTitlesSuccess", listOf("UpdatePreferredRoleTitlesSuccess"))
            .selections(__onUpdatePreferredRoleTitlesSuccess)
            .build(),
        CompiledFragment.Builder("UpdatePreferredRoleTitlesFailure", listOf("UpdatePreferredRoleTitlesFailure"))
            .selections(__onUpdatePreferredRoleTitlesFailure)
            .build(),
    )

    /**
     * The input variable is passed as-is, and the payload itself is nullable.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("updatePreferredRoleTitles", UpdatePreferredRoleTitlesPayload.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder("input", CompiledVariable("input")).build(),
                )
            )
            .selections(__updatePreferredRoleTitles)
            .build(),
    )
}
