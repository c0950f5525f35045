// Stand-in for the crash reporter's app settings.
package j3;

public final class b_2 {
}
