// Stand-in for the Flutter engine's binary messenger of a plug-in binding.
package a4;

public final class a_2 {
}
