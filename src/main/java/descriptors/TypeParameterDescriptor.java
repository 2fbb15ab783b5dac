package descriptors;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import pc.s0_2;

public interface TypeParameterDescriptor extends TypedDeclarationDescriptor, sc.k_2 {
    /**
     * Keeps the same s0_2 return type as TypedDeclarationDescriptor.
     */
    @Override
    s0_2 getSource2();

    List<pc.a0_2> getUpperBounds();

    Variance getVariance();

    TypeParameterDescriptor getOriginal();

    oc.l_2 getDefaultType();

    int getIndex();

    boolean isReified();

    boolean isCaptured();
}
