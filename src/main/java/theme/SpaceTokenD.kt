/*
 * SizeToken object with no members; only this one instance exists.
 */
package theme

object SpaceTokenD : SizeToken
