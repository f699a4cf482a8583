/*
 * Stores keywords as one newline-joined string. get splits it and drops empty pieces, and update
 * rewrites the whole string.
 */
package seek.base.search.data.repository

import android.content.Context
import seek.base.common.repository.MutableRepository

/**
 * The keywords searched on this device, newest first and each once, kept in the app's
 * preferences.
 */
internal class RecentSearchesRepository(
    context: Context,
) : MutableRepository<List<String>, String> {

    private val preferences = context.getSharedPreferences("seek-app-preferences", Context.MODE_PRIVATE)

    override suspend fun get(): List<String> =
        preferences.getString(KEY, null)?.split(SEPARATOR)?.filter { it.isNotEmpty() }.orEmpty()

    override suspend fun update(delta: String?) {
        // Null or blank input is ignored.
        val keyword = delta?.trim()?.takeIf { it.isNotEmpty() } ?: return
        // Moves the keyword to the front and drops case-insensitive duplicates: [java, Kotlin]
        // plus " kotlin " gives [kotlin, java].
        val recent = listOf(keyword) + get().filterNot { it.equals(keyword, ignoreCase = true) }
        preferences.edit().putString(KEY, recent.joinToString(SEPARATOR)).apply()
    }

    private companion object {
        const val KEY = "search-recent-keywords"
        const val SEPARATOR = "\n"
    }
}
