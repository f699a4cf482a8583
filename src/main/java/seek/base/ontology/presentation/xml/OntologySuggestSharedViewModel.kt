package seek.base.ontology.presentation.xml

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import seek.base.ontology.domain.model.OntologyStructuredDataInterface

/**
 * Hands the item chosen in an ontology suggest screen back to the screen that opened it, under the
 * event id that screen set before opening it.
 */
open class OntologySuggestSharedViewModel {

    private var eventId: String? = null

    private val results = PublishSubject.create<Pair<String?, OntologyStructuredDataInterface>>()

    fun setEventId(eventId: String) {
        this.eventId = eventId
    }

    fun choose(item: OntologyStructuredDataInterface) = results.onNext(eventId to item)

    /**
     * The items chosen, with the event id they were asked for under.
     */
    fun observeResults(): Observable<Pair<String?, OntologyStructuredDataInterface>> = results
}
