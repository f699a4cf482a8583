/*
 * Converts a domain Author into the AuthorState the UI renders.
 */
package seek.base.seekmax.presentation.extensions

import avatar.AvatarImageFactory
import drm.AuthorState
import helpers.AvatarColorProvider
import app.thread.model.PanelVisibility
import seek.base.seekmax.domain.model.Author
import seek.base.seekmax.domain.model.SeekMaxGroup

/**
 * The badge shows only when groups() contains EXPERT, and both the icon and the fallback colour
 * are keyed on role().
 */
internal fun Author.toAuthorUiModel(): AuthorState = AuthorState(
    name = name(),
    isVerified = isVerified(),
    icon = AvatarImageFactory.create(url(), role()),
    badge = if (groups()
            .contains(SeekMaxGroup.EXPERT)
    ) PanelVisibility.Show else PanelVisibility.Hide,
    defaultColor = AvatarColorProvider.colorFor(role()),
)
