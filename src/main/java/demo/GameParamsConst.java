package demo;

public class GameParamsConst {

    /** The channel that the app is released on, reported to Umeng. */
    public static String getUmChannel() {
        return "laiwan";
    }
}
