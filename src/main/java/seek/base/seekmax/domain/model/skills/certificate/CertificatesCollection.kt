package seek.base.seekmax.domain.model.skills.certificate

/**
 * The viewer's certificates loaded so far, the cursor of the next page (null on the last) and how
 * many there are in all.
 */
data class CertificatesCollection(
    val certificates: List<Certificate>,
    val nextCursor: String?,
    val totalCount: Int,
) {
    companion object {
        fun empty() = CertificatesCollection(emptyList(), null, 0)
    }
}

/**
 * A certificate the viewer earned for finishing a module, and when it was issued.
 */
data class Certificate(
    val id: String,
    val moduleId: String,
    val moduleTitle: String,
    val issueDateLabel: String,
)
