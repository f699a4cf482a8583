/*
 * Open wrapper that keeps a NetworkStateTool privately and exposes no members of its own.
 */
package app.network.json

import network.NetworkStateTool

open class NetworkStateHolder(
    private val networkStateTool: NetworkStateTool
)
