// Stand-in for the Flutter engine's message reply.
package Y3;

public interface d_2 {
    void d(Object reply);
}
