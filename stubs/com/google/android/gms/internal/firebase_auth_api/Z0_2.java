// Stand-in for protobuf-lite's GeneratedMessageLite: fields kept by number in v, encoded with protobuf-javalite.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class Z0_2 extends G0_2 {
    // One letter a field number (index 0 and gaps are blanks): i uint32, e enum kept as its proto number
    // plus one, p output prefix (a8), s string, b bytes, m message, r repeated message.
    final String f;
    final Object[] v;
    // Mutable until built or parsed.
    boolean k = true;

    Z0_2(String fields) {
        f = fields;
        v = new Object[fields.length()];
        for (int n = 1; n < v.length; n++) {
            v[n] = switch (fields.charAt(n)) {
                case 'i' -> 0;
                case 'e' -> 1;
                case 'p' -> a8.UNKNOWN_PREFIX;
                case 's' -> "";
                case 'b' -> L0_2.e(new byte[0], 0, 0);
                case 'r' -> new ArrayList<>();
                default -> null;
            };
        }
    }

    // A new empty message: of this type for field 0, else of the message field's type.
    abstract Z0_2 n(int field);

    public boolean r() {
        return k;
    }

    public Y0_2 h(int method) {
        return new Y0_2(this);
    }

    public int a(Object unused) {
        return c().length;
    }

    public void j(T0_2 out) throws IOException {
        out.h0(c());
    }

    @Override
    public byte[] c() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            // Every field is written, even 0, empty strings and bytes, and default enums, unlike
            // protobuf's proto3 encoding, which leaves fields at their defaults out.
            for (int n = 1; n < v.length; n++) {
                switch (f.charAt(n)) {
                    case 'i' -> out.writeUInt32(n, (Integer) v[n]);
                    case 'e' -> out.writeEnum(n, (Integer) v[n] - 1);
                    case 'p' -> out.writeEnum(n, ((a8) v[n]).ordinal());
                    case 's' -> out.writeString(n, (String) v[n]);
                    case 'b' -> out.writeByteArray(n, ((L0_2) v[n]).a);
                    case 'm' -> {
                        if (v[n] != null) {
                            out.writeByteArray(n, ((G0_2) v[n]).c());
                        }
                    }
                    case 'r' -> {
                        for (Object m : (List<?>) v[n]) {
                            out.writeByteArray(n, ((G0_2) m).c());
                        }
                    }
                    default -> {
                    }
                }
            }
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    @SuppressWarnings("unchecked")
    static <M extends Z0_2> M parse(M m, CodedInputStream in) throws e1_2 {
        try {
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                int n = tag >>> 3;
                char type = n < m.v.length ? m.f.charAt(n) : ' ';
                if (type == ' ') {
                    // Unknown fields are dropped here, unlike protobuf-lite, which keeps them and
                    // writes them back out.
                    in.skipField(tag);
                    continue;
                }
                if ((tag & 7) != ("iep".indexOf(type) >= 0 ? 0 : 2)) {
                    throw new e1_2("Protocol message tag had invalid wire type.");
                }
                switch (type) {
                    case 'i' -> m.v[n] = in.readUInt32();
                    case 'e' -> m.v[n] = in.readEnum() + 1;
                    // A number beyond a8's values fails the parse, where protobuf keeps an
                    // unrecognized enum value.
                    case 'p' -> m.v[n] = a8.values()[in.readEnum()];
                    case 's' -> m.v[n] = in.readStringRequireUtf8();
                    case 'b' -> m.v[n] = new O0_2(in.readByteArray());
                    case 'm' -> m.v[n] = parse(m.n(n), CodedInputStream.newInstance(in.readByteArray()));
                    default -> ((List<Object>) m.v[n]).add(parse(m.n(n), CodedInputStream.newInstance(in.readByteArray())));
                }
            }
        } catch (e1_2 e) {
            throw e;
        } catch (IOException | RuntimeException e) {
            throw new e1_2(String.valueOf(e.getMessage()));
        }
        m.k = false;
        return m;
    }
}
