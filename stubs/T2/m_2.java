// Stand-in for the sign-in service's collision exception: the credential b and email c.
package T2;

public final class m_2 extends P2.i_2 {
    public d_2 b;
    public String c;

    public m_2(String errorCode, String message) {
        super(errorCode, message);
    }
}
