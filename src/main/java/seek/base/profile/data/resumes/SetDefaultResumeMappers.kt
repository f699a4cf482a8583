/*
 * Carries a resume id from the domain set-default request, through SetDefaultResumeParams, into
 * the GraphQL SetDefaultResumeInput.
 */
package seek.base.profile.data.resumes

import seek.base.graphql.data.type.SetDefaultResumeInput
import seek.base.profile.domain.model.resume.MutateResumeInput

fun MutateResumeInput.SetDefault.toSetDefaultResumeParams(): SetDefaultResumeParams {
    return SetDefaultResumeParams(
        id = this.id
    )
}

/**
 * Only the id is copied.
 */
fun SetDefaultResumeParams.toSetDefaultResumeInput(): SetDefaultResumeInput {
    return SetDefaultResumeInput(
        id = this.id
    )
}
