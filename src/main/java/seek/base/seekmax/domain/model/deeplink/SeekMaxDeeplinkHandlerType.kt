package seek.base.seekmax.domain.model.deeplink

/**
 * Which learning or community screen a deep link handler opens.
 */
enum class SeekMaxDeeplinkHandlerType {
    HOME,
    MODULE,
    CATEGORY_GROUP,
    COMMENT,
    THREAD_MOBILE,
    THREAD_WEB,
}
