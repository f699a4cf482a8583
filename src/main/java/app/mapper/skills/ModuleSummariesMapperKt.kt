/*
 * Converts a module summaries collection into ValidationErrors state. Its modules become UI
 * models, and nextPageCursor is copied into both nextPage and nextCursor.
 */
package app.mapper.skills

import feed.ValidationErrors
import seek.base.seekmax.domain.model.skills.module.ModuleSummariesCollection
import seek.base.seekmax.presentation.extensions.toModuleUiModels

fun ModuleSummariesCollection.toModuleSummariesState(): ValidationErrors =
    ValidationErrors(
        moduleSummaries = modules.toModuleUiModels(),
        nextPage = nextPageCursor,
        nextCursor = nextPageCursor,
        hasMoreResults = hasNextPage
    )
