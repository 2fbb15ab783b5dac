package descriptors;

public interface ReceiverParameterDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.a_2 {
    @Override
    DeclarationDescriptor getContainingDeclaration();

    /**
     * Returns pc.a0_2, the same type used for type parameter upper bounds.
     */
    pc.a0_2 getType();
}
