/*
 * Stateless SizeToken singleton, distinct from the other SpaceToken objects.
 */
package theme

object SpaceTokenC : SizeToken
