// Stand-in for the Flutter engine's JSON codecs: UTF-8 JSON messages; a method call {"method", "args"} becomes a
// kind-6 KeysetHandle; envelopes are [result] and [code, message, details, stack trace].
package Y3;

import app.auth.KeysetHandle;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class m_2 implements p_2, n_2 {
    public static final m_2 a = new m_2();

    @Override
    public ByteBuffer a(Object message) {
        if (message == null) {
            return null;
        }
        String array = new JSONArray().put(JSONObject.wrap(message)).toString();
        return ByteBuffer.wrap(array.substring(1, array.length() - 1).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public Object b(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try {
            Object value = new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue();
            return value == JSONObject.NULL ? null : value;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public KeysetHandle d(ByteBuffer message) {
        try {
            JSONObject call = (JSONObject) b(message);
            Object args = call.opt("args");
            return new KeysetHandle(call.getString("method"), args == JSONObject.NULL ? null : args, 6, false);
        } catch (JSONException | ClassCastException e) {
            throw new IllegalArgumentException("Invalid method call", e);
        }
    }

    @Override
    public ByteBuffer c(Object result) {
        return a(new JSONArray().put(JSONObject.wrap(result)));
    }

    @Override
    public ByteBuffer b(String message, String stackTrace) {
        // The error code is always "error" and the details always null in this stub, unlike
        // Flutter's JSONMethodCodec, which takes code, message and details from the caller.
        return a(new JSONArray().put("error").put(JSONObject.wrap(message)).put(JSONObject.NULL).put(stackTrace));
    }
}
