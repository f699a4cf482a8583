/*
 * Picks the one destination to open when an activity resumes, in priority order: a mandatory
 * upgrade, then a blocking broadcast, then age verification, else none.
 */
package seek.base.configuration.presentation

import seek.base.configuration.domain.model.AgeSignalResult
import seek.base.configuration.domain.model.BroadcastMessages
import seek.base.configuration.domain.usecase.AppUpgradeInfo
import seek.base.configuration.domain.usecase.UpgradeState
import seek.base.configuration.presentation.ActivityResumeInterceptor.PendingDestination

internal fun create(
    blockingMessage: BroadcastMessages.BlockingMessage?,
    appUpgrade: AppUpgradeInfo,
    ageSignalResult: AgeSignalResult
) = when {
    // Earlier branches win, so a mandatory upgrade hides any blocking message and age result.
    appUpgrade.upgradeState is UpgradeState.Mandatory -> PendingDestination.HardUpgrade(
        title = appUpgrade.title,
        message = appUpgrade.message
    )

    blockingMessage != null -> PendingDestination.Broadcast(blockingMessage)

    // Only NOT_ALLOWED and UNKNOWN need verification; any other result falls through to
    // NoDestination.
    ageSignalResult == AgeSignalResult.NOT_ALLOWED || ageSignalResult == AgeSignalResult.UNKNOWN ->
        PendingDestination.AgeVerification(ageSignalResult)

    else -> PendingDestination.NoDestination
}
