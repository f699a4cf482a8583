package seek.base.common.utils

/**
 * A tracking client the app subscribes to its TrackingTool.
 */
interface TrackingClient : EventSubscriber
