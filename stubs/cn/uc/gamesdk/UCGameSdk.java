package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the UC game SDK, a sign-in and billing service that can't be had here. Each call
 * answers with an event that reaches every registered receiver's handlers for it. Billing answers
 * unpaid unless a test has called setPaid(true).
 */
public class UCGameSdk {
    private static final String TAG = "UCGameSdk";
    private static final UCGameSdk SDK = new UCGameSdk();

    private final Set<SDKEventReceiver> receivers = new CopyOnWriteArraySet<>();
    private boolean paid;

    public static UCGameSdk defaultSdk() {
        return SDK;
    }

    /** For tests only: whether pay answers paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.add(receiver);
    }

    public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.remove(receiver);
    }

    /**
     * Unlike the real SDK, which sets itself up with its servers, this stub reports success
     * whenever the game id is above zero, with no network.
     */
    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        if (activity == null) {
            throw new AliLackActivityException();
        }
        Object info = params.get("gameParams");
        Log.i(TAG, "initSdk " + info);
        if (info instanceof ParamInfo && ((ParamInfo) info).getGameId() > 0) {
            send(1, null);
        } else {
            send(2, "no game id");
        }
    }

    /**
     * Unlike the real SDK, this stub shows no payment screen and charges nothing; it answers at
     * once from the paid flag.
     */
    public void pay(Activity activity, SDKParams params) {
        Log.i(TAG, "pay " + params);
        if (paid) {
            Bundle data = new Bundle();
            data.putString("response", "paid " + params.get("order_amount") + " for " + params.get("cp_order_id"));
            send(7, data);
        } else {
            send(8, "unpaid");
        }
    }

    public void exit(Activity activity, SDKParams params) {
        send(15, "exit");
    }

    private void send(int event, Object value) {
        for (SDKEventReceiver receiver : receivers) {
            for (Method method : receiver.getClass().getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || subscribe.event() != event) {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    if (method.getParameterCount() == 0) {
                        method.invoke(receiver);
                    } else {
                        method.invoke(receiver, value);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("event " + event, e);
                }
            }
        }
    }
}
