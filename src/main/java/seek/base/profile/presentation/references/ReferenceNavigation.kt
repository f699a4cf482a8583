package seek.base.profile.presentation.references

import java.net.URI
import seek.base.common.model.EndpointDefault
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.domain.model.references.Reference
import seek.base.profileshared.presentation.FlowOrigin

/**
 * What the references open: the list of a reference check, one reference, adding one (on SeekPass),
 * and the error of a failed call.
 */
interface ReferenceNavigation {
    fun showReferencesList(referenceCheckId: String, flowOrigin: FlowOrigin, trackingContext: TrackingContext)

    fun showReferenceDetails(reference: Reference, trackingContext: TrackingContext)

    fun showAddReference(trackingContext: TrackingContext)

    fun showErrorDialog(title: StringOrRes, message: StringOrRes)
}

/**
 * The landing's references section opens a reference, or the whole list of the first reference
 * check, through [navigation].
 */
class ReferencesNavigator(
    private val navigation: ReferenceNavigation,
    private val referenceCheckId: String?,
) {
    fun navigateToReference(reference: Reference, trackingContext: TrackingContext) =
        navigation.showReferenceDetails(reference, trackingContext)

    /**
     * The list of the reference check; adding a reference when there is none yet.
     */
    fun navigateToReferences(trackingContext: TrackingContext) {
        referenceCheckId?.let { navigation.showReferencesList(it, FlowOrigin.PROFILE, trackingContext) }
            ?: navigation.showAddReference(trackingContext)
    }
}

/**
 * Where references are added and managed: SeekPass, outside the app.
 */
val seekPassEndpoint = EndpointDefault("seekpass-transit", URI(""))
