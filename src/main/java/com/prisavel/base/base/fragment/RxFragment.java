/*
 * Fragment counterpart of the same lifecycle pattern, publishing FragmentEvents through a
 * BehaviorSubject so bound streams complete at the matching event. Events are pushed after super
 * for attach, create, view creation, start and resume, and before super for pause, stop and the
 * destroy and detach steps. It also keeps the host activity as an AbsActivity in mContext, set in
 * onAttach and cleared in onDestroyView.
 */
package com.prisavel.base.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prisavel.base.base.activity.AbsActivity;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.FragmentEvent;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class RxFragment extends Fragment implements LifecycleProvider<FragmentEvent> {

    /**
     * Created at construction, so lifecycle() works even before onAttach and the null checks in
     * the callbacks below never fail.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    public AbsActivity<?> mContext;

    @Override
    @NonNull
    @CheckResult
    public Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the counterpart of the latest event, e.g. CREATE_VIEW ends at
        // DESTROY_VIEW and ATTACH ends at DETACH.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(FragmentEvent.ATTACH);
        // The host must be an AbsActivity subclass, otherwise this cast throws ClassCastException
        // during attach.
        mContext = (AbsActivity<?>) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CREATE_VIEW is sent here, after onCreateView has returned, so streams bound now end at
        // DESTROY_VIEW.
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(FragmentEvent.RESUME);
        }
    }

    @Override
    public void onPause() {
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // mContext is cleared with the view, not on detach, and is set again only in onAttach, so
        // a view recreated without a new attach sees null.
        mContext = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // DETACH is the final event; streams bound after ATTACH complete here.
        if (lifecycleSubject != null)
            lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }
}
