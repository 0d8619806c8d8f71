// Stand-in for the Flutter embedding (io.flutter, not served by Maven Central): a named channel of method calls; a call is sent as the list [method, arguments] and answered with [code, value, details].
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MethodChannel {

    private static final int SUCCESS = 0;
    private static final int ERROR = 1;
    private static final int NOT_IMPLEMENTED = 2;

    private final BinaryMessenger messenger;
    private final String name;
    private final StandardMessageCodec codec = StandardMessageCodec.INSTANCE;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(final MethodCallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> {
            Object decoded = codec.decodeMessage(message);
            List<?> parts = decoded instanceof List ? (List<?>) decoded : new ArrayList<>();
            String method = parts.size() > 0 ? String.valueOf(parts.get(0)) : "";
            Object arguments = parts.size() > 1 ? parts.get(1) : null;
            // An exception thrown by the handler goes through in this stub, while Flutter's
            // channel catches it and replies with an error envelope.
            handler.onMethodCall(new MethodCall(method, arguments), new Result() {
                @Override
                public void success(Object result) {
                    reply.reply(codec.encodeMessage(Arrays.asList(SUCCESS, result, null)));
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    reply.reply(codec.encodeMessage(Arrays.asList(ERROR, Arrays.asList(errorCode, errorMessage), errorDetails)));
                }

                @Override
                public void notImplemented() {
                    // Flutter's channel answers notImplemented with an empty (null) reply rather
                    // than an encoded envelope.
                    reply.reply(codec.encodeMessage(Arrays.asList(NOT_IMPLEMENTED, null, null)));
                }
            });
        });
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
