package cn.gundam.sdk.shell.exception;

/**
 * Stand-in for the UC game SDK's exception: the SDK was called without an activity.
 */
public class AliLackActivityException extends Exception {
}
