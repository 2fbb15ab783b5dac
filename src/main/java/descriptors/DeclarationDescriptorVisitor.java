package descriptors;

/**
 * One method per descriptor kind. R is the result type, and D is an extra argument that accept
 * passes through unchanged.
 */
public interface DeclarationDescriptorVisitor<R, D> {
    R visitBuiltinClass(kotlin.reflect.jvm.internal.impl.descriptors.c_2 builtinClass, D d);

    R visitBuiltinFunction(kotlin.reflect.jvm.internal.impl.descriptors.b_2 builtinFunction, D d);

    R visitClass(ClassDescriptor classDescriptor, D d);

    R visitConstant(ValueDescriptor constant, D d);

    R visitFunction(u_2 function, D d);

    R visitPackageFragment(n0_2 packageFragment, D d);

    R visitPackageView(s_2 packageView, D d);

    R visitProperty(PropertyDescriptor property, D d);

    R visitPropertyAccessor(j0_2 propertyAccessor, D d);

    R visitPropertyGetter(PropertyGetterDescriptor getter, D d);

    R visitPropertySetter(PropertySetterDescriptor setter, D d);

    R visitTypeParameter(TypeParameterDescriptor typeParameter, D d);

    R visitValueParameter(y_2 valueParameter, D d);
}
