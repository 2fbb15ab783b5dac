package kotlin.jvm.internal

import java.lang.reflect.Type

import reflection.TypeProvider

// Supplies the Java reflection type.
interface ParameterizedTypeProvider : TypeProvider {
    /**
     * Either a plain Class or a ParameterizedType carrying its type arguments.
     */
    val javaType: Type

}
