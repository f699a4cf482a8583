package app.player.state

// True for a positioned watermark (portrait or landscape), false for the initial one or none.
fun WatermarkState.isLandscapeOrPortrait(): Boolean =
    this is WatermarkState.Watermark && this !is WatermarkState.Watermark.Initial
