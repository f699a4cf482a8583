/*
 * Holds one page of home modules plus the cursor, next-page flag and total count used to fetch
 * more.
 */
package seek.base.seekmax.domain.model

import java.io.Serializable

import seek.base.seekmax.domain.model.common.SeekMaxModuleHome

data class SeekMaxModulesHomeCollection(
    val modules: List<SeekMaxModuleHome>,
    val endCursor: Int,
    val hasNextPage: Boolean,
    val totalCount: Int
): Serializable {
    companion object {
        /**
         * Zero cursor and count, and no next page.
         */
        val EMPTY = SeekMaxModulesHomeCollection(emptyList(), 0, false, 0)
    }
}
