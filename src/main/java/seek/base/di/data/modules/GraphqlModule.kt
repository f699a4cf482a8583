package seek.base.di.data.modules

import app.endpoints.EndpointConfig
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import seek.base.configuration.domain.usecase.GetEndpoint
import seek.base.core.data.network.client.GraphqlClient

/**
 * Set to a URL (for example http://127.0.0.1:8080/graphql) to send GraphQL requests to that server
 * instead of the configured endpoint.
 */
const val GRAPHQL_URL_PROPERTY = "app.graphql.url"

fun graphqlModule(): Module = module {
    single {
        val serverUrl = System.getProperty(GRAPHQL_URL_PROPERTY)
            ?: get<GetEndpoint>()(EndpointConfig.getGraphqlEndpoint()).toString()
        ApolloClient.Builder()
            .serverUrl(serverUrl)
            .okHttpClient(get<OkHttpClient>())
            .build()
    }
    single { GraphqlClient(get(), get()) }
}
