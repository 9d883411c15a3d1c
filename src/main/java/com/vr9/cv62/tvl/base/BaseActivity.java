/*
 * Activity base that fills in the base library's hooks and gives subclasses click debouncing,
 * press-scale feedback, batch click wiring, EventBus fan-out and top-inset sizing. getBaseLayout
 * and initBaseView forward to the subclass's getLayout and initView. initBaseView then adds a
 * listener that closes the activity on event type 1 unless it is the splash screen. The activity
 * registers with EventBus once, while listeners pile up in a list, and onDestroy unregisters it.
 * The inset height is cached under "screenTopH", the same preference key BaseFragment uses.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import app.common.util.event.MessageEvent;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.SplashActivity;

import g.b.a.a.n_2;
import g.f.a.h_2;
import g.l.a.b;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends BFYBaseActivity {

    /**
     * 【是否快速点击】
     */
    public static long lastClickTime;

    /**
     * Returns true when less than 500 ms separate now from the last accepted click, and moves
     * lastClickTime only on a false result. For example, after a click accepted at 1000, a tap at
     * 1300 is fast; a tap at 1600 passes and becomes the new reference.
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
     * 【button点击监听】
     *
     * @param clickViews    clickViews
     * @param clickListener clickListener
     */
    public void addClick(@IdRes int[] clickViews, final ClickListener clickListener) {
        // Each id must resolve in the current content view, because the lookup result is used
        // without a null check.
        for (Integer viewId : clickViews) {
            findViewById(viewId).setOnClickListener(clickListener::onClick);
        }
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
                // Returning false leaves the touch unconsumed, so the view's click listener still
                // fires.
                return false;
            }
        });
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
     * Listeners are called in the order they were added; duplicates are kept, and each one gets
     * every event.
     */
    public ArrayList<OnEventBusListener> onEventBusListeners = new ArrayList<>();

    /**
     * 【创建EventBus】
     *
     * @param onEventBusListener onEventBusListener
     */
    public void createEventBus(OnEventBusListener onEventBusListener) {
        // The check stops repeated calls from registering twice, but every call still appends its
        // listener.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        onEventBusListeners.add(onEventBusListener);
    }

    /**
     * 【发送EventBus 事件类型type】
     *
     * @param type type
     * @param obj  obj
     */
    public void postEventBus(int type, Object obj) {
        EventBus.getDefault().post(new MessageEvent(type, obj));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Runs on the main thread, as the subscription mode sets.
        for (int i = 0; i < onEventBusListeners.size(); i++) {
            onEventBusListeners.get(i).onMessageEvent(event);
        }
    }

    @Override
    public int getBaseLayout() {
        return getLayout();
    }

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        //不能滑动返回
        setSwipeBackEnable(false);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Subclass setup runs before the finish listener is added, so listeners registered in
        // initView are called ahead of it.
        initView(savedInstanceState);
        getSwipeBackLayout();
        h_2.b(getWindow());
        createEventBus(new OnEventBusListener() {
            @Override
            public void onMessageEvent(MessageEvent event) {
                // Posting type 1 closes every open activity built on this base except
                // SplashActivity.
                if (event.getType() == 1 && !(BaseActivity.this instanceof SplashActivity)) {
                    finish();
                }
            }
        });
    }

    @Override
    public void initAnylayerShow() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 【顶部安全区域高度】
     */
    public void setStatusHeight(View view) {
        // A positive cached height is applied directly. Zero means nothing usable is stored, so
        // the inset is queried again.
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = PreferenceUtil.getInt("screenTopH", 0);
            view.setLayoutParams(params);
        } else {
            b.b().a(this);
            b.b().a(this, cutoutResult -> {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // With a reported entry, its bottom is stored and applied: for a bottom of 80,
                // later calls reuse 80 without a query. Otherwise n_2.a(10) is stored and applied.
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

    public abstract void initView(Bundle savedInstanceState);

    @LayoutRes
    public abstract int getLayout();
}
