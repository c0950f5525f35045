// Stand-in for Tink's unchecked TinkBugException wrapper.
package A1;

import java.security.GeneralSecurityException;

/**
 * Accepts only GeneralSecurityException causes, whereas Tink's TinkBugException takes any
 * Throwable and also has a message-only constructor.
 */
public class c_2 extends RuntimeException {
    public c_2(GeneralSecurityException cause) {
        super(cause);
    }

    public c_2(String message, GeneralSecurityException cause) {
        super(message, cause);
    }
}
