package cn.gundam.sdk.shell.even;

/**
 * Stand-in for the UC game SDK's event receiver: a game subclasses it and marks its handlers with
 * {@link Subscribe}.
 */
public class SDKEventReceiver {
}
