package app.auth;

// A configuration sent to the engine; a is its generation.
public final class j_2 {
    /**
     * j_2 keeps Object equality, so lists and queues match configurations by identity.
     */
    public int a;
}
