package seek.base.seekmax.presentation.model

/**
 * What the report screen reports: a thread, a comment or a reply.
 */
enum class ThreadReportMoreButtonClickSource {
    Thread,
    Comment,
    Reply,
}
