/*
 * Tracks views that start and stop by key, and actions that are either added at once or started
 * and stopped by type and name. It also records named timings and a view-loaded signal.
 */
package seek.base.common.tracking.datadog

import seek.base.common.utils.DataDogActionType

interface DataDogRum {
    fun startView(key: String, viewName: String, attributes: Map<String, Any> = mapOf())
    fun stopView(key: String, attributes: Map<String, Any> = mapOf())
    fun addAction(actionType: DataDogActionType, name: String, attributes: Map<String, Any> = mapOf())
    fun startAction(actionType: DataDogActionType, name: String, attributes: Map<String, Any> = mapOf())
    fun stopAction(actionType: DataDogActionType, name: String, attributes: Map<String, Any> = mapOf())
    fun addTiming(name: String)
    fun viewLoaded()
}
