/*
 * Singleton surface role, usable wherever a ButtonBackgroundColor is expected.
 */
package theme

object ColorRolePrimary: ButtonBackgroundColor
