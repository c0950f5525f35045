// Stand-in for the Flutter engine's binary messenger: one handler per channel name; a sent message reaches it with its reply.
package P3;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class b_2 {
    private final Map<String, Y3.c_2> handlers = new HashMap<>();

    public void a(String channel, Y3.c_2 handler) {
        handlers.put(channel, handler);
    }

    public void b(String channel, ByteBuffer message, g_2 reply) {
        handlers.get(channel).u(message, reply);
    }
}
