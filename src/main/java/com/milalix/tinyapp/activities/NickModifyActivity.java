/*
 * Lets the user edit the cached nickname and submit it to the user service. onCreate fills the
 * field from the cached user info. onButtonClick checks the length and sends the update off the
 * main thread. On a zero status it writes the new name into the cached user info and posts a
 * UserInfoModifiedEvent. Every outcome of a submit finishes the activity, and so does a touch
 * outside the operation container.
 */
package com.milalix.tinyapp.activities;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.ergedaquan.R;
import com.milalix.tinyapp.context.AppContext;
import com.milalix.tinyapp.events.UserInfoModifiedEvent;
import com.milalix.tinyapp.https.ApiManager;
import com.milalix.tinyapp.https.types.BaseResponseModel;
import com.milalix.tinyapp.widgets.AlertMessage;
import com.milalix.tinyapp.widgets.CustomToolbar;

import de.greenrobot.event.EventBus;

import rx.android.app.AppObservable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NickModifyActivity extends BaseActivity {

    @Bind(R.id.et_nick)
    EditText mEtNick;
    @Bind(R.id.ll_op_container)
    View mOperateContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nick_modify);
        ButterKnife.bind(this);
        mEtNick.setText(AppContext.getInstance().getUserInfo().getNickName());
        // Puts the cursor after the prefilled name.
        mEtNick.setSelection(mEtNick.getText().length());
    }

    @Override
    public CustomToolbar getToolbar() {
        return null;
    }

    @OnClick({R.id.bt_ok, R.id.bt_cancel})
    void onButtonClick(View view) {
        if (view.getId() == R.id.bt_ok) {
            // An empty field is rejected before any request is made.
            if (mEtNick.getText().length() <= 0) {
                AlertMessage.show(this, "宝贝姓名不能为空");
                return;
            } else if (mEtNick.getText().length() > 20) {
                AlertMessage.show(this, "宝贝姓名不能大于20个字符");
                // Over 20 characters, the text is cut to its first 20 and no request is sent. For
                // example, a 25-char name keeps chars 0 to 19, and the user must press OK again.
                mEtNick.setText(mEtNick.getText().subSequence(0, 20));
                mEtNick.setSelection(mEtNick.getText().length());
                return;
            }
            showLoadingDialog();
            // The container stays hidden for the rest of the screen's life, because every outcome
            // of the request finishes the activity.
            mOperateContainer.setVisibility(View.GONE);
            // The request runs on the io scheduler, and results come back on the main thread,
            // where views and dialogs are touched.
            AppObservable.bindActivity(this, ApiManager.getInstance().getUserService().updateUserNickName(
                    AppContext.getInstance().getUserInfo().getUserID(),
                    mEtNick.getText().toString()
            ))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<BaseResponseModel>() {
                        @Override
                        public void call(BaseResponseModel baseWrapperResponse) {
                            if (baseWrapperResponse.getStatus() == 0) {
                                AlertMessage.show(NickModifyActivity.this, "修改成功");
                                // The cached nickname is taken from the field's current text, not
                                // from the response.
                                AppContext.getInstance().getUserInfo().setNickName(mEtNick.getText().toString());
                                EventBus.getDefault().post(new UserInfoModifiedEvent());
                            } else {
                                AlertMessage.show(NickModifyActivity.this, "修改失败");
                            }
                            hideLoadingDialog();
                            finish();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            AlertMessage.show(NickModifyActivity.this, "网络似乎不通,请检查网络后重试");
                            hideLoadingDialog();
                            finish();
                        }
                    });
        } else {
            finish();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                float y = event.getRawY();
                int[] location = new int[2];
                mOperateContainer.getLocationOnScreen(location);
                // getRawY and getLocationOnScreen both use screen coordinates. For example, with
                // the container at y=800 and 300 tall, a down at y=900 keeps the screen open, but
                // a down at y=500 or y=1200 finishes it.
                if (y < location[1] || y > location[1] + mOperateContainer.getHeight()) {
                    finish();
                }
                break;
        }

        return super.onTouchEvent(event);
    }
}
