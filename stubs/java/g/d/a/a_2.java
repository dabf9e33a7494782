package g.d.a;

import com.lzy.okgo.request.GetRequest;

/**
 * Stand-in for the download library's request factory (not served).
 */
public class a_2 {

    public static <T> GetRequest<T> a(String url) {
        return new GetRequest<>(url);
    }
}
