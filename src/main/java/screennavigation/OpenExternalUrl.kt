/*
 * An external URL action that holds only the URL to open.
 */
package screennavigation

data class OpenExternalUrl(
    override val url: String
) : ExternalUrlAction
