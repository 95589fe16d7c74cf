package cn.sirius.nga;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.sirius.nga.properties.NGAProperties;

import java.util.Map;

/**
 * Stand-in for the NGA ad SDK, an ad service that can't be had here. It answers on the main
 * looper, as the SDK does, never inside the call.
 */
public class NGASDK {
    public interface InitCallback {
        void success();

        void fail(Throwable throwable);
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    public void init(Activity activity, Map<String, Object> config, InitCallback callback) {
        Object appId = config.get("appId");
        main.post(() -> {
            if (appId != null && !appId.toString().isEmpty()) {
                callback.success();
            } else {
                callback.fail(new IllegalArgumentException("appId is empty"));
            }
        });
    }

    public void loadAd(NGAProperties<?> properties) {
        main.post(properties::load);
    }
}
