// Stand-in for the event transport's factory.
package W1;

public interface b_2 extends m4.a_2 {
}
