package app.proto

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite
import kotlin.reflect.jvm.internal.impl.protobuf.e_2

/**
 * Holds the extension descriptors that read annotations from metadata messages. Each pairs a
 * message type with a list of annotations, except compileTimeValue, which yields a single value.
 * packageExtension is a plain parameter, so it is never stored.
 */
open class AnnotationExtensions(
    val extensionRegistry: e_2,
    packageExtension: GeneratedMessageLite.e_2<ProtoBuf.Package, Int>,
    val constructorAnnotations: GeneratedMessageLite.e_2<ProtoBuf.Constructor, List<ProtoBuf.Annotation>>,
    val classAnnotations: GeneratedMessageLite.e_2<ProtoBuf.Class, List<ProtoBuf.Annotation>>,
    val functionAnnotations: GeneratedMessageLite.e_2<ProtoBuf.Function, List<ProtoBuf.Annotation>>,
    val propertyAnnotations: GeneratedMessageLite.e_2<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
    val delegateFieldAnnotations: GeneratedMessageLite.e_2<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
    val backingFieldAnnotations: GeneratedMessageLite.e_2<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
    val enumEntryAnnotations: GeneratedMessageLite.e_2<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>>,
    val compileTimeValue: GeneratedMessageLite.e_2<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value>,
    val parameterAnnotations: GeneratedMessageLite.e_2<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>>,
    val typeAnnotations: GeneratedMessageLite.e_2<ProtoBuf.Type, List<ProtoBuf.Annotation>>,
    val typeParameterAnnotations: GeneratedMessageLite.e_2<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>>
)
