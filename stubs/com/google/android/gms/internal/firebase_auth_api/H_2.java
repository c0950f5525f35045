// Stand-in for the sign-in service's worker: runs request b for client a; the stand-in service links the
// credential's provider to the user and answers with the user through a kind-14 sink on c.
package com.google.android.gms.internal.firebase_auth_api;

import app.auth.KeysetHandle;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class H_2 implements Runnable {
    public KeysetHandle a;
    public E_2 b;
    public TaskCompletionSource c;

    @Override
    public void run() {
        b.d.f.add(b.n.l());
        new KeysetHandle(b, c, 14, false).setTaskResult(b.d, null);
    }
}
