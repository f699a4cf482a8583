/*
 * Declares the suspending data operations the apply-success screen needs: resolving a link,
 * getting a fixed URL, fetching the success model and checking whether verification is required.
 */
package seek.base.apply.presentation.apply.screen.applysuccess

import seek.base.apply.domain.model.ApplySuccessModel
import seek.base.apply.domain.model.ApplySuccessRequest

interface ApplySuccessRepository {

    suspend fun resolveUrl(url: String): String
    suspend fun getApplySuccessUrl(): String
    suspend fun fetchApplySuccess(request: ApplySuccessRequest): ApplySuccessModel
    suspend fun isVerificationRequired(): Boolean
}
