/*
 * Adapts the app's DataDogRum interface to DataDog's global RUM monitor. Each method looks the
 * monitor up with GlobalRumMonitor.get() at call time, so no reference is held, and forwards its
 * arguments unchanged, converting the app's action type to the SDK's RumActionType first where one
 * is given. Views are paired by key through startView and stopView, and actions by type and name
 * through startAction and stopAction.
 */
package seek.base.metrics.data.datadog

import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumActionType
import seek.base.common.tracking.datadog.DataDogRum
import seek.base.common.utils.DataDogActionType

class DataDogRumImpl : DataDogRum {
    /**
     * The when is an expression over an enum with no else, so a new DataDogActionType constant
     * will not compile until it is mapped here.
     */
    private fun toRumActionType(actionType: DataDogActionType): RumActionType {
        return when (actionType) {
            DataDogActionType.CUSTOM -> RumActionType.CUSTOM
            DataDogActionType.TAP -> RumActionType.TAP
            DataDogActionType.SWIPE -> RumActionType.SWIPE
            DataDogActionType.SCROLL -> RumActionType.SCROLL
            DataDogActionType.CLICK -> RumActionType.CLICK
            DataDogActionType.BACK -> RumActionType.BACK
        }
    }

    override fun addAction(actionType: DataDogActionType, name: String, attributes: Map<String, Any>) {
        GlobalRumMonitor.get().addAction(toRumActionType(actionType), name, attributes)
    }

    override fun startView(key: String, viewName: String, attributes: Map<String, Any>) {
        GlobalRumMonitor.get().startView(key, viewName, attributes)
    }

    override fun stopView(key: String, attributes: Map<String, Any>) {
        GlobalRumMonitor.get().stopView(key, attributes)
    }

    override fun addTiming(name: String) {
        GlobalRumMonitor.get().addTiming(name)
    }

    override fun startAction(actionType: DataDogActionType, name: String, attributes: Map<String, Any>) {
        GlobalRumMonitor.get().startAction(toRumActionType(actionType), name, attributes)
    }

    override fun stopAction(actionType: DataDogActionType, name: String, attributes: Map<String, Any>) {
        GlobalRumMonitor.get().stopAction(toRumActionType(actionType), name, attributes)
    }

    override fun viewLoaded() {
        GlobalRumMonitor.get().addViewLoadingTime(false)
    }
}
