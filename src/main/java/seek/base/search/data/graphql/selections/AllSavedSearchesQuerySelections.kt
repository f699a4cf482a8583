/*
 * Describes, as nested lists of Apollo compiled selections, the shape of a query that reads the
 * viewer's saved searches. The lists are built leaves first: the date, parameter and query
 * sub-selections feed the per-search list, which feeds the viewer list, which feeds __root, the
 * only public entry point. Nullability is encoded by wrapping each field's type with notNull() and
 * list(), so the structure mirrors which values the schema guarantees. Arguments refer to
 * operation variables by name (locale, timezone and languageCode), so those variables must be
 * supplied with the operation.
 */
package seek.base.search.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.ApacSavedSearch
import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.DateTime
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.JobSearchQueryString
import seek.base.graphql.data.type.SavedSearchApacQuery
import seek.base.graphql.data.type.SavedSearchParameters
import seek.base.graphql.data.type.SeekDateTime

object AllSavedSearchesQuerySelections {
    /**
     * Only the created date asks for a formatted label, and its shortAbsoluteLabel takes the
     * locale and timezone variables. The modified and last-execution dates below fetch only the
     * raw UTC value.
     */
    private val createdDateSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("dateTimeUtc", DateTime.type.notNull())
            .build(),
        CompiledField.Builder("shortAbsoluteLabel", GraphQLString.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder("locale", CompiledVariable("locale"))
                        .build(),
                    CompiledArgument.Builder("timezone", CompiledVariable("timezone"))
                        .build()
                )
            )
            .build()
    )

    private val modifiedDateSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("dateTimeUtc", DateTime.type.notNull())
            .build()
    )

    private val lastExecutionDateSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("dateTimeUtc", DateTime.type.notNull())
            .build()
    )

    /**
     * Wrapping order matters: notNull().list().notNull() on value reads as a non-null list of
     * non-null strings, so neither the list nor its entries may be null.
     */
    private val parametersSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("type", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("value", GraphQLString.type.notNull().list().notNull())
            .build()
    )

    private val querySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("searchQueryString", JobSearchQueryString.type)
            .build(),
        CompiledField.Builder("parameters", SavedSearchParameters.type.notNull().list().notNull())
            .selections(parametersSelections)
            .build()
    )

    /**
     * newToYouCountLabel, modifiedDate and lastExecutionDate lack notNull(), so they may come back
     * null for a search. Both name and query take the same languageCode variable.
     */
    private val apacSavedSearchesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull())
            .build(),
        CompiledField.Builder("countLabel", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("newToYouCountLabel", GraphQLString.type)
            .build(),
        CompiledField.Builder("name", GraphQLString.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder("languageCode", CompiledVariable("languageCode"))
                        .build()
                )
            )
            .build(),
        CompiledField.Builder("subscribeToNewJobs", GraphQLBoolean.type.notNull())
            .build(),
        CompiledField.Builder("createdDate", SeekDateTime.type.notNull())
            .selections(createdDateSelections)
            .build(),
        CompiledField.Builder("modifiedDate", SeekDateTime.type)
            .selections(modifiedDateSelections)
            .build(),
        CompiledField.Builder("lastExecutionDate", SeekDateTime.type)
            .selections(lastExecutionDateSelections)
            .build(),
        CompiledField.Builder("query", SavedSearchApacQuery.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder("languageCode", CompiledVariable("languageCode"))
                        .build()
                )
            )
            .selections(querySelections)
            .build()
    )

    /**
     * The list itself is nullable but its entries are not, so an absent list and an empty list are
     * distinct outcomes.
     */
    private val viewerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("apacSavedSearches", ApacSavedSearch.type.notNull().list())
            .selections(apacSavedSearchesSelections)
            .build()
    )

    /**
     * viewer is nullable, so the whole saved-search tree may be absent.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("viewer", Candidate.type)
            .selections(viewerSelections)
            .build()
    )
}
