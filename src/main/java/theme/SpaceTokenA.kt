/*
 * Member-free SizeToken singleton; as an object it compares by identity.
 */
package theme

object SpaceTokenA : SizeToken
