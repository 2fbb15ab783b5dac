package descriptors;

import java.util.List;

public interface ClassifierDescriptorWithTypeParameters extends TypedDeclarationDescriptor, DescriptorWithVisibility, r_2, h0_2<ClassifierDescriptorWithTypeParameters> {
    /**
     * ClassDescriptor redeclares this with the same element type.
     */
    List<TypeParameterDescriptor> getTypeParameters();

    boolean isData();
}
