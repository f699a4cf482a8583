package seek.base.deeplink.data.di

import app.deeplink.RouteResolver
import org.koin.core.module.Module
import org.koin.dsl.module
import seek.base.deeplink.data.UrlRedirectServiceImpl
import seek.base.seekmax.domain.usecase.IsSeekMaxEntryPoint
import urlresolver.UrlResolver

/**
 * The deep link part's data definitions: following a link's redirects, and the learning and
 * community links' route handlers.
 */
fun deeplinkModule(): Module = module {
    factory<UrlResolver> { UrlRedirectServiceImpl(get(), get()) }
    single { RouteResolver() }
    factory { IsSeekMaxEntryPoint(get()) }
}
