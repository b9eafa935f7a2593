/*
 * Initialises Umeng analytics once and gets a device id used to register and log in through
 * LaiwanAPI. init stores the context, configures Umeng, then starts registAndLogin, which polls
 * every two seconds until an id is saved through StorageUtils, registers it the first time, and
 * logs in when polling ends. After thirty seconds, if Umeng still gives no UMID, getUMIDString
 * switches to the OAID source.
 */
package demo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class UmengUtil {

    static SharedPreferences sharedPreferences;
    public static String openIdKey = "openId";

    /**
     * Lazily opens the private "userInfo" preferences. context is only set by init, so a call made
     * earlier throws, the exception is caught, and null is returned.
     */
    public static SharedPreferences getSharedPreferences() {
        try {
            if (sharedPreferences == null)
                sharedPreferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sharedPreferences;
    }

    public static void registAndLogin(String openIdKey) {
        // Polling stops only when takeWhile sees a saved id. Merging with the six-second timer
        // delays completion, so login runs at the later of those two moments.
        Observable.interval(2, TimeUnit.SECONDS)
            .doOnNext(l -> {
                if (JSBridge.mMainActivity == null) {
                    return;
                }
                JSBridge.mMainActivity.runOnUiThread(() -> {
                    // Registration runs only while no id is saved, so once an id is stored the
                    // later ticks do nothing.
                    if (StorageUtils.get(UmengUtil.openIdKey).equals("")) {
                        String openid = getUMIDString();
                        Log.e(TAG, "openid:" + openid);
                        if (!openid.equals("")) {
                            StorageUtils.save(UmengUtil.openIdKey, openid);
                            Log.e(TAG, "regist:" + StorageUtils.get(UmengUtil.openIdKey));
                            StorageUtils.save("regist", "ok");
                            try {
                                LaiwanAPI.register(openid);
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                });
            })
            .takeWhile(aLong -> StorageUtils.get(UmengUtil.openIdKey).equals(""))
            .mergeWith(Observable.timer(6, TimeUnit.SECONDS))
            .doOnComplete(() -> LaiwanAPI.login(StorageUtils.get(UmengUtil.openIdKey)))
            .subscribe();
    }

    private static boolean isInit = false;
    private static Context context;
    private static boolean useOaid;

    public static String getUMIDString() {
        if (useOaid)
            return ShootApplication.getOaid();

        String umidString = UMConfigure.getUMIDString(JSBridge.mMainActivity);

        // A null UMID becomes an empty string, so callers can use equals without checking for
        // null.
        if (umidString != null) {
            return umidString;
        }

        return "";
    }

    public static void init(Application application) {
        // isInit is set only at the end of init, so a second call after setup returns at once.
        if (isInit) {
            return;
        }
        context = application;
        UMConfigure.setLogEnabled(true);
        String channel = GameParamsConst.getUmChannel();
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", "ndskqa-" + channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // 选用AUTO页面采集模式
        Log.e(TAG, "手机信息:" + Build.MODEL + "  DEVICE:" + Build.DEVICE + " BRAND:" + Build.BRAND + " RELEASE:" + Build.VERSION.RELEASE + "来玩渠道:" + channel);
        registAndLogin("");

        // If there is still no UMID thirty seconds after init, getUMIDString uses the OAID from
        // then on, including in the polling loop.
        Observable.timer(30, TimeUnit.SECONDS)
            .subscribe(aLong -> {
                if (getUMIDString() == null || getUMIDString().equals("")) {
                    useOaid = true;
                    Log.e(TAG, "getOaid:" + ShootApplication.getOaid());
                }
            });
        isInit = true;
    }

    public static void onDestroy(Activity mActivity) {
        MobclickAgent.onKillProcess(mActivity);
    }


    public final static String TAG = "MyNative";
}
