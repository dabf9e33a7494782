/*
 * Runs MainDataManager's update check on tap and reports a failure, or the absence of a newer
 * version, as toasts.
 */
package cn.garbevel.klsapp.me;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.garbevel.klsapp.R;
import cn.garbevel.klsapp.main.MainDataManager;
import cn.garbevel.klsapp.me.bean.AppUpdateBean;
import cn.xng.common.base.DataCallback;
import cn.xng.common.toast.ToastUtils;

/**
 * Settings: one row that checks for a newer version.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.tv_check_update).setOnClickListener(v -> MainDataManager.checkForUpdate(this, new DataCallback<AppUpdateBean>() {
            @Override
            public void onData(AppUpdateBean bean) {
                // A reply the server marks unsuccessful goes through onError, so both failure
                // paths show the same toast; when an upgrade is offered, this callback shows
                // nothing.
                if (!bean.isSuccess()) {
                    onError(bean.getMsg());
                } else if (bean.getData() == null || !bean.getData().isUpgrade()) {
                    ToastUtils.show("当前已是最新版本");
                }
            }

            @Override
            public void onError(String msg) {
                // String concatenation turns a null msg into the text null.
                ToastUtils.show("检查更新失败:" + msg);
            }
        }));
    }
}
