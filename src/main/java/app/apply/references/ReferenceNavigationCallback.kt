/*
 * Lets the screen's host navigate to a reference check's reference list.
 */
package app.apply.references

interface ReferenceNavigationCallback {
    fun navigateToReferenceList(referenceId: String)
}
