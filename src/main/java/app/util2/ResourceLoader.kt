package app.util2

import java.io.InputStream

object ResourceLoader {

    fun openResource(path: String): InputStream? {
        // A null class loader means the bootstrap loader, so the system class loader is searched
        // instead.
        val classLoader = ResourceLoader::class.java.classLoader ?: return ClassLoader.getSystemResourceAsStream(path)

        val url = classLoader.getResource(path)
        if (url != null) {
            // 资源可能位于 JAR 中，关闭缓存以免读取到缓存的 JarFile
            val connection = url.openConnection()
            connection.useCaches = false
            return connection.getInputStream()
        }
        return null
    }
}
