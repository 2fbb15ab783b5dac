package app.builtins

import descriptors.ModuleDescriptor
import modules.ModuleDescriptorImpl

/**
 * Each call repeats the lookup of DatabaseHost.BASE_KEY, and nothing is cached.
 */
class ModuleLazyInvoker(
    module: ModuleDescriptorImpl,
) : () -> Any {

    val module: ModuleDescriptor = module

    override fun invoke(): Any {
        return module.lookup(DatabaseHost.BASE_KEY).contents()
    }
}
