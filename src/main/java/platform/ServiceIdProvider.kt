package platform

/**
 * The id of the app that sends the events, as the analytics service knows it.
 */
class ServiceIdProvider(val id: String)
