package demo;

import android.app.Activity;
import android.os.Bundle;

/** The launcher activity: the activity that UmengUtil's polling runs on. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSBridge.mMainActivity = this;
    }

    @Override
    protected void onDestroy() {
        UmengUtil.onDestroy(this);
        super.onDestroy();
    }
}
