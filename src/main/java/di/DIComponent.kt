package di

import org.kodein.di.DI
import org.kodein.di.DIAware

/**
 * A class of the analytics sender that looks up its collaborators in the sender's container,
 * [Container.di], which the sender's setup fills.
 */
interface DIComponent : DIAware {
    override val di: DI
        get() = Container.di

    object Container {
        var di: DI = DI {}
    }
}
