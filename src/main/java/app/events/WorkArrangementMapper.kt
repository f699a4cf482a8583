/*
 * Finds the WorkArrangementEnum entry whose value equals the string, else null.
 */
package app.events

import au.com.branonex.eventcatalogue.events.WorkArrangementEnum

fun fromValue(stringValue: String): WorkArrangementEnum? =
    WorkArrangementEnum.entries.find {
        stringValue == it.value
    }
