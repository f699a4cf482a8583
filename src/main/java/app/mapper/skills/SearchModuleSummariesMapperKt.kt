/*
 * Converts a search module collection into DownloadDocumentState. Modules are mapped to search UI
 * models, and page, totalCount and hasMoreResults are passed through unchanged.
 */
package app.mapper.skills

import feed.DownloadDocumentState
import seek.base.seekmax.domain.model.skills.module.SearchModuleSummariesCollection
import seek.base.seekmax.presentation.extensions.toSearchModuleUiModels

fun SearchModuleSummariesCollection.toSearchModuleSummariesState(): DownloadDocumentState =
    DownloadDocumentState(
        items = modules.toSearchModuleUiModels(),
        page = page,
        totalCount = totalCount,
        hasMoreResults = hasMoreResults
    )
