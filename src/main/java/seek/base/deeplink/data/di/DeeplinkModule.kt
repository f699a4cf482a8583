package seek.base.deeplink.data.di

import app.deeplink.RouteResolver
import app.navigation.UrlNavigator
import deeplink.navigation.DeeplinkNavigator
import org.koin.core.module.Module
import org.koin.dsl.module
import seek.base.deeplink.data.UrlRedirectServiceImpl
import seek.base.seekmax.domain.usecase.IsSeekMaxEntryPoint
import urlresolver.UrlResolver

/**
 * The deep link part's data definitions: following a link's redirects, and the learning and
 * community links' route handlers; the app's URL navigator (a link routed in the app, else a Chrome
 * tab or the full-screen web view).
 */
fun deeplinkModule(): Module = module {
    factory<UrlResolver> { UrlRedirectServiceImpl(get(), get()) }
    single { RouteResolver() }
    factory { IsSeekMaxEntryPoint(get()) }
    single<UrlNavigator> { DeeplinkNavigator(get(), get(), get(), get()) }
}
