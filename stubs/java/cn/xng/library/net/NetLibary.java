package cn.xng.library.net;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's network library (not served): keeps the sign hosts it is given.
 */
public class NetLibary {

    private static final NetLibary INSTANCE = new NetLibary();

    private List<String> signHost = new ArrayList<>();

    public static NetLibary getInstance() {
        return INSTANCE;
    }

    public void setSignHost(List<String> signHost) {
        this.signHost = signHost;
    }

    public List<String> getSignHost() {
        return signHost;
    }
}
