/*
 * Creates a Module with the start flag, then runs the declaration block on it before returning it.
 */
package app.di.scope

import di.module.Module

inline fun createModule(
    createdAtStart: Boolean = false,
    moduleDeclaration: Module.() -> Unit,
): Module = Module(createdAtStart).apply {
    moduleDeclaration()
}
