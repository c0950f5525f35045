/*
 * Exercises handlers that exchange byte buffers: a text-input channel answering JSON method calls,
 * a basic message handler wrapped around a codec, the settings reply that drops a sent
 * configuration, and the binding of a handler callback. Each test builds a KeysetHandle of some
 * kind around a handler and drives it through send. send only sees replies delivered before u
 * returns.
 */
package app.auth;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import A0.J_2;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    private static ByteBuffer utf8(Object s) {
        // Encodes toString() as UTF-8, so a JSONObject goes out as its JSON text.
        return ByteBuffer.wrap(s.toString().getBytes(UTF_8));
    }

    // Sends a message through u and returns the reply as text ("unset" when none came).
    private static String send(Y3.c_2 h, Object message) {
        // The one-element array lets the lambda store the reply. "unset" survives only if no reply
        // arrives synchronously, and a null buffer maps to null.
        String[] out = {"unset"};
        h.u(utf8(message), r -> out[0] = r == null ? null : UTF_8.decode(r).toString());
        return out[0];
    }

    @Test
    public void textInputChannelAnswersJsonMethodCalls() throws Exception {
        P3.b_2 m = new P3.b_2();
        // The handle is not kept; the test relies on its construction alone to set up the
        // "flutter/textinput" channel on m.
        new KeysetHandle(m);
        Y3.c_2 ch = (buf, reply) -> m.b("flutter/textinput", buf, reply);
        JSONObject args = new JSONObject().put("text", "hi").put("selectionBase", 1)
                .put("selectionExtent", 2).put("composingBase", 0).put("composingExtent", 2);
        JSONObject call = new JSONObject().put("method", "TextInput.setEditingState").put("args", args);
        // A successful call replies with a one-element JSON array holding the result, here the
        // editing state echoed back field by field.
        JSONArray ok = new JSONArray(send(ch, call));
        assertEquals(1, ok.length());
        JSONObject state = ok.getJSONObject(0);
        assertEquals(5, state.length());
        for (String k : new String[] {"text", "selectionBase", "selectionExtent", "composingBase", "composingExtent"})
            assertEquals(args.get(k), state.get(k));
        // TextInput.show is not handled, so the reply is null rather than an array.
        assertNull(send(ch, "{\"method\":\"TextInput.show\",\"args\":null}"));
        // Passing args as an array instead of an object makes the handler's cast fail. The reply
        // becomes "error", two nulls, then text naming ClassCastException.
        JSONArray err = new JSONArray(send(ch, call.put("args", new JSONArray().put(1))));
        assertEquals("error", err.get(0));
        assertTrue(err.isNull(1) && err.isNull(2));
        assertTrue(err.getString(3).contains("ClassCastException"));
    }

    @Test
    public void basicMessageHandlerDecodesAndRepliesOrSendsNullOnFailure() {
        D0.i_2 ch = new D0.i_2();
        ch.c = "chan";
        ch.d = Y3.m_2.a;
        Y3.b_2 echo = (msg, reply) -> reply.d(msg + "!");
        // The codec turns the text "ping" with quotes into ping. echo appends "!", and encoding
        // adds the quotes back.
        assertEquals("\"ping!\"", send(new KeysetHandle(echo, ch, 4, false), "\"ping\""));
        Y3.b_2 failing = (msg, reply) -> { throw new IllegalStateException("boom"); };
        // A throwing handler makes the wrapper reply null instead of letting the exception escape
        // send.
        assertNull(send(new KeysetHandle(failing, ch, 4, false), "\"ping\""));
    }

    @Test
    public void settingsReplyRemovesOnlySentConfiguration() {
        J_2 ch = new J_2(new P3.b_2(), "flutter/settings", Y3.m_2.a, 0);
        j_2 a = new j_2(), b = new j_2(), c = new j_2();
        ch.b.addAll(List.of(a, b, c));
        // Replying to configuration b removes only b from the queue, leaving a and c in their
        // order.
        new KeysetHandle(0, ch, b).d(null);
        assertEquals(List.of(a, c), new ArrayList<>(ch.b));
    }

    @Test
    public void bindingBindsHandlerCallbackToNewHandle() {
        B3.d_2 handler = new B3.d_2(null, 17);
        KeysetHandle h = new KeysetHandle(new a4.a_2(), handler);
        // Constructing the handle stores it in handler.b.a, binding the handler's callback to this
        // new handle.
        assertSame(h, handler.b.a);
    }
}
