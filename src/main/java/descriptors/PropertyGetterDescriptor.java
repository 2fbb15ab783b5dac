package descriptors;

/**
 * Adds no members; it exists so getters can be told apart from setters, as in visitPropertyGetter.
 */
public interface PropertyGetterDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.d_2 {
}
