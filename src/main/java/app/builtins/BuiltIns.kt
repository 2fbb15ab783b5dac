package app.builtins

import app.sync.Coordinator
import descriptors.ModuleDescriptor
import descriptors.PackageFragmentProvider
import providers.AdditionalClassPartsProvider
import providers.ClassDescriptorFactory
import providers.PlatformDependentDeclarationFilter
import java.util.ServiceLoader
import kotlin.LazyThreadSafetyMode

/**
 * Implementations are discovered at runtime through ServiceLoader rather than referenced directly.
 */
interface BuiltIns {
    fun createPackageFragmentProvider(
        storageManager: Coordinator,
        moduleDescriptor: ModuleDescriptor,
        classDescriptorFactories: Iterable<ClassDescriptorFactory>,
        platformDependentDeclarationFilter: PlatformDependentDeclarationFilter,
        additionalClassPartsProvider: AdditionalClassPartsProvider,
        isFallback: Boolean
    ): PackageFragmentProvider

    /**
     * PUBLICATION mode lets concurrent first callers each run the loader, and only one result is
     * kept. A thrown exception is not cached, so the lookup is retried on the next access.
     */
    companion object {
        // The implementation is looked up through ServiceLoader on first access
        val lazyInstance: Lazy<BuiltIns> = lazy(LazyThreadSafetyMode.PUBLICATION) {
            // The interface's own class loader is used. If several implementations are registered,
            // the first one found wins.
            BuiltIns::class.java.let { cls ->
                ServiceLoader.load(cls, cls.classLoader)
            }.let { loadedBuiltIns ->
                loadedBuiltIns.firstOrNull()
                    ?: throw IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager")
            }
        }
    }
}
