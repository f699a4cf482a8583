/*
 * Two action cases: Result wraps a MaxActivityResult, and Clear carries no data.
 */
package activity.result

import seekmax.MaxActivityResult

sealed class MaxActivityResultAction {
    data class Result(val seekMaxActivityResult: MaxActivityResult) : MaxActivityResultAction()

    data object Clear : MaxActivityResultAction()
}
