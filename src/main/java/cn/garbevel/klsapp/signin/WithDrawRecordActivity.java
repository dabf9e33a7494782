/*
 * Shows the withdrawal history: it sets up an empty list, sends withdraw/detail once in onCreate,
 * and fills the adapter when the reply succeeds.
 */
package cn.garbevel.klsapp.signin;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garbevel.klsapp.R;
import cn.garbevel.klsapp.discover.bean.WithDrawDetailBean;
import cn.garbevel.klsapp.net.request.WithDrawDetailRequest;
import cn.garbevel.klsapp.signin.adapter.ThawGoldAdapter;
import cn.xng.common.toast.ToastUtils;
import cn.xng.library.net.HttpTask;
import cn.xng.library.net.bean.ErrorMessage;
import cn.xng.library.net.callbacks.NetCallback;

/**
 * Lists the user's withdrawals.
 */
public class WithDrawRecordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_record);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ThawGoldAdapter adapter = new ThawGoldAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the request, so the list shows empty until onSuccess
        // calls setItems.
        recyclerView.setAdapter(adapter);
        new WithDrawDetailRequest(new NetCallback<WithDrawDetailBean>() {
            @Override
            public void onSuccess(WithDrawDetailBean bean) {
                if (bean.isSuccess()) {
                    // A successful reply with no list gives an empty screen, since setItems treats
                    // null as empty.
                    adapter.setItems(bean.getData());
                } else {
                    // Server-side refusals and network failures both end in a toast; the list
                    // stays empty and nothing retries.
                    ToastUtils.show(bean.getMsg());
                }
            }

            @Override
            public void onFailure(HttpTask task, ErrorMessage message) {
                ToastUtils.show(message.getMessage());
            }
        }).runPost();
    }
}
