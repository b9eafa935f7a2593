package demo;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

/** The app: starts Umeng through UmengUtil and keeps the OAID that Umeng hands back. */
public class ShootApplication extends Application {

    static String oaid = "";

    @Override
    public void onCreate() {
        super.onCreate();
        UmengUtil.init(this);
        UMConfigure.getOaid(this, id -> {
            if (id != null)
                oaid = id;
        });
    }

    /** The OAID from Umeng, or "" until it has handed one back. */
    public static String getOaid() {
        return oaid;
    }
}
