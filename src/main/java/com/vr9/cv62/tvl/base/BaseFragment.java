/*
 * Fragment base that mirrors BaseActivity: initBaseView forwards to finishCreateView, and
 * onCreateView inflates getLayoutId without attaching it to the container. It offers the same
 * helpers for debouncing, press scaling, click wiring, EventBus and the top inset. Unlike the
 * activity, it keeps a single EventBus listener, and its postEventBus is static. It unregisters in
 * onDestroy, not in onDestroyView, and it shares the "screenTopH" cache with BaseActivity, so
 * whichever measures first fills it for both.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.common.util.event.MessageEvent;

import com.bafenyi.zh.bafenyilib.base.BFYBaseFragment;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

import g.b.a.a.n_2;
import g.l.a.b;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends BFYBaseFragment {

    /**
     * 【是否快速点击】
     */
    public static long lastClickTime;

    /**
     * Uses the same 500 ms rule as BaseActivity; only a false result updates lastClickTime.
     */
    public static synchronized boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        if (Math.abs(timeD) < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /**
     * 【button点击监听】
     */
    public interface ClickListener {
        void onClick(View view);
    }

    /**
     * 【添加View在点击时的缩放动画】
     *
     * @param view view
     */
    public void addScaleTouch(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                        break;
                }
                // Returning false lets the click listener run after the touch.
                return false;
            }
        });
    }

    /**
     * 【button点击监听】
     *
     * @param clickViews    clickViews
     * @param clickListener clickListener
     */
    public void addClick(@IdRes int[] clickViews, final BaseFragment.ClickListener clickListener) {
        for (Integer viewId : clickViews) {
            // Looks ids up in the whole activity hierarchy, not just this fragment's view, so the
            // views must already be attached to the activity.
            requireActivity().findViewById(viewId).setOnClickListener(clickListener::onClick);
        }
    }

    /**
     * EventBus消息监听
     */
    public interface OnEventBusListener {
        /**
         * 处理EventBus消息
         *
         * @param event 消息内容
         */
        void onMessageEvent(MessageEvent event);
    }

    /**
     * Set only by the call that first registers this fragment with EventBus.
     */
    public OnEventBusListener onEventBusListener;

    /**
     * 【创建EventBus】
     *
     * @param onEventBusListener onEventBusListener
     */
    public void createEventBus(OnEventBusListener onEventBusListener) {
        // Registration and assignment happen together, so a later call made while registered keeps
        // the first listener.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            this.onEventBusListener = onEventBusListener;
        }
    }

    /**
     * 【发送EventBus】
     *
     * @param type type
     * @param obj  obj
     */
    public static void postEventBus(int type, Object obj) {
        EventBus.getDefault().post(new MessageEvent(type, obj));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Each delivered event goes to the one stored listener, on the main thread.
        onEventBusListener.onMessageEvent(event);
    }

    @Override
    public int getBaseLayoutId() {
        return getLayoutId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        finishCreateView(savedInstanceState);
    }

    /**
     * 【顶部安全区域高度】
     */
    public void setStatusHeight(View view) {
        // Same cache-or-query logic as BaseActivity.setStatusHeight, but the query uses the host
        // activity.
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = PreferenceUtil.getInt("screenTopH", 0);
            view.setLayoutParams(params);
        } else {
            b.b().a(requireActivity());
            b.b().a(requireActivity(), cutoutResult -> {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (cutoutResult.a && cutoutResult.b.size() > 0) {
                    PreferenceUtil.put("screenTopH", cutoutResult.b.get(0).bottom);
                    params.height = cutoutResult.b.get(0).bottom;
                } else {
                    PreferenceUtil.put("screenTopH", n_2.a(10));
                    params.height = n_2.a(10);
                }
                view.setLayoutParams(params);
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts until the fragment itself is destroyed, so events still arrive after
        // only its view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public abstract void finishCreateView(Bundle savedInstanceState);

    @LayoutRes
    public abstract int getLayoutId();
}
