/*
 * A stateless singleton usable wherever a ThemeModeRef value is expected.
 */
package theme

object DefaultTokenSet : ThemeModeRef
