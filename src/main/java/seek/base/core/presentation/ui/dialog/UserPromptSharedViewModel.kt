package seek.base.core.presentation.ui.dialog

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The button a user pressed in a prompt: the positive one, the negative one, or none (dismissed).
 */
enum class UserPromptResponse {
    PRIMARY,
    SECONDARY,
    DISMISSED
}

/**
 * A prompt's answer, with the id of the prompt it answers.
 */
data class UserPromptEvent<T>(
    val eventId: String,
    val response: T,
)

/**
 * Carries the answers of the prompts (UserPromptDialogFragment) back to the view models that showed
 * them. One is shared by all screens; a view model sets the id of its prompt before showing it, and
 * picks its own answers by that id.
 */
open class UserPromptSharedViewModel {

    private var eventId: String = ""

    private val responses = PublishSubject.create<UserPromptEvent<UserPromptResponse>>()

    fun setUserPromptEventId(eventId: String) {
        this.eventId = eventId
    }

    /**
     * The answers of the prompts shown from now on.
     */
    fun observeResponses(): Observable<UserPromptEvent<UserPromptResponse>> = responses

    /**
     * Called by the prompt: the answer goes out under the id set last.
     */
    fun respond(response: UserPromptResponse) {
        responses.onNext(UserPromptEvent(eventId, response))
    }
}

/**
 * The prompts' owner, as the navigators name it.
 */
typealias DialogOwner = UserPromptSharedViewModel

/**
 * Makes [eventId] the id under which the next prompt's answer comes back.
 */
fun DialogOwner.observeUserPrompt(eventId: String) = setUserPromptEventId(eventId)
