/*
 * Flattens a notification preferences model into one ordered list of view models for a list
 * screen: for each group, a category heading, then for each of its preferences a product heading
 * followed by one row per subscription. The builders nest: the model extension calls
 * buildPreferenceItems per group, which calls buildSubscriptionItems per preference. Each view
 * model is obtained through the injector's provide with a ViewModelKey built from a position-based
 * id such as "group-0-preference-1-subscription-2", so rebuilding an unchanged model yields the
 * same keys. The action view model builder takes its id from the caller and is not called by the
 * list builders.
 */
package seek.base.notificationpref.presentation.mapper

import viewmodelparams.NotiPrefViewModelFactory
import viewmodelkeys.ViewModelKey
import savedsearches.SavedSearchesDestinations
import trackingcontext.TrackingContext
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.core.presentation.ui.mvvm.ViewModelInjector
import seek.base.notificationpref.domain.model.NotificationPreferences
import seek.base.notificationpref.domain.model.NotificationPreferencesModel
import seek.base.notificationpref.domain.model.Product
import seek.base.notificationpref.domain.model.Subscription
import seek.base.notificationpref.presentation.NotificationPreferencesNavigator
import seek.base.notificationpref.presentation.list.NotiPrefActionViewModel
import seek.base.notificationpref.presentation.list.NotiPrefCategoryHeadingViewModel
import seek.base.notificationpref.presentation.list.NotiPrefProductHeadingViewModel
import seek.base.notificationpref.presentation.list.NotiPrefSubscriptionViewModel

/**
 * Groups are walked in order; only the first category heading gets addAdditionalTopSpace false, so
 * with three groups the flags are false, true, true.
 */
fun NotificationPreferencesModel.buildNotificationPreferenceItems(
    injector: ViewModelInjector,
    notificationPreferencesNavigator: NotificationPreferencesNavigator,
    trackingContext: TrackingContext
): List<BaseViewModel> {
    val items = mutableListOf<BaseViewModel>()

    copy().groups.forEachIndexed { index, group ->
        items.add(
            createNotiPrefCategoryHeadingViewModel(
                id = "group-$index",
                injector = injector,
                description = group.category.description,
                addAdditionalTopSpace = index != 0
            )
        )
        // Children reuse the "group-$index" prefix, and the nested builders lengthen it, so the
        // heading key "group-1" and its first product key "group-1-preference-0" stay distinct.
        items.addAll(
            group.notificationPreferences.buildPreferenceItems(
                id = "group-$index",
                injector = injector,
                notificationPreferencesNavigator = notificationPreferencesNavigator,
                trackingContext = trackingContext
            )
        )
    }
    return items
}

/**
 * Emits a product heading before each preference's subscription rows, with the product's label and
 * description wrapped in SimpleString; an empty list returns an empty list.
 */
fun List<NotificationPreferences>.buildPreferenceItems(
    id: String,
    injector: ViewModelInjector,
    notificationPreferencesNavigator: NotificationPreferencesNavigator,
    trackingContext: TrackingContext
): List<BaseViewModel> {
    val items = mutableListOf<BaseViewModel>()

    this.forEachIndexed { index, notificationPreference ->

        items.add(
            createNotiPrefProductHeadingViewModel(
                id = "$id-preference-$index",
                injector = injector,
                label = SimpleString(notificationPreference.product.label),
                description = SimpleString(notificationPreference.product.description)
            )
        )

        // Each subscription row receives the same prefix and its owning product, so rows know
        // which product they belong to.
        items.addAll(
            notificationPreference.subscriptions.buildSubscriptionItems(
                id = "$id-preference-$index",
                injector = injector,
                product = notificationPreference.product,
                notificationPreferencesNavigator = notificationPreferencesNavigator,
                trackingContext = trackingContext
            )
        )
    }

    return items
}

/**
 * One view model per subscription, keeping list order; for prefix "group-0-preference-2" the
 * second row gets id "group-0-preference-2-subscription-1".
 */
fun List<Subscription>.buildSubscriptionItems(
    id: String,
    injector: ViewModelInjector,
    product: Product,
    notificationPreferencesNavigator: NotificationPreferencesNavigator,
    trackingContext: TrackingContext
): List<BaseViewModel> = this.mapIndexed { index, s ->
    createNotiPrefSubscriptionViewModel(
        NotiPrefSubscriptionVMData(
            id = "$id-subscription-$index",
            injector = injector,
            subscription = s,
            product = product,
            navigator = notificationPreferencesNavigator,
            trackingContext = trackingContext
        )
    )
}

private fun createNotiPrefSubscriptionViewModel(
    vmData: NotiPrefSubscriptionVMData
): NotiPrefSubscriptionViewModel {
    // Destructuring is positional, so these names match only while NotiPrefSubscriptionVMData
    // declares its properties in this order.
    val (id, injector, subscription, product, navigator, trackingContext) = vmData

    val viewModelKey = ViewModelKey(id)

    // The factory lambda is handed to the injector together with the key; whether it runs is up to
    // the injector's provide.
    return injector.provide(NotiPrefSubscriptionViewModel::class, viewModelKey) {
        NotiPrefViewModelFactory.create(
            navigator,
            product,
            subscription,
            trackingContext
        )
    }
}

/**
 * Public builder for a product heading keyed by the given id.
 */
fun createNotiPrefProductHeadingViewModel(
    id: String,
    injector: ViewModelInjector,
    label: StringOrRes,
    description: StringOrRes
): NotiPrefProductHeadingViewModel {

    val viewModelKey = ViewModelKey(id)

    return injector.provide(NotiPrefProductHeadingViewModel::class, viewModelKey) {
        NotiPrefViewModelFactory.create(label, description)
    }
}

/**
 * Builds a category heading; addAdditionalTopSpace is passed through to the factory unchanged.
 */
private fun createNotiPrefCategoryHeadingViewModel(
    id: String,
    injector: ViewModelInjector,
    description: String,
    addAdditionalTopSpace: Boolean
): NotiPrefCategoryHeadingViewModel {

    val viewModelKey = ViewModelKey(id)

    return injector.provide(NotiPrefCategoryHeadingViewModel::class, viewModelKey) {
        NotiPrefViewModelFactory.create(
            description,
            addAdditionalTopSpace
        )
    }
}

/**
 * Unlike the list builders, the key comes straight from the caller's id rather than from a
 * position.
 */
fun createNotiPrefActionViewModel(
    savedSearchesDestinations: SavedSearchesDestinations,
    injector: ViewModelInjector,
    showDivider: Boolean,
    trackingContext: TrackingContext,
    id: String
): NotiPrefActionViewModel {

    val viewModelKey = ViewModelKey(id)

    return injector.provide(NotiPrefActionViewModel::class, viewModelKey) {
        NotiPrefViewModelFactory.create(
            savedSearchesDestinations,
            showDivider,
            trackingContext
        )
    }
}
