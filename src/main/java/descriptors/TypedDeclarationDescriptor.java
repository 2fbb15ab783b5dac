package descriptors;

import pc.s0_2;

public interface TypedDeclarationDescriptor extends MemberDescriptor {
    pc.i0_2 getType();

    TypedDeclarationDescriptor getOriginal();

    /**
     * getSource2 returns s0_2 and sits beside getSource, inherited from DeclarationWithSource.
     */
    s0_2 getSource2();
}
