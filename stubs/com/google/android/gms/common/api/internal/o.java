// Stand-in for Play services' task tracker: the tracked completion sources b.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

public final class o {
    public final Set<TaskCompletionSource> b = new HashSet<>();
}
