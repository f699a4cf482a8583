/*
 * Loads the chosen photo's bytes when created, shows them as a preview page, then handles upload,
 * policy-sheet and navigation events. All screen state sits in one MutableStateFlow that starts as
 * Loading, becomes a Page once the preview bytes are ready, and becomes Upload when an upload
 * begins. updateState and handlePhotoUpload act only while the state is a Page. A feature toggle
 * picks whether the preview shows the raw bytes or bytes from ProcessProfilePhoto. Upload runs
 * processUpload and then uploadPhoto, and each failure path both tracks avatar status details and
 * shows an Upload error state.
 */
package seek.base.profile.presentation.profilephoto.previewprofilephoto

import au.com.branonex.eventcatalogue.events.UpdateType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import app.navigation.UrlNavigator
import seek.base.configuration.domain.model.PrivacyLinkType
import seek.base.configuration.domain.usecase.GetPrivacyEndpoint
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.model.profilephoto.ProfileAvatarStatusErrorDetails
import seek.base.profile.domain.usecase.profilephoto.ProcessProfilePhoto
import seek.base.profile.presentation.R
import seek.base.profile.presentation.profilephoto.photoupload.PhotoUploadResult
import seek.base.profile.presentation.profilephoto.photoupload.ProfileAvatarProcessor
import seek.base.profile.presentation.profilephoto.previewprofilephoto.PreviewPhotoEvent.PolicySheetEvent
import seek.base.profile.presentation.profilephoto.tracking.ProfilePhotoTracker

