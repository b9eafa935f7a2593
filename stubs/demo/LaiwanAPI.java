/*
 * Stand-in for the platform's sign-in service, which can't be had here. It keeps the registered
 * ids in memory, refuses an id registered before, and logs in only a registered id.
 */
package demo;

import java.util.HashSet;
import java.util.Set;

public class LaiwanAPI {

    static final Set<String> registered = new HashSet<>();
    /** The id logged in, null until a login succeeds. */
    static volatile String loggedIn;

    public static synchronized void register(String openid) {
        if (!registered.add(openid))
            throw new IllegalStateException("already registered: " + openid);
    }

    public static synchronized void login(String openid) {
        if (registered.contains(openid))
            loggedIn = openid;
    }
}
