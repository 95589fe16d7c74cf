package com.gartetra.xsljh.aligames;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/**
 * Stands for the game's listeners, as Unity's proxies do: each callback is handed on as
 * "name(arguments)".
 */
public final class Callbacks {
    private Callbacks() {
    }

    public static <T> T to(Class<T> type, Consumer<String> sink) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            String shown = args == null ? "" : Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(", "));
            sink.accept(method.getName() + "(" + shown + ")");
            return null;
        }));
    }
}
