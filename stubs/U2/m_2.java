// Stand-in for the sign-in service's user-change callback.
package U2;

public interface m_2 {
}
