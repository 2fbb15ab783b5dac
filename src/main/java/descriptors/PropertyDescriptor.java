package descriptors;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import pc.b1_2;

public interface PropertyDescriptor extends CallableMemberDescriptor, o0_2 {

    PropertyDescriptor getOriginal();

    o_2 getDispatchReceiverParameter();

    o_2 getExtensionReceiverParameter();

    /**
     * substitute returns hb.l0_2, not PropertyDescriptor.
     */
    hb.l0_2 substitute(b1_2 substitutor);

    hb.m0_2 getGetter();

    PropertySetterDescriptor getSetter();

    ArrayList getValueParameters();

    boolean isConst();

    /**
     * Narrows the inherited result to properties only.
     */
    @Override
    Collection<? extends PropertyDescriptor> getOverriddenDescriptors();
}
