/*
 * Decides when the view model is created whether to open a one-time "what's new" sheet for the key
 * it was given, fills the sheet's state, and records that the sheet has been handled. The init
 * block picks one branch per key. The market-insights branch checks only the preference flag. The
 * AI-chat and profile-insights branches also need the A/B variant to equal "show". The profile
 * branch then streams avatar results into the sheet image. handleEvent sets the same preference
 * flag, closes the sheet, and on a button press runs the callback and tracks the press.
 */
package seek.base.home.presentation.compose.screen.whatsnew

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.prefs.SharedPrefsUtil
import app.result.Result2 as Result
import seek.base.common.utils.AbTestingTool
import seek.base.common.utils.AbTestingTool.DynamicVariable as ABV
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.home.presentation.R
import seek.base.home.presentation.compose.screen.sheet.whatsnew.WhatsNewImage
import seek.base.home.presentation.compose.screen.sheet.whatsnew.WhatsNewUiState
import seek.base.home.presentation.tracking.AiChatComponentDisplayed
import seek.base.home.presentation.tracking.AiChatComponentPressed
import seek.base.home.presentation.tracking.MarketInsightDialogDisplayed
import seek.base.home.presentation.tracking.AldaNiaSheetCTAPressed
import seek.base.home.presentation.tracking.AldaNiaSheetDisplayed
import seek.base.profile.domain.usecase.profilephoto.GetProfileAvatarOld
import seek.base.profile.domain.usecase.profilephoto.RefreshProfileAvatar

