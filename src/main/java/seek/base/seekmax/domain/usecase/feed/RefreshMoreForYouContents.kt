/*
 * Asks the SeekMax search repository to refresh its "more for you" results, using a fixed empty
 * query over all content types at the given cursor.
 */
package seek.base.seekmax.domain.usecase.feed

import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.search.SeekMaxSearchType
import searchresults.ThreadSearchResults

public class RefreshMoreForYouContents(private val searchSeekMaxContentsV2Repository: Repository<Map<SeekMaxSearchType, ThreadSearchResults>>) {

    public suspend fun perform(param: Int) {
        withSeekDispatcher {
            // The Int argument becomes the cursor unchanged, so perform(2) sends query "",
            // contentType ALL and cursor 2.
            val params = mapOf(
                "query" to "",
                "contentType" to SeekMaxSearchType.ALL,
                "cursor" to param,
            )
            searchSeekMaxContentsV2Repository.refresh(RepositoryParam.SearchParams(params))
        }
    }
}
