package descriptors;

public interface Annotations {
    /**
     * Shared instance; the interface declares no members.
     */
    EmptyAnnotations EMPTY = new EmptyAnnotations();
}
