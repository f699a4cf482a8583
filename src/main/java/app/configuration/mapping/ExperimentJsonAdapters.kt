package app.configuration.mapping

import com.squareup.moshi.Moshi
import network.json.MoshiFactory
import seek.base.configuration.data.experiments.mapping.ExperimentAdapter
import app.util.JsonHelper

class ExperimentJsonAdapters : JsonHelper() {
    /**
     * Each call builds a new Moshi, with the experiment adapter registered, on every read.
     */
    override fun getMoshi(): Moshi = MoshiFactory.createMoshi(listOf(ExperimentAdapter()))
}
