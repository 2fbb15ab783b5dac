package descriptors;

public interface DeclarationWithSource extends DeclarationDescriptor {
    /**
     * Absence of a source can be shown by SourceElement.NO_SOURCE.
     */
    SourceElement getSource();
}
