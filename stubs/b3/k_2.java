// Stand-in for the crash reporter's crash-time task: e says only the crashed session is sent; f is the controller.
package b3;

public final class k_2 {
    public boolean e;
    public m_2 f;
}
