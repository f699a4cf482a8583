/*
 * Identifies onboarding tasks; each OnboardingTask subtype passes one of these constants.
 */
package seek.base.seekmax.domain.model.feed

enum class OnboardingTaskId {
    WATCH_FIRST_VIDEO,
    LIKE_OR_COMMENT_THREAD,
    SHARE
}
