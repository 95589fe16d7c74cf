/*
 * Connects a game's channel-neutral adapter base to the UC game SDK. createMainActivity must run
 * first: it stores the activity, registers the event receiver and starts SDK initialisation. init
 * must supply the callback before any SDK event arrives, because the receiver reports into it. pay
 * and askQuit hand work to the SDK, whose results come back later through the receiver's annotated
 * methods, which post UI work to the main thread and notify the callback.
 */
package com.gartetra.channel.uc;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.unity3d.player.ChannelSDK.ChannelAdapterBase;
import com.unity3d.player.ChannelSDK.IChannelActionCallback;
import com.unity3d.player.ChannelSDK.PayState;
import com.unity3d.player.ChannelAds.PluginUtils;

import java.text.DecimalFormat;

public class UcAdapter extends ChannelAdapterBase {
    private Activity mainActivity;
    private IChannelActionCallback actionCallback;
    @Override
    public void createMainActivity(Activity act) {
        mainActivity = act;
        // receiver is a field set at construction, so it is non-null here, and registering before
        // initSdk lets it see events raised during initialisation.
        UCGameSdk.defaultSdk().registerSDKEventReceiver(receiver);
        ucSdkInit();
    }

    private void ucSdkInit() {
        ParamInfo gameParamInfo = new ParamInfo();
        // resource values are stored encrypted
        String appId = mainActivity.getString(R.string.app_id);
        // Integer.parseInt throws NumberFormatException if the decrypted text is not a plain
        // integer, and that exception leaves createMainActivity.
        gameParamInfo.setGameId(Integer.parseInt(PluginUtils.aesDecrypt(mainActivity,appId)));
        gameParamInfo.setOrientation(UCOrientation.PORTRAIT);
        SDKParams sdkParams = new SDKParams();
        sdkParams.put("gameParams", gameParamInfo);
        try {
            // A missing-activity failure is only printed, so no callback learns that
            // initialisation did not happen.
            UCGameSdk.defaultSdk().initSdk(mainActivity, sdkParams);
        } catch (AliLackActivityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init(IChannelActionCallback callback) {
        actionCallback = callback;
    }

    @Override
    public void login() {
        // Reports success at once without calling the SDK.
        actionCallback.onLogin(true);
    }

    @Override
    public void pay(String orderId, String goodsName, String goodsDes, String goodsId, int amount) {
        // amount is in fen, the SDK expects yuan
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        // Example: 1999 becomes "19.99", 500 becomes "5" because the pattern drops trailing zeros,
        // and 5 becomes "0.05".
        String amountCNY = decimalFormat.format((double)amount/100);
        String payGameId = mainActivity.getString(R.string.pay_id);
        payGameId = PluginUtils.aesDecrypt(mainActivity,payGameId);
        // The decrypted pay id becomes the gameid query parameter of the server notification
        // address.
        String strNotifyUrl = String.format("http://pay.example/pay/notify/uc/?gameid=%s",payGameId);
        SDKParams sdkParams = new SDKParams();
        sdkParams.put("app_name", mainActivity.getString(R.string.app_name));
        sdkParams.put("product_name", goodsName);
        sdkParams.put("order_amount", amountCNY);
        sdkParams.put("notify_url", strNotifyUrl);
        sdkParams.put("cp_order_id", orderId);
        try {
            // Any failure here is only logged, so no pay result reaches the callback for this
            // order.
            UCGameSdk.defaultSdk().pay(mainActivity, sdkParams);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Unity", "charge failed - Exception: " + e.toString() + "\n");
        }
    }

    @Override
    public void askQuit() {
        mainActivity.runOnUiThread(() -> {
            try{
                // If exit throws, onExit is called directly so the game still gets its exit
                // signal.
                UCGameSdk.defaultSdk().exit(mainActivity, null);
            }catch(Exception e){
                e.printStackTrace();
                actionCallback.onExit();
            }
        });
    }

    @Override
    public void destroyActivity() {
        // Pairs with the registration in createMainActivity so the SDK stops delivering events to
        // this activity's receiver.
        UCGameSdk.defaultSdk().unregisterSDKEventReceiver(receiver);
    }

    /**
     * Handlers are matched to SDK events by their Subscribe event code rather than by method name.
     */
    private SDKEventReceiver receiver = new SDKEventReceiver() {
        @Subscribe(event = 15)
        private void onExit(String data) {
            Log.d("Unity", "ON_EXIT_SUCC");
            actionCallback.onExit();
        }

        @Subscribe(event = 1)
        private void onInitSucc() {
            mainActivity.runOnUiThread(new Runnable() {
                public void run() {
                    Log.i("Unity", ">> 初始化成功");
                }
            });
        }

        @Subscribe(event = 2)
        private void onInitFailed(String reason) {
            mainActivity.runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(mainActivity, ">> 初始化失败", Toast.LENGTH_LONG).show();
                }
            });
        }

        @Subscribe(event = 7)
        private void onPaySucc(final Bundle data) {
            mainActivity.runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(mainActivity, ">> 支付成功", Toast.LENGTH_LONG).show();
                    String sdata = data.getString("response");
                    Log.d("Unity", "此处为支付成功回调: callback data = " + sdata);
                    // The callback receives the ordinal of PayState, so it depends on that enum's
                    // order.
                    actionCallback.onPayComplete(PayState.Success.ordinal());
                }
            });
            // This runs on the calling thread and may finish before the posted runnable reads
            // data.
            data.putString("result", "00");
            Log.d("Unity", "pay succ" + data);
        }

        @Subscribe(event = 8)
        private void onPayFail(String reason) {
            mainActivity.runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(mainActivity, ">> 支付失败", Toast.LENGTH_LONG).show();
                    actionCallback.onPayComplete(PayState.Failed.ordinal());
                }
            });
            Log.d("Unity", "pay exit");
        }

    };
}
