/*
 * An empty marker recording that the fragment carried a details nudge.
 */
package profile.verifications.mapping

class NudgeDetails
