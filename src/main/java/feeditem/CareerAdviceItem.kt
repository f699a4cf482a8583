package feeditem

import app.social.thread.ThreadPost
import seek.base.seekmax.domain.model.common.SeekMaxModuleHome

/**
 * One item of the career hub's patterned feed: a learning module or a community thread.
 */
sealed class CareerAdviceItem {
    data class Module(val module: SeekMaxModuleHome) : CareerAdviceItem()

    data class Thread(val thread: ThreadPost) : CareerAdviceItem()
}
