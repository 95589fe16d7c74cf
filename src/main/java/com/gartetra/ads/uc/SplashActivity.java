/*
 * Shows an NGA SDK splash ad at launch and then opens the main game activity, whose class name is
 * read from a string resource. onCreate decrypts the app id into the static adsId and builds the
 * layout. On Android 6.0 and later it asks for any missing permissions before the SDK is
 * initialised, and a successful init loads the splash ad into the template's container. An ad
 * close reaches closeAd, which works with onPause and onResume to hold off leaving until the
 * screen is in the foreground. Ad errors and init failure set the flag first and leave at once.
 */
package com.gartetra.ads.uc;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAWelcomeListener;
import cn.sirius.nga.properties.NGAWelcomeProperties;
import cn.sirius.nga.properties.NGAdController;

import com.unity3d.player.ChannelAds.PluginUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends Activity {
    private NGAWelcomeProperties properties;
    /**
     * Static so the banner, interstitial and reward classes can read it; it is set only in this
     * onCreate, so they depend on this activity having run first.
     */
    public static String adsId;
    /**
     * Handshake flag: onResume sets it and onPause clears it. closeAd leaves when the flag is set;
     * otherwise it sets the flag so the next onResume leaves.
     */
    private boolean canCloseAd = false;
    private Class<?> mainActivityClass;

    private ViewGroup container;
    private ImageView splashHolder;
    NGAWelcomeListener mAdListener = new NGAWelcomeListener() {
        @Override
        public void onErrorAd(int errorCode, String message) {
            Log.i("AdsUnity", "onErrorAd errorCode:" + errorCode + ", message:" + message);
            // Forcing the flag makes closeAd leave at once instead of waiting for a resume.
            canCloseAd = true;
            closeAd();
        }

        @Override
        public void onClickAd() {
        }

        @Override
        public void onReadyAd(final NGAdController adController) {
        }

        @Override
        public void onShowAd() {
            // INVISIBLE hides the placeholder image while keeping its layout space.
            splashHolder.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onCloseAd() {
            closeAd();
        }

        @Override
        public void onTimeTickAd(long millisUntilFinished) {
        }

        @Override
        public void onRequestAd() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        String activityClassName = getResources().getString(R.string.main_activity_fullname);
        try {
            // If the class is not found, the field stays null.
            mainActivityClass = Class.forName(activityClassName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        adsId = PluginUtils.aesDecrypt(this, getString(R.string.ads_id));
        // The layout is built first so the ad container and placeholder exist before any SDK
        // callback uses them.
        onBeforeRequestPermission(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            onRequestPermissionSuccess();
        }
    }

    /***
     * 开发者需要申请的Android权限
     * <p>
     * 如果android sdk > 28 抛弃非必须权限
     */
    protected List<String> getNecessaryPermissions() {
        // Above API 28, READ_PHONE_STATE is left out of the list.
        if (Build.VERSION.SDK_INT > 28) {
            return Arrays.asList(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            return Arrays.asList(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * 动态申请应用权限
     */
    @TargetApi(23)
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();

        List<String> necessaryPermissions = getNecessaryPermissions();
        // 逐个判断你要的权限是否已经通过
        for (String necessary : necessaryPermissions) {
            if (checkSelfPermission(necessary) != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(necessary);
            }
        }

        // 申请权限
        if (lackedPermission.size() == 0) {
            onRequestPermissionSuccess();
        } else {
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // 这个触发下面onRequestPermissionsResult这个回调
            requestPermissions(requestPermissions, 1024);
        }
    }

    /**
     * An empty results array counts as all granted, since it holds no PERMISSION_DENIED entry.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any other request code or any denial ends the splash with a toast, the app's system
        // settings page and finish, without starting the main activity.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            onRequestPermissionSuccess();
        } else {
            Toast.makeText(this,
                    "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。",
                    Toast.LENGTH_LONG).show();
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            finish();
        }
    }

    private void onBeforeRequestPermission(Bundle bundle) {
        SplashAdTemplate template = new SplashAdTemplate(this.getApplicationContext());
        this.setContentView(template.getView());
        container = template.getAdContainer();
        splashHolder = findViewById(R.id.game_splash_holder);
    }

    private void onRequestPermissionSuccess() {
        initAdSdk();
    }

    protected void initAdSdk() {
        initSdk(this, new NGASDK.InitCallback() {
            @Override
            public void success() {
                showAd(SplashActivity.this);
            }

            @Override
            public void fail(Throwable throwable) {
                canCloseAd = true;
                closeAd();
            }
        });
    }

    protected void initSdk(Activity activity, NGASDK.InitCallback initCallBack) {
        NGASDK ngaSDK = NGASDKFactory.getNGASDK();
        Map<String, Object> config = new HashMap<>();
        // The SDK receives the decrypted app id under the key appId.
        config.put("appId", adsId);
        ngaSDK.init(activity, config, initCallBack);
    }

    public void showAd(Activity activity) {
        // The splash unit id is decrypted on each call rather than cached.
        String adUnitId = PluginUtils.aesDecrypt(this, getString(R.string.splash_id));
        properties = new NGAWelcomeProperties(activity, adsId, adUnitId, container);
        properties.setListener(mAdListener);

        NGASDK sdk = NGASDKFactory.getNGASDK();
        sdk.loadAd(properties);
    }

    protected void closeAd() {
        if (canCloseAd) {
            startMainActivity();
            finish();
        } else {
            canCloseAd = true;
        }
    }

    protected void startMainActivity() {
        Intent intent = new Intent(this, mainActivityClass);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so that a close arriving while in the background only arms the flag instead of
        // leaving.
        canCloseAd = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the flag is set here, a close arrived while paused, so leave now; otherwise arm the
        // flag so a later close leaves at once.
        if (canCloseAd) {
            startMainActivity();
            finish();
        }
        canCloseAd = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back and home key events are consumed here rather than passed on.
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_HOME:
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
