package app.metadata

import app.constant.ConstantValue
import functions2.Callback
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * Zero-argument lambda that loads a property's compile-time constant, typed by the descriptor's
 * return type.
 */
class DeserializedPropertyLambda(
    val context: MemberDeserializer,
    val property: ProtoBuf.Property,
    val descriptor: kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.i_2
) : Lambda<ConstantValue?>(0), Callback<ConstantValue?> {
    override fun invoke(): ConstantValue? {
        // Throws if the containing declaration yields no container, so no load is attempted.
        val container = context.asContainer(context.ownerContext.containingDeclaration)!!
        val loader: ConstantLoader<*> = context.ownerContext.components.constantLoader
        val returnType = descriptor.returnType
        return loader.loadPropertyConstant(container, property, returnType) as ConstantValue?
    }
}
