package descriptors;

/**
 * Adds no members; it exists so setters can be told apart from getters, as in visitPropertySetter.
 */
public interface PropertySetterDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.d_2 {
}
