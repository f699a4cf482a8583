/*
 * Binds the profile tab's inflated layout to ProfileViewModel and its child view models by hand.
 * LiveData observers tied to the view lifecycle switch the signed-out, loading, error and content
 * views, and rebuild the nudge and section lists whenever their items change. Header taps call
 * back to the view model. The photo menu runs the camera or the picker, validates the chosen image
 * and opens ProfilePhotoActivity, or confirms and deletes the avatar. Each resume refreshes the
 * profile and the nudges.
 */
package seek.base.profile.presentation.xml

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.navigation2.resolve
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import seek.base.common.exception.DomainException
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.viewmodel.IsError
import seek.base.core.presentation.viewmodel.IsLoading
import seek.base.profile.presentation.ProfileDeeplinkRoute
import seek.base.profile.domain.usecase.profilephoto.DeleteProfileAvatar
import seek.base.profile.domain.usecase.profilephoto.ValidateProfilePhoto
import seek.base.profile.presentation.R
import seek.base.profile.presentation.profilephoto.ProfilePhotoActivity
import seek.base.profile.presentation.views.profileheader.CameraCaptureContract
import seek.base.profile.presentation.views.profileheader.createCameraPhotoUri

/**
 * The Profile tab: the profile landing of [ProfileViewModel] when signed in (its header, nudges and
 * sections, bound from the view models as their layouts name them), the sign-in state otherwise.
 * The profile is fetched again each time the tab shows, so edits made on the screens it opens show.
 */
class ProfileFragment : Fragment() {

    /**
     * The route is read once, when the lazy view model is first created, and passed to it as its
     * Koin parameter.
     */
    private val viewModel: ProfileViewModel by viewModel {
        parametersOf(deeplinkRoute())
    }

    /**
     * The photo flow below calls these use cases directly rather than going through the view
     * model.
     */
    private val deleteProfileAvatar: DeleteProfileAvatar by inject()

    private val validateProfilePhoto: ValidateProfilePhoto by inject()

    /**
     * Decides whether the photo activity offers manual cropping.
     */
    private val isFeatureToggleOn: IsFeatureToggleOn by inject()

    /** Where the camera writes the photo being taken. */
    private var cameraPhotoUri: Uri? = null

    /**
     * The camera reports only whether it succeeded, so the image comes from cameraPhotoUri, which
     * is set before launch. A failed or cancelled capture opens nothing.
     */
    private val takePhoto = registerForActivityResult(CameraCaptureContract()) { taken ->
        cameraPhotoUri?.takeIf { taken }?.let(::openPhoto)
    }

