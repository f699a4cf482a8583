package app.mapper.ai

import braid.aielements.AIGradients
import theme.ShapeToken
import theme.ThemeTokens

/**
 * Ignores the receiver and always returns the shared gradient style.
 */
fun ThemeTokens.TextRoles.AI(): ShapeToken =
    AIGradients.linearGradientStyle
