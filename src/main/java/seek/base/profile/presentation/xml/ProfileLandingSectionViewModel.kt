package seek.base.profile.presentation.xml

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.Job
import org.koin.core.component.inject
import seek.base.core.presentation.exceptions.runSafely
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.profile.domain.model.Profile
import seek.base.profile.domain.usecase.GetProfileUseCase

/**
 * A section of the profile landing listing [entries]. It starts with what the landing gives it and
 * follows the profile from then on, so an edit shows once the profile is fetched again.
 */
abstract class ProfileLandingSectionViewModel : BaseViewModel(), ProfileLandingContract {

    private val getProfileUseCase: GetProfileUseCase by inject()

    private var followJob: Job? = null

    protected val entriesLive = MutableLiveData<List<ProfileSectionEntry>>(emptyList())

    val entries: LiveData<List<ProfileSectionEntry>> = entriesLive

    val isEmpty: LiveData<Boolean> = entriesLive.map { it.isEmpty() }

    /**
     * The entries of [profile].
     */
    protected abstract fun entriesOf(profile: Profile): List<ProfileSectionEntry>

    /**
     * Shows [initial] and then follows the profile.
     */
    protected fun start(initial: List<ProfileSectionEntry>) {
        entriesLive.value = initial
        followJob?.cancel()
        followJob = runSafely {
            getProfileUseCase().collect { entriesLive.value = entriesOf(it) }
        }
    }

    /**
     * Opens the screen that adds an entry to the section.
     */
    abstract fun onAddClicked()
}
