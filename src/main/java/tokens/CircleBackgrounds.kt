package tokens

import theme.CardSurface
import theme.ClearStyle
import theme.SizeToken

/**
 * The two rings behind the review's avatar edit button: the card's surface outside, the soft fill
 * of soft icon buttons inside.
 */
val OuterCircleBackground: SizeToken = CardSurface

val InnerCircleBackground: SizeToken = ClearStyle.Instance
