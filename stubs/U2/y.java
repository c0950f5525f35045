// Stand-in for the sign-in service's result callback.
package U2;

public interface y {
}
