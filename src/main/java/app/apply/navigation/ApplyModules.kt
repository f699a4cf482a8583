package app.apply.navigation

import org.koin.core.module.Module
import seek.base.apply.presentation.appliedjobs.appliedJobsModule
import seek.base.apply.presentation.apply.di.applyComposeModule
import seek.base.apply.presentation.apply.screen.applysuccess.di.applySuccessModule

/**
 * Collect and return a list of all apply feature modules.
 */
fun collectModules(): List<Module> =
    emptyList<Module>().asSequence()
        .plus(appliedJobsModule())
        .plus(applyComposeModule)
        .plus(applySuccessModule())
        .toList()
