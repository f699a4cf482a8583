package app.network.json

import connectivity.NetworkStateTool

/**
 * Open so it can be subclassed; the state tool stays private.
 */
open class NetworkStateHolder(
    private val networkStateTool: NetworkStateTool
)
