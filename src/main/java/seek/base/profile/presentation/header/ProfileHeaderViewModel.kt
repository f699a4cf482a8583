package seek.base.profile.presentation.header

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.profile.fullName
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.core.presentation.viewmodel.ViewModelState
import kotlinx.coroutines.flow.map
import seek.base.profile.domain.model.Profile
import seek.base.profile.domain.usecase.profilephoto.GetProfileAvatarOld

/**
 * The header of the profile landing: the candidate's name, home location, visibility and photo, and
 * the address of their public profile, from the [profile] the landing sets. The photo is not part of
 * the profile the landing fetches: it is the avatar the photo's repository holds (uploaded, deleted).
 */
class ProfileHeaderViewModel(
    val viewModelState: LiveData<ViewModelState>,
    val trackingContext: TrackingContext,
    getProfileAvatar: GetProfileAvatarOld,
) : BaseViewModel() {

    val profile = MutableLiveData<Profile>()

    /**
     * Null until the candidate gives a name.
     */
    val name: LiveData<String?> = profile.map { it.fullName() }

    val location: LiveData<String?> = profile.map { it.currentLocation?.description }

    val visibility: LiveData<String?> = profile.map { it.profileVisibility2?.name }

    val photoUrl: LiveData<String?> = getProfileAvatar().map { it.value?.image256Url }.asLiveData()

    /**
     * Null while the profile has no public view.
     */
    val publicProfileUrl: LiveData<String?> = profile.map { it.publicProfile?.url }
}
