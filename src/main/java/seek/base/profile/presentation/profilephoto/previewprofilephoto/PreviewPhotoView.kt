/*
 * Renders the preview screen from PreviewPhotoState and turns taps into PreviewPhotoEvent. Initial
 * and Loading show a full-screen loader. Page shows the decoded photo with its actions and the
 * policy sheet. Upload shows an error, a success or an in-progress message. Error reasons become
 * text through a local ErrorReason extension, which prefers a non-blank detail message over the
 * generic one.
 */
package seek.base.profile.presentation.profilephoto.previewprofilephoto

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.profile.presentation.R
import seek.base.profile.presentation.profilephoto.previewprofilephoto.PreviewProfilePhotoState.PreviewProfilePhotoPolicyState
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The processed photo with Upload, the policy and guidelines sheet, and the upload's progress,
 * success or error.
 */
@Composable
fun PreviewPhotoView(state: PreviewPhotoState, emit: (PreviewPhotoEvent) -> Unit) {
    when (state) {
        // Both states share the same loader, with empty content.
        PreviewPhotoState.Initial, PreviewPhotoState.Loading -> LoadingFullscreen { }
        is PreviewPhotoState.Page -> Page(state, emit)
        is PreviewPhotoState.Upload -> Column(Modifier.fillMaxSize().padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium)) {
            // An error wins over success: a state with both errorReason and isUploadSuccessful set
            // shows the error and Close.
            when {
                state.errorReason != null -> {
                    Text(state.errorReason.message(), Typographies.TextStandardRegular)
                    Button(text = stringResource(R.string.profile_photo_close), onClick = { emit(PreviewPhotoEvent.CloseScreen) })
                }
                // While neither error nor success is set, the upload is shown as in progress.
                state.isUploadSuccessful -> Text(stringResource(R.string.profile_photo_upload_success), Typographies.TextStandardStrong)
                else -> Text(stringResource(R.string.profile_photo_uploading), Typographies.TextStandardRegular)
            }
        }
    }
}

@Composable
private fun Page(state: PreviewPhotoState.Page, emit: (PreviewPhotoEvent) -> Unit) {
    // Keyed on the byte array, which compares by reference, so a new array with equal content is
    // decoded again. decodeByteArray returns null for bytes it can't decode, and then no image is
    // drawn.
    val bitmap = remember(state.processedImageBytes) {
        BitmapFactory.decodeByteArray(state.processedImageBytes, 0, state.processedImageBytes.size)
    }
    Column(Modifier.fillMaxSize().padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium)) {
        Text(stringResource(R.string.profile_photo_preview_title), Typographies.Heading2)
        bitmap?.let { Image(it.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxWidth()) }
        state.errorReason?.let { Text(it.message(), Typographies.TextStandardRegular) }
        // Upload is offered only for a decoded photo with no error showing. An undecodable preview
        // or a page with an error leaves just the policy link and Back.
        if (bitmap != null && state.errorReason == null) {
            Button(text = stringResource(R.string.profile_photo_upload), onClick = { emit(PreviewPhotoEvent.UploadPhotoTapped) })
        }
        Button(text = stringResource(R.string.profile_photo_policy_and_guidelines), onClick = { emit(PreviewPhotoEvent.PolicyAndGuidelinesTapped) }, variant = ButtonVariant.Transparent)
        Button(text = stringResource(R.string.profile_photo_back), onClick = { emit(PreviewPhotoEvent.BackTapped) }, variant = ButtonVariant.Ghost)
    }
    // The sheet is composed on every Page, and isPolicyGuidelineBottomSheetVisible shows or hides
    // it. Its four actions, dismissal included, map one to one onto PolicySheetEvent.
    PreviewProfilePhotoPolicyBottomSheet(PreviewProfilePhotoPolicyState(state.isPolicyGuidelineBottomSheetVisible)) { event ->
        emit(
            when (event) {
                Event.Action.CommunityGuidelines -> PreviewPhotoEvent.PolicySheetEvent.CommunityGuidelinesTapped
                Event.Action.PrivacyPolicy -> PreviewPhotoEvent.PolicySheetEvent.PrivacyPolicyTapped
                Event.Action.CollectionNotice -> PreviewPhotoEvent.PolicySheetEvent.CollectionNoticeTapped
                Event.Action.Dismiss -> PreviewPhotoEvent.PolicySheetEvent.DismissPolicySheet
            }
        )
    }
}

/**
 * Composable because two branches read string resources. Example: an Errored whose detail message
 * is blank falls back to the generic upload error, and so does an Errored with no detail, as does
 * NoNetwork.
 */
@Composable
private fun ErrorReason.message(): String = when (this) {
    is ErrorReason.UserFacingError -> errorMessage
    is ErrorReason.Errored -> detail?.message?.takeIf { it.isNotBlank() } ?: stringResource(R.string.profile_photo_upload_error)
    ErrorReason.NoNetwork -> stringResource(R.string.profile_photo_upload_error)
}
