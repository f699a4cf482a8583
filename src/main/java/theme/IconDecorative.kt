/*
 * Stateless IconType case whose generated toString returns Icon_Decorative.
 */
package theme

data object Icon_Decorative : IconType()
