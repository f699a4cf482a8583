package avatarmapping

import seek.base.seekmax.domain.model.Avatar

/** The avatar as the career hub's toolbar shows it: its image address, empty when it has none. */
fun Avatar.toAvatarUi(): String = imageUrl.orEmpty()
