// Stand-in for the event transport's schema manager.
package b2;

public final class j_2 {
}
