package cn.xngapp.lib.collect;

/**
 * Stand-in for the maker's collection settings (not served).
 */
public class CollectConfig {

    public static String isNewUser = "false";
}
