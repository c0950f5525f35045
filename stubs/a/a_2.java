// Stand-in for Play services' API callbacks.
package a;

public final class a_2 {
}