    /**
     * A cancelled pick returns null and is ignored.
     */
    private val choosePhoto = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let(::openPhoto)
    }

    /**
     * Bundle.get is deprecated, hence the suppression. A ProfileDeeplinkRoute extra is used as it
     * is. Any other value is turned into text for fromValue, and a missing extra passes null.
     */
    @Suppress("DEPRECATION")
    private fun deeplinkRoute(): ProfileDeeplinkRoute? =
        when (val route = activity?.intent?.extras?.get(DEEPLINK_ROUTE_EXTRA)) {
            is ProfileDeeplinkRoute -> route
            else -> ProfileDeeplinkRoute.fromValue(route?.toString())
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.profile_fragment, container, false)

    /**
     * requireViewById throws if the layout lacks any of these ids.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val signedOut = view.requireViewById<View>(R.id.profile_signed_out)
        val content = view.requireViewById<View>(R.id.profile_content)
        val loading = view.requireViewById<View>(R.id.profile_loading)
        val error = view.requireViewById<TextView>(R.id.profile_error)

        // The signed-out texts and buttons are set once and never observed.
        bindSignedOut(view, viewModel)
        viewModel.isSignedIn.observeView { signedIn -> signedOut.isVisible = !signedIn }
        viewModel.isSignedInAndHasData.observeView { content.isVisible = it }
        // Loading and error appear only while signed in, judged by isSignedIn's current value.
        // They update when state changes, not when sign-in changes.
        viewModel.state.observeView { state ->
            loading.isVisible = viewModel.isSignedIn.value == true && state is IsLoading
            error.isVisible = viewModel.isSignedIn.value == true && state is IsError
        }
        // Tapping the error retries by refreshing the profile.
        error.setOnClickListener { viewModel.refresh() }

        bindHeader(view, viewModel)

        val nudges = view.requireViewById<LinearLayout>(R.id.profile_nudges)
        // Each change clears and inflates every nudge view again; no views are reused.
        viewModel.profileLandingNudgesViewModel.items.observeView { items ->
            nudges.removeAllViews()
            items.orEmpty().forEachIndexed { position, item ->
                val binding = ItemBinding.of(viewModel.profileLandingNudgesViewModel.itemBinder).apply { onItemBind(position, item) }
                // Inflating with attachToRoot false keeps the parent's layout params; the view is
                // added explicitly once it is bound.
                val itemView = layoutInflater.inflate(binding.layoutRes(), nudges, false)
                ProfileLandingBinder.bindNudge(itemView, item)
                nudges.addView(itemView)
            }
        }

        val sections = view.requireViewById<LinearLayout>(R.id.profile_sections)
        val sectionsViewModel = viewModel.profileSectionsViewModel
        // Rebuilt the same way as the nudges, with layouts from sectionLayouts. Each section's
        // binding also receives viewLifecycleOwner.
        sectionsViewModel.sections.observeView { list ->
            sections.removeAllViews()
            list.orEmpty().forEachIndexed { position, section ->
                val binding = ItemBinding.of(sectionsViewModel.sectionLayouts).apply { onItemBind(position, section) }
                val sectionView = layoutInflater.inflate(binding.layoutRes(), sections, false)
                ProfileLandingBinder.bindSection(sectionView, section, viewLifecycleOwner)
                sections.addView(sectionView)
            }
        }
    }

    /**
     * onResume also runs on first display, after onViewCreated, so the profile is fetched on every
     * return to the tab.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
        viewModel.refreshLandingNudges()
    }

    private fun bindSignedOut(view: View, viewModel: ProfileViewModel) {
        val signedOut = viewModel.signedOutAndStateViewModel
        view.requireViewById<TextView>(R.id.profile_signed_out_title).text = signedOut.itemData.title.resolve(requireContext())
        view.requireViewById<TextView>(R.id.profile_signed_out_description).text = signedOut.itemData.description.resolve(requireContext())
        // Sign-in and registration are handed to the signed-out view model.
        view.requireViewById<Button>(R.id.profile_sign_in).setOnClickListener { signedOut.onSignInClicked() }
        view.requireViewById<Button>(R.id.profile_register).setOnClickListener { signedOut.onRegisterClicked() }
    }

    private fun bindHeader(view: View, viewModel: ProfileViewModel) {
        val header = viewModel.profileHeaderViewModel
        val name = view.requireViewById<TextView>(R.id.profile_header_name)
        val location = view.requireViewById<TextView>(R.id.profile_header_location)
        val visibility = view.requireViewById<TextView>(R.id.profile_header_visibility)
        val photo = view.requireViewById<TextView>(R.id.profile_header_photo)
        header.name.observeView { name.text = it.orEmpty() }
        // A null or empty location hides its text view.
        header.location.observeView { location.text = it.orEmpty(); location.isVisible = !it.isNullOrEmpty() }
        header.visibility.observeView { visibility.text = it.orEmpty() }
        // The button's text depends only on whether a photo URL exists.
        header.photoUrl.observeView { photo.text = if (it == null) getString(R.string.profile_header_add_photo) else getString(R.string.profile_header_photo) }
        // hasPhoto is read when tapped, so the delete option follows the latest URL.
        photo.setOnClickListener { showPhotoMenu(hasPhoto = header.photoUrl.value != null) }
        view.requireViewById<View>(R.id.profile_header_personal_details).setOnClickListener { viewModel.onPersonalDetailsTapped() }
        visibility.setOnClickListener { viewModel.onVisibilityTapped() }
        view.requireViewById<View>(R.id.profile_header_settings).setOnClickListener { viewModel.onSettingsPressed() }
        val publicProfile = view.requireViewById<View>(R.id.profile_header_public_profile)
        // The public profile link shows only while a URL exists.
        header.publicProfileUrl.observeView { publicProfile.isVisible = it != null }
        publicProfile.setOnClickListener { viewModel.openPublicProfile() }
    }

    /** The header's photo menu: take a photo, choose one from the library, or delete the one the candidate has. */
    private fun showPhotoMenu(hasPhoto: Boolean) {
        // Take photo is the positive button and choose from library the negative one. Delete is a
        // neutral button, added only when a photo exists. The camera URI is stored before launch
        // so that the result callback can find the file.
        AlertDialog.Builder(requireContext())
            .setPositiveButton(R.string.profile_avatar_take_photo) { _, _ ->
                cameraPhotoUri = createCameraPhotoUri(requireContext()).also { takePhoto.launch(it) }
            }
            .setNegativeButton(R.string.profile_avatar_choose_photo) { _, _ ->
                choosePhoto.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            .apply { if (hasPhoto) setNeutralButton(R.string.profile_avatar_delete_photo) { _, _ -> confirmDeletePhoto() } }
            .show()
    }

    /** A photo that passes validation opens in the photo flow (crop when manual cropping is on, then preview and upload). */
    private fun openPhoto(uri: Uri) {
        // Runs in the view lifecycle scope, so destroying the view cancels validation before the
        // activity opens.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Rejection comes back as a DomainException caught below; other exceptions are not
                // caught here.
                validateProfilePhoto.validatePhoto(uri.toString())
                // The toggle is read at each open, so cropping follows its current value.
                val bundle = ProfilePhotoActivity.createBundle(uri.toString(), viewModel.profileHeaderViewModel.trackingContext,
                    isManualCropEnabled = isFeatureToggleOn("profileAvatarManualCrop"))
                startActivity(Intent(requireContext(), ProfilePhotoActivity::class.java).putExtras(bundle))
            } catch (e: DomainException) {
                // Every domain failure shows the same unable-to-upload dialog.
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.profile_avatar_unable_to_upload_photo)
                    .setMessage(R.string.profile_avatar_unable_to_upload_photo_description)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }

    /**
     * The avatar is deleted only after this confirmation.
     */
    private fun confirmDeletePhoto() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.profile_delete_photo_title)
            .setMessage(R.string.profile_delete_photo_description)
            .setPositiveButton(R.string.profile_prompt_delete_action) { _, _ -> deletePhoto() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun deletePhoto() {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // On success a toast shows and the profile is fetched again, so the header's photo
                // state updates.
                deleteProfileAvatar.deleteAvatar()
                Toast.makeText(requireContext(), R.string.profile_data_deleted, Toast.LENGTH_SHORT).show()
                viewModel.refresh()
            } catch (e: DomainException) {
                // Every domain failure shows the same generic error dialog, and the profile is not
                // refreshed.
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.profile_avatar_generic_error_title)
                    .setMessage(R.string.profile_avatar_generic_error_description)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed with the view and are not
     * duplicated when it is created again.
     */
    private fun <T> LiveData<T>.observeView(onChange: (T) -> Unit) = observe(viewLifecycleOwner, Observer { onChange(it) })

    companion object {
        /** The intent extra naming the landing's deep link route (SeekMainActivity's). */
        const val DEEPLINK_ROUTE_EXTRA = "profile-deeplink-route"
    }
}
