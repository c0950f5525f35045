// Stand-in for a Play services API.
package com.google.android.gms.common.api;

public final class d_2 {
}
