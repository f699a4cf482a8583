package app.inject

import di.module.Module
import seek.base.profileshared.presentation.resumes.resumesModule

/**
 * The getter runs on every access, so each read builds a new list.
 */
public val modules: List<Module>
  get() = (listOf<Module>().asSequence() + resumesModule()).toList()
