package cn.xng.library.net.type;

import android.os.Handler;
import android.os.Looper;

import cn.xng.library.net.HttpTask;
import cn.xng.library.net.bean.ErrorMessage;
import cn.xng.library.net.callbacks.NetCallback;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the maker's JSON request (not served): POSTs its parameters as a JSON object to its
 * URL on a background thread, reads the reply with Gson into the bean type that the subclass
 * names, and calls back on the main thread. An IO or HTTP error reaches onFailure.
 */
public abstract class JSONHttpTask<T> extends HttpTask {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "JSONHttpTask");
        thread.setDaemon(true);
        return thread;
    });

    private final String url;
    private final NetCallback<T> callback;
    private final Map<String, Object> params = new HashMap<>();

    public JSONHttpTask(String url, NetCallback<T> callback) {
        this.url = url;
        this.callback = callback;
    }

    protected void addParams(String key, Object value) {
        params.put(key, value);
    }

    public void runPost() {
        Handler main = new Handler(Looper.getMainLooper());
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        EXECUTOR.execute(() -> {
            try {
                T bean = post(type);
                main.post(() -> callback.onSuccess(bean));
            } catch (Exception e) {
                ErrorMessage message = new ErrorMessage(e.getMessage() != null ? e.getMessage() : e.toString());
                main.post(() -> callback.onFailure(this, message));
            }
        });
    }

    private T post(Type type) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new Gson().toJson(params).getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(in, type);
            }
        } finally {
            connection.disconnect();
        }
    }
}
