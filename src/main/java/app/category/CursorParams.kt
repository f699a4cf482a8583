/*
 * Builds repository map parameters holding one cursor value under a fixed key; the defaults start
 * the cursor at zero.
 */
package app.category

import seek.base.common.repository.RepositoryParam
import seek.base.common.repository.toMapParam

object CursorParams {
    private const val KEY_CURSOR = "KEY_CURSOR"

    fun cursorParams(cursor: Int): RepositoryParam.MapParam<String, Any> {
        return mapOf(KEY_CURSOR to cursor).toMapParam()
    }

    fun defaultParams(): RepositoryParam.MapParam<String, Any> {
        return cursorParams(0)
    }
}
