/*
 * Logs messages at four levels. Each takes attributes, which default to empty, and an optional
 * throwable. Attributes and tags can be added or removed by key, and initialize sets the logger
 * up.
 */
package seek.base.common.tracking.datadog

interface DataDogLogger {
    fun debug(message: String, attributes: Map<String, Any> = mapOf(), throwable: Throwable? = null)

    fun info(message: String, attributes: Map<String, Any> = mapOf(), throwable: Throwable? = null)

    fun warn(message: String, attributes: Map<String, Any> = mapOf(), throwable: Throwable? = null)

    fun error(message: String, attributes: Map<String, Any> = mapOf(), throwable: Throwable? = null)

    fun addAttribute(key: String, value: String)

    fun removeAttribute(key: String)

    fun addTag(key: String, value: String)

    fun removeTag(key: String)

    fun initialize()
}
