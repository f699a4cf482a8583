package seek.base.jobs.presentation.compose.detail.types

/**
 * What a signed-out candidate pressed that needs a sign-in first; after signing in the screen
 * carries it out.
 */
enum class SignInFor {
    SaveJob,
    ApplyJob,
    JobMatchAnalysis,
}
