/*
 * Sends the user to a blocking screen (hard upgrade, blocking broadcast message or age
 * verification) whenever an ordinary activity resumes and one is required. Three use-case flows
 * are combined and turned into a PendingDestination by create, then shared from the application
 * scope so every resumed activity reads the same latest value. onActivityResume collects that
 * shared flow in the activity's lifecycle scope and stops when a navigation happens or the
 * activity is finishing. Navigation starts the target screen in a fresh cleared task and finishes
 * the current activity. A pause observer cancels the collection, so each resume starts a new one.
 */
package seek.base.configuration.presentation

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.takeWhile
import seek.base.common.coroutines.launchSafely
import seek.base.common.exception.DomainException
import seek.base.configuration.domain.model.AgeSignalResult
import seek.base.configuration.domain.model.BroadcastMessages.BlockingMessage
import seek.base.configuration.domain.usecase.GetAgeSignals
import seek.base.configuration.domain.usecase.GetBlockingRemoteBroadcast
import seek.base.configuration.domain.usecase.IsUpgradeNeeded
import seek.base.configuration.domain.util.AppConfigUtil
import seek.base.configuration.presentation.ageverification.AgeVerificationActivity
import seek.base.configuration.presentation.hardUpgrade.HardUpgradeMviActivity
import seek.base.configuration.presentation.remoteBroadcast.BlockingMessageActivity
import seek.base.core.presentation.ui.SeekActivity

