// Stand-in for protobuf-lite's buffered CodedOutputStream: A bytes wait in the buffer until g0() writes them out.
package com.google.android.gms.internal.firebase_auth_api;

import java.io.IOException;
import java.io.OutputStream;

public final class T0_2 {
    private final OutputStream out;
    private final byte[] buffer;
    public int A;

    public T0_2(OutputStream out, int bufferSize) {
        this.out = out;
        buffer = new byte[Math.max(bufferSize, 1)];
    }

    void h0(byte[] bytes) throws IOException {
        for (byte b : bytes) {
            if (A == buffer.length) {
                g0();
            }
            buffer[A++] = b;
        }
    }

    public void g0() throws IOException {
        out.write(buffer, 0, A);
        A = 0;
    }
}
