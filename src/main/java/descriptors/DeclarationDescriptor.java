package descriptors;

/**
 * accept hands this descriptor to the visitor, passing d through and returning the visitor's R.
 */
public interface DeclarationDescriptor extends fb.a_2 {
    DeclarationDescriptor getContainingDeclaration();

    DeclarationDescriptor getOriginal();

    ac.f_2 getName();

    <R, D> R accept(DeclarationDescriptorVisitor<R, D> declarationDescriptorVisitor, D d);
}
