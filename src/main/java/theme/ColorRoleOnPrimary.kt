/*
 * Singleton role: the LocalColorRole default and the surface that most toMaterialColorScheme slots
 * use.
 */
package theme

object ColorRoleOnPrimary: ButtonBackgroundColor
