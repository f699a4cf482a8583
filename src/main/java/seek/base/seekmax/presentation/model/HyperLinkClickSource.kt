package seek.base.seekmax.presentation.model

/**
 * Where on a screen the viewer tapped a link: in its description or in its certificate notice.
 */
enum class HyperLinkClickSource {
    Description,
    Certificate,
}
