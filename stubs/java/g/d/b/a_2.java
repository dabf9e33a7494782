package g.d.b;

import com.lzy.okgo.request.GetRequest;

import g.d.b.d.b_2;

/**
 * Stand-in for the download library's task factory (not served).
 */
public class a_2 {

    public static b_2 a(String tag, GetRequest<?> request) {
        return new b_2(request);
    }
}
