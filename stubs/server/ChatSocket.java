// Part of the stand-in for the clinic back end (see StandInServer): the chat's WebSocket (RFC 6455 on a plain
// ServerSocket: the opening handshake, unmasked text frames out, masked frames in, ping and close), speaking the app's
// IM packets (com.veldafen.websocket.message: {"action":2,"chatMsg":{"bizCode":"wxchat","msg":...}} in,
// {"action":2,"data":{"bizCode":"wxchat","bizData":...}} out).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.UUID;

/**
 * Init (action 1) and heartbeat (action 4) packets need no answer. A sent packet (action 2) carries one IM message or
 * event as JSON text; the Handler's answer (an ack or event, or null for none) goes back to that socket.
 */
public final class ChatSocket {
    private static final String ACCEPT_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    /** Answers one IM message or event the app sent; null for no answer. */
    public interface Handler {
        JsonObject answer(JsonObject message);
    }

    private final ServerSocket serverSocket;
    private final Handler handler;

    public ChatSocket(Handler handler) {
        this.handler = handler;
        try {
            serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Thread acceptor = new Thread(this::accept, "stand-in-chat-socket");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public void close() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread connection = new Thread(() -> serve(socket), "stand-in-chat-connection");
                connection.setDaemon(true);
                connection.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String key = null;
            // Only the Sec-WebSocket-Key header is read: the request line and the Upgrade and
            // Sec-WebSocket-Version headers are never checked, whereas RFC 6455 has a server
            // refuse a handshake that lacks them.
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                    key = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (key == null) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + acceptOf(key) + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            while (true) {
                int first = in.readUnsignedByte();
                int second = in.readUnsignedByte();
                int opcode = first & 0x0f;
                long length = second & 0x7f;
                if (length == 126) {
                    length = in.readUnsignedShort();
                } else if (length == 127) {
                    length = in.readLong();
                }
                byte[] mask = new byte[4];
                // An unmasked client frame is read as it is, with an all-zero mask, whereas RFC
                // 6455 has a server close the connection on any client frame that is not masked.
                if ((second & 0x80) != 0) {
                    in.readFully(mask);
                }
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                if (opcode == 8) {
                    write(out, 8, payload);
                    return;
                } else if (opcode == 9) {
                    write(out, 10, payload);
                } else if (opcode == 1 || opcode == 0) {
                    text.write(payload);
                    if ((first & 0x80) != 0) {
                        String reply = onPacket(new String(text.toByteArray(), StandardCharsets.UTF_8));
                        text.reset();
                        if (reply != null) {
                            write(out, 1, reply.getBytes(StandardCharsets.UTF_8));
                        }
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            // the app closed or dropped the connection
        }
    }

    /** The answer packet to one packet of the app, or null. */
    private String onPacket(String packet) {
        JsonObject object = JsonParser.parseString(packet).getAsJsonObject();
        JsonElement chatMsg = object.get("chatMsg");
        if (object.get("action").getAsInt() != 2 || chatMsg == null || !chatMsg.isJsonObject()) {
            return null;
        }
        JsonObject answer = handler.answer(JsonParser.parseString(chatMsg.getAsJsonObject().get("msg").getAsString())
                .getAsJsonObject());
        if (answer == null) {
            return null;
        }
        JsonObject data = new JsonObject();
        data.addProperty("bizCode", "wxchat");
        data.addProperty("bizData", answer.toString());
        data.addProperty("msgId", UUID.randomUUID().toString().replace("-", ""));
        JsonObject reply = new JsonObject();
        reply.addProperty("action", 2);
        reply.add("data", data);
        return reply.toString();
    }

    private static synchronized void write(OutputStream out, int opcode, byte[] payload) throws IOException {
        out.write(0x80 | opcode);
        if (payload.length < 126) {
            out.write(payload.length);
        } else if (payload.length < 65536) {
            out.write(126);
            out.write(payload.length >>> 8);
            out.write(payload.length & 0xff);
        } else {
            out.write(127);
            for (int shift = 56; shift >= 0; shift -= 8) {
                out.write((int) (((long) payload.length >>> shift) & 0xff));
            }
        }
        out.write(payload);
        out.flush();
    }

    private static String readLine(DataInputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new IOException("handshake cut off");
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private static String acceptOf(String key) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + ACCEPT_GUID).getBytes(StandardCharsets.US_ASCII)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
