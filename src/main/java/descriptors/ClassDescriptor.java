package descriptors;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import pc.y0_2;

public interface ClassDescriptor extends d_2, ClassifierDescriptorWithTypeParameters {
    ClassDescriptor getCompanionObjectDescriptor();

    /**
     * Two separate representations are exposed: one for inline classes and one for value classes.
     */
    q_2<pc.i0_2> getInlineClassRepresentation();

    ValueDescriptor getValueClassRepresentation();

    /**
     * This scope depends on the given substitution, while getUnsubstitutedMemberScope takes none.
     */
    jc.i_2 getUnsubstitutedInnerClassesScope(y0_2 substitution);

    jc.i_2 getStaticScope();

    jc.i_2 getUnsubstitutedMemberScope();

    /**
     * getOriginal is narrowed here to ClassDescriptor.
     */
    ClassDescriptor getOriginal();

    @Override
    DeclarationDescriptor getContainingDeclaration();

    jc.i_2 getThisAsReceiverParameter();

    ClassKind getKind();

    /**
     * getType is narrowed here to pc.i0_2.
     */
    @Override
    pc.i0_2 getType();

    @Override
    List<TypeParameterDescriptor> getTypeParameters();

    @Override
    Modality getModality();

    @Override
    n_2 getVisibility();

    boolean isCompanionObject();

    boolean isInline();

    boolean isValue();

    boolean isFun();

    boolean isExpect();

    Collection<b_2> getConstructors();

    b_2 getUnsubstitutedPrimaryConstructor();

    Collection<ClassDescriptor> getSealedSubclasses();
}
