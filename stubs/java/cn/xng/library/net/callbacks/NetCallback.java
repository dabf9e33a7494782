package cn.xng.library.net.callbacks;

import cn.xng.library.net.HttpTask;
import cn.xng.library.net.bean.ErrorMessage;

/**
 * Stand-in for the maker's network callback (not served). Both methods run on the main thread.
 */
public interface NetCallback<T> {

    void onSuccess(T bean);

    void onFailure(HttpTask task, ErrorMessage message);
}
