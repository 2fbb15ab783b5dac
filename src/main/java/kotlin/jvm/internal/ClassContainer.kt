package kotlin.jvm.internal

import reflection.DeclarationContainer

// Gives access to the Java class behind a declaration container.
interface ClassContainer : DeclarationContainer {
    /**
     * ClassReference compares and hashes by this class alone.
     */
    val jClass: Class<*>
}
