/*
 * Declares a single contract that turns a string of branch parameters into an IntentResult.
 */
package app.branch

import app.intent.IntentResult

interface BranchLinkResolver {
    fun resolveLink(branchParams: String): IntentResult
}
