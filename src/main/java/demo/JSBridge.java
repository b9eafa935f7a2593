package demo;

import android.app.Activity;

public class JSBridge {

    /** The main activity, once it is created. */
    public static Activity mMainActivity;
}
