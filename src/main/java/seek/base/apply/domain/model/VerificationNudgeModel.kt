package seek.base.apply.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A prompt to verify a credential: its image, call to action, description, its rank among the
 * prompts and the credential types it verifies.
 */
@Parcelize
data class VerificationNudge(
    val uri: String,
    val ctaLabel: String,
    val ctaUrl: String,
    val description: String,
    val rank: Int,
    val verificationType: List<String>,
) : Parcelable
