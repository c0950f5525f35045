// Stand-in for a shared-instance type.
package N3;

public final class A_2 {
}
