package descriptors;

public interface DescriptorWithVisibility extends DeclarationDescriptor {
    /**
     * ClassDescriptor redeclares this with the same n_2 type.
     */
    n_2 getVisibility();
}
