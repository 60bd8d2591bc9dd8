// Stand-in for the map SDK core's engine settings (the SDK itself is not served): the app key the
// map requests carry and whether it has been checked.
package core;

public final class MapEngine {
    public static boolean useAppKey = true;
    public static boolean useBizAppId = false;
    public static String appKey = "";
    public static boolean authenticated = false;

    private MapEngine() {
    }
}
