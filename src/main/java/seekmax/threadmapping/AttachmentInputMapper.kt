/*
 * Converts each create-thread attachment input into a GraphQL attachment input, translating its
 * type through toAttachmentType, keeping its filename and keeping list order.
 */
package seekmax.threadmapping

import app.seekmax.attachment.toAttachmentType
import createthread.CreateThreadAttachmentInput
import seek.base.graphql.data.type.CreateSeekMaxThreadAttachmentInput

internal fun List<CreateThreadAttachmentInput>.toAttachmentInputs(): List<CreateSeekMaxThreadAttachmentInput> {
    return map {
        CreateSeekMaxThreadAttachmentInput(
            type = it.type.toAttachmentType(),
            filename = it.filename
        )
    }
}
