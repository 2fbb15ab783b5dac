package descriptors;

public interface SourceElement {
    void report();

     /**
      * Shared constant for declarations that have no source element.
      */
     NoSourceElement NO_SOURCE = new NoSourceElement();
}