internal class ActivityResumeInterceptor(
    private val getBlockingRemoteBroadcast: GetBlockingRemoteBroadcast,
    private val isUpgradeNeeded: IsUpgradeNeeded,
    private val appConfigUtil: AppConfigUtil,
    private val getAgeSignals: GetAgeSignals,
    applicationScope: CoroutineScope,
) {
    /**
     * The single outcome of the combined flows; NoDestination means the current activity may stay.
     */
    sealed class PendingDestination {
        object NoDestination : PendingDestination()
        data class HardUpgrade(
            val title: String?,
            val message: String?
        ) : PendingDestination()
        data class Broadcast(val message: BlockingMessage) : PendingDestination()
        data class AgeVerification(val result: AgeSignalResult) : PendingDestination()
    }

    /**
     * Holds the destination being acted on by one collection; it is reset to NoDestination just
     * before a navigation starts.
     */
    private var pendingDestination: PendingDestination = PendingDestination.NoDestination

    /**
     * With WhileSubscribed and replay 1, the upstream runs only while some activity is collecting,
     * and a newly resumed activity gets the last destination at once. distinctUntilChanged keeps
     * the same destination from being re-emitted.
     */
    private val destinationFlow: SharedFlow<PendingDestination> =
        buildBlockingDestinationFlow()
            .distinctUntilChanged()
            .shareIn(
                applicationScope,
                SharingStarted.WhileSubscribed(),
                1
            )

    /**
     * combine waits until each of the three sources has emitted once, then emits again whenever
     * any one of them changes.
     */
    private fun buildBlockingDestinationFlow(): Flow<PendingDestination> {
        // Any failure while reading the age signals falls back to NOT_APPLICABLE
        val ageSignalsFlow = flow<AgeSignalResult> {
            val default = AgeSignalResult.NOT_APPLICABLE
            try {
                // The catch operator replaces an error from the age-signal flow with the default.
                // The try block covers a DomainException thrown while calling getAgeSignals
                // itself.
                emitAll(getAgeSignals().catch { emit(default) })
            } catch (e: DomainException) {
                emit(default)
            }
        }
        // Broadcasts are compared only by messageId, so a changed message with the same id (or
        // null followed by null) does not trigger a new destination.
        return combine(
            getBlockingRemoteBroadcast().distinctUntilChanged { old, new -> old?.messageId == new?.messageId },
            isUpgradeNeeded().distinctUntilChanged(),
            ageSignalsFlow.distinctUntilChanged()
        ) { broadcast, upgrade, ageSignalResult ->
            create(broadcast, upgrade, ageSignalResult)
        }
    }

    /**
     * Resolves the zoned title, body and button texts through appConfigUtil before they are packed
     * into the extras of BlockingMessageActivity.
     */
    private suspend fun goToBlockingBroadcast(activity: SeekActivity, blockingMessage: BlockingMessage) {
        val image = blockingMessage.content.image
        val title = appConfigUtil.getZonedValue<String>(blockingMessage.content.title)
        val body = appConfigUtil.getZonedValue<String>(blockingMessage.content.body)
        val action = blockingMessage.content.action
        val textButton = appConfigUtil.getZonedValue<String>(action?.text)
        val linkButton = appConfigUtil.getZonedValue<String>(action?.link)

        val intent = Intent(activity, BlockingMessageActivity::class.java)
        val extras = BlockingMessageActivity.createExtras(
            blockingMessage.messageId,
            image,
            title,
            body,
            textButton,
            linkButton
        )
        intent.putExtras(extras)
        // NEW_TASK with CLEAR_TASK removes the existing back stack, so the user cannot press back
        // to return to the blocked screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startAndFinish(activity, intent)
    }

    private fun startHardUpgrade(
        title: String?,
        message: String?,
        activity: SeekActivity
    ) {
        val intent = Intent(activity, HardUpgradeMviActivity::class.java)
        intent.putExtras(HardUpgradeMviActivity.createExtras(title, message))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startAndFinish(activity, intent)
    }

    /**
     * These are the screens that onActivityResume must not intercept.
     */
    private fun isBlockingActivity(activity: SeekActivity): Boolean {
        return activity is AgeVerificationActivity ||
                activity is HardUpgradeMviActivity ||
                activity is BlockingMessageActivity
    }

    /**
     * Returns true only when it has started a new screen and finished the activity. It returns
     * false for NoDestination, or when the activity is already the matching blocking screen.
     */
    private suspend fun navigateToPendingDestination(activity: SeekActivity): Boolean {
        return when (val destination = pendingDestination) {
            is PendingDestination.NoDestination -> false
            is PendingDestination.HardUpgrade -> {
                if (activity is HardUpgradeMviActivity) false else {
                    // Cleared before navigating so the same destination is not acted on again by
                    // this instance.
                    pendingDestination = PendingDestination.NoDestination
                    startHardUpgrade(
                        title = destination.title,
                        message = destination.message,
                        activity = activity
                    )
                    true
                }
            }
            is PendingDestination.Broadcast -> {
                if (activity is BlockingMessageActivity) false else {
                    pendingDestination = PendingDestination.NoDestination
                    goToBlockingBroadcast(activity, destination.message)
                    true
                }
            }
            is PendingDestination.AgeVerification -> {
                if (activity is AgeVerificationActivity) false else {
                    pendingDestination = PendingDestination.NoDestination
                    startAgeVerification(activity, destination.result)
                    true
                }
            }
        }
    }

    private fun startAgeVerification(activity: SeekActivity, ageSignalResult: AgeSignalResult) {
        val intent = Intent(activity, AgeVerificationActivity::class.java)
        intent.putExtras(AgeVerificationActivity.createArgs(ageSignalResult))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startAndFinish(activity, intent)
    }

    /**
     * The activity is finished right after the start so it leaves the task together with the
     * cleared stack.
     */
    private fun startAndFinish(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
        activity.finish()
    }

    fun onActivityResume(activity: SeekActivity?) {
        // Blocking screens are skipped so they do not redirect to themselves or to each other.
        if (activity == null || isBlockingActivity(activity)) {
            return
        }

        // Collects destinations until one of them navigates away from this activity
        val job = activity.lifecycleScope.launchSafely {
            // takeWhile ends the collection on the first destination that navigates, or once the
            // activity is finishing. NoDestination returns false from
            // navigateToPendingDestination, so collection goes on and waits for later changes.
            destinationFlow.takeWhile { destination ->
                if (activity.isFinishing) {
                    false
                } else {
                    pendingDestination = destination
                    !navigateToPendingDestination(activity)
                }
            }.collect()
        }

        // Each resume adds its own observer. On pause it cancels that resume's job and removes
        // itself, so observers do not pile up across resume and pause cycles.
        activity.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) {
                    job.cancel()
                    activity.lifecycle.removeObserver(this)
                }
            }
        )
    }
}
