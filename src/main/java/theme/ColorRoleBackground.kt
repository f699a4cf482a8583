/*
 * Singleton surface role, usable wherever a ButtonBackgroundColor is expected.
 */
package theme

object ColorRoleBackground: ButtonBackgroundColor
