/*
 * Wraps a KoinApp and keeps a String-keyed instance map, which starts empty.
 */
package app.di

import app.koin2.KoinApp

class InstanceRegistry(private val _koin: KoinApp) {

    private val instances: HashMap<String, Any> = hashMapOf()
}
