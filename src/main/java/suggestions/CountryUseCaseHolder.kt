/*
 * Keeps a GetCountry use case privately and declares no other members.
 */
package suggestions

import seek.base.configuration.domain.usecase.GetCountry

@Deprecated("Use coroutines version instead")
class CountryUseCaseHolder(private val getCountry: GetCountry)
