package descriptors;

import pc.b1_2;

public interface ValueDescriptor extends z_2 {
    kc.d_2 getValue();

    /**
     * substitute returns hb.d_2, not ValueDescriptor.
     */
    hb.d_2 substitute(b1_2 substitutor);
}
