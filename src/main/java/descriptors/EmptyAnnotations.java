package descriptors;

/**
 * Has no state, so the one EMPTY instance can stand for every empty case.
 */
public final class EmptyAnnotations implements Annotations {
}