class PreviewPhotoViewModel(
    private val routeArgs: PreviewPhotoRouteArgs,
    private val imageBytesReader: UriBytesReader,
    private val featureToggle: IsFeatureToggleOn,
    private val processProfilePhoto: ProcessProfilePhoto,
    private val photoNavigationDestinations: UrlNavigator,
    private val privacyEndpoint: GetPrivacyEndpoint,
    private val profileAvatarProcessor: ProfileAvatarProcessor,
    private val profilePhotoTracker: ProfilePhotoTracker
) : MviViewModel<PreviewPhotoState, PreviewPhotoEvent, Any>() {

    /**
     * Stays Loading until processImageForPreview replaces it with a Page; the public state
     * property returns this same flow.
     */
    private val stateFlow = MutableStateFlow<PreviewPhotoState>(PreviewPhotoState.Loading)
    private val profilePhotoLocalUri = routeArgs.profilePhotoLocalUri

    init {
        // Runs at construction, so loading starts before any event arrives.
        processImageForPreview()
    }

    override val state: MutableStateFlow<PreviewPhotoState>
        get() = stateFlow

    override fun handleEvent(event: PreviewPhotoEvent) {
        when (event) {
            PreviewPhotoEvent.BackTapped -> onCancel()
            PreviewPhotoEvent.CloseScreen -> dismissDialog()
            PreviewPhotoEvent.UploadPhotoTapped -> {
                // Tracked before handlePhotoUpload checks for a Page, so a press is recorded even
                // when the upload then returns early.
                profilePhotoTracker.trackUploadPressed()
                handlePhotoUpload()
            }
            PreviewPhotoEvent.PolicyAndGuidelinesTapped -> handlePolicySheetVisibility(showSheet = true)
            is PolicySheetEvent -> handlePolicyLinkClick(event)
        }
    }

    private fun processImageForPreview() {
        // Both branches set a Page, so the screen always leaves Loading: on failure the Page holds
        // empty bytes plus the exception's errorReason.
        launchWithErrorHandling(
            block = {
                val processedImageBytes = if (featureToggle("profileAvatarManualCrop")) {
                    // With the toggle on, the bytes read from the URI are shown unchanged;
                    // otherwise the processed imageBytes are shown.
                    imageBytesReader.readBytes(profilePhotoLocalUri)
                } else {
                    processProfilePhoto.perform(profilePhotoLocalUri).imageBytes
                }

                state.value = PreviewPhotoState.Page(
                    processedImageBytes = processedImageBytes,
                    isPolicyGuidelineBottomSheetVisible = false
                )

                profilePhotoTracker.trackPhotoPreview()
            },
            onError = { exception ->
                state.value = PreviewPhotoState.Page(
                    processedImageBytes = byteArrayOf(),
                    isPolicyGuidelineBottomSheetVisible = false,
                    errorReason = exception.errorReason,
                )
            },
        )
    }

    private fun handlePolicySheetVisibility(showSheet: Boolean) {
        updateState {
            it.copy(isPolicyGuidelineBottomSheetVisible = showSheet)
        }
    }

    private fun handlePolicyLinkClick(event: PolicySheetEvent) {
        // The sheet is hidden first for every sheet event, so hiding it is all that
        // DismissPolicySheet does below.
        handlePolicySheetVisibility(showSheet = false)
        when (event) {
            PolicySheetEvent.PrivacyPolicyTapped -> {
                profilePhotoTracker.trackComponentPressed("privacy policy", routeArgs.trackingContext)
                navigateToPolicyGuidelinesScreen(
                    link = PrivacyLinkType.PRIVACY_POLICY,
                    screenTitle = R.string.privacy_policy
                )
            }

            PolicySheetEvent.CollectionNoticeTapped -> {
                profilePhotoTracker.trackComponentPressed("collection notice", routeArgs.trackingContext)
                navigateToPolicyGuidelinesScreen(
                    link = PrivacyLinkType.PRIVACY_COLLECTION_NOTICE,
                    screenTitle = R.string.collection_notice
                )
            }

            PolicySheetEvent.CommunityGuidelinesTapped -> {
                profilePhotoTracker.trackComponentPressed("community guidelines", routeArgs.trackingContext)
                navigateToPolicyGuidelinesScreen(
                    link = PrivacyLinkType.COMMUNITY_GUIDELINES,
                    screenTitle = R.string.community_guidelines
                )
            }

            PolicySheetEvent.DismissPolicySheet -> { }
        }
    }

    private fun navigateToPolicyGuidelinesScreen(
        link: PrivacyLinkType,
        screenTitle: Int
    ) {
        // The URL comes from a suspending lookup, so the lookup and the navigation that needs its
        // result run together in a coroutine.
        launchSafely {
            val url = privacyEndpoint.execute(link)
            navigate(PolicyGuidelinesScreens(photoNavigationDestinations, url, screenTitle, ""))
        }
    }

    /**
     * Does nothing unless the current state is a Page. For example, a sheet toggle during Loading
     * or Upload is dropped instead of failing the cast.
     */
    fun updateState(update: (PreviewPhotoState.Page) -> PreviewPhotoState.Page) {
        val currentState = state.value as? PreviewPhotoState.Page ?: return
        state.value = update(currentState)
    }

    private fun dismissDialog() {
        navigate(CloseScreen)
    }

    private fun onCancel() {
        navigate(BackTapped)
    }

    private fun handlePhotoUpload() {
        // Upload needs the preview bytes, so a tap while Loading or Upload returns without effect.
        // Because the block below switches the state to Upload, a later tap also returns here.
        val pageState = state.value as? PreviewPhotoState.Page ?: return
        val processedImageBytes = pageState.processedImageBytes

        launchWithErrorHandling(
            block = {
                state.value = PreviewPhotoState.Upload()
                val processedData = profileAvatarProcessor.processUpload(processedImageBytes)

                when (processedData) {
                    is PhotoUploadResult.Success -> {
                        // Receives this coroutine's scope. On success the state shows completion
                        // for UPLOAD_SUCCESS_DELAY before navigating to UploadCompleted.
                        profileAvatarProcessor.uploadPhoto(
                            coroutineScope = this,
                            processedBytes = processedData.data,
                            onSuccess = {
                                profilePhotoTracker.trackProfileUpdate(UpdateType.Add)
                                state.value = PreviewPhotoState.Upload(isUploadSuccessful = true)
                                delay(UPLOAD_SUCCESS_DELAY)
                                navigate(UploadCompleted)
                            },
                            onFailure = { errorReason ->
                                launchSafely {
                                    // Tracking the error runs in its own coroutine, while
                                    // showError below sets the error state straight away.
                                    handleUploadError(errorReason)
                                }
                                showError(errorReason)
                            }
                        )
                    }

                    is PhotoUploadResult.Failure -> {
                        // A processing failure is tracked and shown directly, because this code
                        // already runs inside the coroutine.
                        val errorReason = processedData.reason
                        handleUploadError(errorReason)
                        showError(errorReason)
                    }
                }
            },
            onError = { exception ->
                launchSafely {
                    // Exceptions thrown in the block get the same handling as upload failures: the
                    // avatar error is tracked and the Upload error state is shown.
                    handleUploadError(exception.errorReason)
                }
                showError(exception.errorReason)
            }
        )
    }

    /**
     * Only an Errored reason whose detail is ProfileAvatarStatusErrorDetails is tracked; any other
     * reason, or another kind of detail, is skipped.
     */
    private suspend fun handleUploadError(errorReason: ErrorReason) {
        val details = (errorReason as? ErrorReason.Errored)?.detail
        if (details is ProfileAvatarStatusErrorDetails) {
            profilePhotoTracker.trackAvatarUploadError(details)
        }
    }

    private fun showError(errorReason: ErrorReason) {
        // Replaces the Page, and with it the preview bytes, with an Upload state that carries the
        // reason. After this, handlePhotoUpload returns early at its Page check.
        state.value = PreviewPhotoState.Upload(isUploadSuccessful = false, errorReason = errorReason)
    }

    companion object {
        /**
         * Milliseconds, passed to delay so the success state stays on screen for two seconds
         * before navigation.
         */
        private const val UPLOAD_SUCCESS_DELAY = 2000L
    }
}
