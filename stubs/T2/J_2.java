// Stand-in for the sign-in service's multi-factor continuation.
package T2;

public final class J_2 {
}
