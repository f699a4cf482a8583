/*
 * Checks error reasons against the getProfileApply query's profileAvatar path to single out avatar
 * errors.
 */
package seek.base.apply.data.repository.profile

import androidx.annotation.OpenForTesting
import seek.base.common.model.ErrorReason
import seek.base.core.data.network.extension.isErrorForPath

@OpenForTesting
fun List<ErrorReason>.isProfileAvatarError(): Boolean {
    return isErrorForPath("getProfileApply", "profileAvatar")
}
