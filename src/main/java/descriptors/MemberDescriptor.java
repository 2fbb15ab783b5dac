package descriptors;

public interface MemberDescriptor extends DeclarationWithSource {
    /**
     * Redeclared with the same return type as in DeclarationDescriptor.
     */
    @Override
    DeclarationDescriptor getContainingDeclaration();
}
