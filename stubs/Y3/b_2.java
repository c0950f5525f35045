// Stand-in for the Flutter engine's message handler.
package Y3;

public interface b_2 {
    void a(Object message, d_2 reply);
}
