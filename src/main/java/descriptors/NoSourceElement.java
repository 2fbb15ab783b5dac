package descriptors;

public final class NoSourceElement implements SourceElement {
    /**
     * Has no effect, so callers need not check for NO_SOURCE before calling it.
     */
    @Override
    public final void report() {
    }

    @Override
    public final String toString() {
        return "NO_SOURCE";
    }
}
