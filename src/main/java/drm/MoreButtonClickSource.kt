/*
 * Converts the more-button source used on the comment detail and thread main screens into the
 * report screen's source type, mapping each value to exactly one value. Each when has no else
 * branch, so a new value on either input type stops compilation until it is mapped here.
 */
package drm

import seek.base.seekmax.presentation.model.CommentDetailMoreButtonClickSource
import seek.base.seekmax.presentation.model.ThreadMainMoreButtonClickSource
import seek.base.seekmax.presentation.model.ThreadReportMoreButtonClickSource

fun CommentDetailMoreButtonClickSource.toThreadReportSource(): ThreadReportMoreButtonClickSource = when (this) {
    CommentDetailMoreButtonClickSource.Comment -> ThreadReportMoreButtonClickSource.Comment
    CommentDetailMoreButtonClickSource.Reply -> ThreadReportMoreButtonClickSource.Reply
}

fun ThreadMainMoreButtonClickSource.toThreadReportSource(): ThreadReportMoreButtonClickSource = when (this) {
    ThreadMainMoreButtonClickSource.Thread -> ThreadReportMoreButtonClickSource.Thread
    ThreadMainMoreButtonClickSource.Comment -> ThreadReportMoreButtonClickSource.Comment
}
