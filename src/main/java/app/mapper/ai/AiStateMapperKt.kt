/*
 * Gives the text role extension AI the shared linear gradient style as its shape token.
 */
package app.mapper.ai

import braid.aielements.linearGradientStyle
import theme.ShapeToken
import theme.ThemeTokens

fun ThemeTokens.TextRoles.AI(): ShapeToken =
    linearGradientStyle
