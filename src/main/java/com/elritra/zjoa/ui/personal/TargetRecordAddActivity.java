/*
 * onCreate reads the target id once into tid and wires up the back and confirm buttons. Confirm
 * checks the amount and then calls submit. submit sends tid, the amount and the remark on the io
 * scheduler and handles the reply on the main thread. On success it sets the result code and
 * closes the screen.
 */
package com.elritra.zjoa.ui.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.elritra.zjoa.R;
import com.elritra.zjoa.base.BaseActivity;
import com.elritra.zjoa.databinding.ActivityTargetRecordAddBinding;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.PerfectClickListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 新增目标达成: reports progress on the target whose id the caller passes as "id", and answers result code 22 so
 * TargetRecordActivity reloads its records.
 */
public class TargetRecordAddActivity extends BaseActivity<ActivityTargetRecordAddBinding> {
    private String tid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_target_record_add);
        showContentView();
        setTitle("新增目标达成");
        // Null if the caller leaves out the extra; it is passed to doSubmitRecord unchanged.
        tid = getIntent().getStringExtra("id");
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // PerfectClickListener drops a second tap that comes within a second, so a double tap does
        // not post twice.
        bindingView.tvSure.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String accomplish = bindingView.edAccomplish.getText().toString().trim();
                // Only the amount is required; the remark may be empty.
                if (TextUtils.isEmpty(accomplish)) {
                    Toast.makeText(TargetRecordAddActivity.this, "请输入完成量", Toast.LENGTH_LONG).show();
                    return;
                }
                // Both values are trimmed, so an amount of only spaces is rejected above.
                submit(accomplish, bindingView.edRemark1.getText().toString().trim());
            }
        });
    }

    private void submit(String accomplish, String remark1) {
        // The progress dialog stays up until onNext dismisses it.
        showDialog("提交中...");
        HttpClient.Builder.getZJOAServer().doSubmitRecord(tid, accomplish, remark1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<Object>(this) {
                    @Override
                    public void onNext(HttpResponse<Object> response) {
                        // Dismissed first, whatever the status turns out to be.
                        dismissDialog();
                        // A refusal is shown by onFailure.
                        if (response.getStatus() == 1) {
                            Toast.makeText(TargetRecordAddActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                        }
                        // Called after the toast, so the message is already showing before the
                        // response reaches BaseObserverHttp.
                        super.onNext(response);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // setResult comes before finish so the code is delivered when the screen
                        // closes.
                        setResult(22);
                        finish();
                    }
                });
    }
}