class ShowWhatsNewViewModel(
    private val sharedPreferencesUtil: SharedPrefsUtil,
    private val abTestingTool: AbTestingTool,
    val whatsNewKey: WhatsNewKey,
    private val trackingTool: TrackingTool,
    private val refreshProfileAvatar: RefreshProfileAvatar,
    private val getProfileAvatar: GetProfileAvatarOld,
    private val action: () -> Unit,
) : MviViewModel<WhatsNewUiState, WhatsNewEvent, Any>() {
    /**
     * Starts closed with blank texts, so nothing is shown until an init branch replaces the whole
     * state.
     */
    override val state: MutableStateFlow<WhatsNewUiState> =
        MutableStateFlow(
            WhatsNewUiState(
                image = WhatsNewImage.Illustration(R.drawable.ic_illustration_insights),
                isSheetOpen = false,
                title = SimpleString(""),
                description = SimpleString(""),
                buttonText = SimpleString(""),
                imageDescription = SimpleString(""),
            ),
        )

    init {
        // Only the branch matching whatsNewKey runs, inside one coroutine started by launchSafely.
        launchSafely {
            when (whatsNewKey) {
                is WhatsNewKey.HomeMarketInsights -> showInsightDialog()
                is WhatsNewKey.HomeAldaNia -> profileInsightUpdate()
                is WhatsNewKey.HomeAiChat -> aiChatUpdate()
            }
        }
    }

    private suspend fun aiChatUpdate() {
        // Passes "show" explicitly, which is the same as the default in shouldShowWhatsNew.
        val show = shouldShowWhatsNew(ABV.experiment_career_feed_career_assistant_ai_chat, "show")
        if (show) {
            // Assigns a complete new state instead of copying, so every field of the initial
            // placeholder is replaced.
            state.value =
                WhatsNewUiState(
                    isSheetOpen = true,
                    image = WhatsNewImage.FullImage(R.drawable.img_aichat_onboarding),
                    title = StringResource(R.string.home_aichat_onboard_title),
                    description = StringResource(R.string.home_aichat_onboard_description),
                    buttonText = StringResource(R.string.home_aichat_onboard_cta),
                    imageDescription = SimpleString("Chat with Career Assistant"),
                )
            // Tracked only when the sheet is actually opened.
            trackingTool.track(AiChatComponentDisplayed.createDialog())
        }
    }

    private fun showInsightDialog() {
        // Unlike the other two branches, there is no A/B check here: the sheet opens whenever this
        // key's preference flag is false or unset.
        val safeToShowWhatsNew = !sharedPreferencesUtil.preferences.getBoolean(whatsNewKey.key, false)
        if (safeToShowWhatsNew) {
            state.value =
                WhatsNewUiState(
                    isSheetOpen = true,
                    image = WhatsNewImage.Illustration(R.drawable.ic_illustration_insights),
                    title = StringResource(R.string.home_insight_weekly_update),
                    description = StringResource(R.string.home_insight_weekly_update_description),
                    buttonText = StringResource(R.string.home_get_my_insights_button_text),
                    imageDescription = SimpleString("Insights Illustration"),
                )
            trackingTool.track(MarketInsightDialogDisplayed())
        }
    }

    private suspend fun observeProfileAvatar() {
        // Each emitted result is mapped to an ImageUrl, and only the image field of the current
        // state is changed.
        getProfileAvatar().collect { avatarResult ->
            val image =
                when (avatarResult) {
                    // Empty and Error results both give a blank URL and cache key, so the sheet
                    // keeps showing no photo.
                    Result.Empty -> {
                        WhatsNewImage.ImageUrl(
                            url = "",
                            cacheKey = "",
                        )
                    }

                    is Result.Error -> {
                        WhatsNewImage.ImageUrl(
                            url = "",
                            cacheKey = "",
                        )
                    }

                    else -> {
                        // Any other result is treated as carrying a value, which may itself be
                        // null.
                        val avatar = avatarResult.value
                        val imageUrl =
                            avatar?.image512Url ?: avatar?.image256Url ?: avatar?.image128Url
                                ?: ""
                        WhatsNewImage.ImageUrl(
                            url = imageUrl,
                            cacheKey = if (avatar?.id != null) "profile_avatar_${avatar.id}" else "",
                        )
                    }
                }
            // Copying instead of assigning keeps isSheetOpen, so a dismiss that arrives between
            // emissions is not undone.
            state.update { it.copy(image = image) }
        }
    }

    private suspend fun profileInsightUpdate() {
        val show = shouldShowWhatsNew(ABV.experiment_career_feed_profile_insights)
        if (show) {
            // make a call to refresh the avatar
            refreshProfileAvatar.perform()
            // show dialog
            state.value =
                WhatsNewUiState(
                    isSheetOpen = true,
                    image = WhatsNewImage.ImageUrl("", ""),
                    title = StringResource(R.string.home_profile_insight_whats_new_title),
                    description = StringResource(R.string.home_profile_insight_whats_new_description),
                    buttonText = StringResource(R.string.home_profile_insight_whats_new_cta),
                    imageDescription = SimpleString("Profile Image"),
                )
            // go get the Photo and observe avatar
            observeProfileAvatar()
            // Reached only after observeProfileAvatar returns, which means after its collection
            // ends.
            trackingTool.track(AldaNiaSheetDisplayed())
        }
    }

    private suspend fun shouldShowWhatsNew(
        abVariable: ABV,
        abShow: String = "show",
    ): Boolean {
        // A true flag means the sheet was already dismissed or acted on, so the A/B tool is not
        // queried.
        val alreadyShown = sharedPreferencesUtil.preferences.getBoolean(whatsNewKey.key, false)
        if (alreadyShown) return false

        val abVariant = abTestingTool.getString(abVariable)
        // Exact string match; any other variant keeps the sheet hidden.
        return abVariant == abShow
    }

    override fun handleEvent(event: WhatsNewEvent) {
        when (event) {
            WhatsNewEvent.Dismiss -> {
                // Persisting the flag means any later view model with the same key will not open
                // the sheet again.
                sharedPreferencesUtil.putBoolean(whatsNewKey.key, true)
                state.update { it.copy(isSheetOpen = false) }
            }

            is WhatsNewEvent.ActionClick -> {
                sharedPreferencesUtil.putBoolean(whatsNewKey.key, true)
                state.update { it.copy(isSheetOpen = false) }
                // The callback runs after the sheet has been marked closed.
                action()

                // Only aiChatUpdate sets a FullImage, so the image type identifies the AI-chat
                // sheet. A market-insights press matches neither check and is not tracked.
                val currentState = state.value
                if (currentState.image is WhatsNewImage.FullImage) {
                    // Forwards the label carried by the click event.
                    trackingTool.track(AiChatComponentPressed.createDialog(event.trackingText))
                } else if (whatsNewKey is WhatsNewKey.HomeAldaNia) {
                    trackingTool.track(AldaNiaSheetCTAPressed())
                }
            }
        }
    }
}
