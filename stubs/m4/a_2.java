// Stand-in for the event transport's provider.
package m4;

public interface a_2 {
    Object get();
}
