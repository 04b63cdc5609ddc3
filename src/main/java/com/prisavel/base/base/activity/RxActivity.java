/*
 * Base activity that publishes its lifecycle as RxLifecycle ActivityEvents through a
 * BehaviorSubject, so streams composed with bindToLifecycle or bindUntilEvent complete at the
 * matching event. Events are pushed after super for create, start and resume, and before super for
 * pause, stop and destroy, so subscribers are torn down while the activity is still in its prior
 * state. It also manages one lazily created, reusable loading dialog and keeps the Resources font
 * scale at the default.
 */
package com.prisavel.base.base.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.prisavel.base.ui.widget.LoadingDialog;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class RxActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {
    protected LoadingDialog mLoadingDialog;

    private BehaviorSubject<ActivityEvent> lifecycleSubject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subject only exists from here on, so lifecycle() or the bind methods called before
        // onCreate would hit null; BehaviorSubject replays the latest event to new subscribers,
        // which is how a late binder learns the current state.
        lifecycleSubject = BehaviorSubject.create();
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    public void show() {
        show("");
    }

    /**
     * The dialog is built once and reused; if it is already showing, the call does nothing and the
     * new text is not applied.
     */
    public void show(String text) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.setContent(text).setBgColor();
            mLoadingDialog.show();
        }
    }

    public void dismissDialog() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    @NonNull
    @Override
    public Observable<ActivityEvent> lifecycle() {
        // hide() hands out a plain Observable so callers cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the counterpart of the latest event, e.g. subscribing after RESUME
        // completes at PAUSE, and after CREATE completes at DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Calling getResources() here resets the shared Resources configuration whenever the
        // system font scale is not 1, so user font size settings do not enlarge the app's text.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res.getConfiguration().fontScale != 1) {//非默认值
            // setToDefaults replaces every field, not only fontScale; e.g. with a system scale of
            // 1.3 the updated configuration has fontScale 1.
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }
}
