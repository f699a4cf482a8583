/*
 * Maps the GraphQL avatar fragment to a data-layer Avatar inside a Result, then maps that Result
 * to the domain Avatar. Null or empty input becomes Result.Empty, and errors pass through
 * unchanged.
 */
package seek.base.profile.data.profilephoto

import app.result.Result2 as Result
import seek.base.profile.data.graphql.fragment.ProfileAvatarFragment

internal fun ProfileAvatarFragment.ProfileAvatar?.toAvatarResult(): Result<Avatar> = when (this) {
    null -> Result.Empty
    else -> Result.Success(
        Avatar(
            id,
            image128Url,
            image256Url,
            image512Url
        )
    )
}

fun Result<Avatar>?.toDomainAvatarResult(): Result<seek.base.profile.domain.model.profilephoto.Avatar> =
    when (this) {
        null -> Result.Empty
        is Result.Empty -> Result.Empty
        is Result.Success -> {
            // A Success holding a null value or a null id becomes Result.Empty, while the image
            // URLs may stay null.
            value?.id?.let {
                Result.Success(
                    seek.base.profile.domain.model.profilephoto.Avatar(
                        it,
                        value?.image128Url,
                        value?.image256Url,
                        value?.image512Url
                    )
                )
            } ?: Result.Empty
        }

        is Result.Error -> Result.Error(error)
    }
