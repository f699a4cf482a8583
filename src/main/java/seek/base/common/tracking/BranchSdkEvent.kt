package seek.base.common.tracking

/**
 * An event that is also reported to the attribution SDK, as [branchEvent].
 */
interface BranchSdkEvent {
    val branchEvent: BranchSdkEventDTO

    /**
     * The attribution event: its name, the content (job) it concerns and the SDK's flags for it.
     */
    data class BranchSdkEventDTO(
        val eventName: String,
        val contentId: String? = null,
        val upgradeLtv: Boolean = false,
        val shouldUploadPpt: Boolean = false,
        val addToCart: Boolean = false,
    )
}
