/*
 * Exposes the resume Koin modules as a list, built anew on each read.
 */
package app.inject

import org.koin.core.module.Module
import seek.base.profileshared.presentation.resumes.resumesModule

public val resumeItems: List<Module>
  get() = (listOf<Module>().asSequence() + resumesModule()).toList()
