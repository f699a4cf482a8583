/*
 * Pairs a scope qualifier with a Module, both exposed as read-only properties.
 */
package app.di.scope

import app.qualifier.Qualifier
import di.module.Module

class ScopeModulePair(
    val scopeQualifier: Qualifier,
    val module: Module,
)
