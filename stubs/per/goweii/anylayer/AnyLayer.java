// Stand-in for per.goweii.anylayer.AnyLayer (AnyLayer 2.x), which no registry here serves: a dialog
// layer laid over the activity's content, on a background colour.
package per.goweii.anylayer;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AnyLayer {
    private final Activity activity;
    private final FrameLayout layer;
    private int contentViewId;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnClickKeyBack = true;
    private LayerManager.IDataBinder dataBinder;
    private final SparseArray<LayerManager.OnLayerClickListener> clickListeners = new SparseArray<>();

    private AnyLayer(Context context) {
        activity = (Activity) context;
        layer = new FrameLayout(context);
    }

    public static AnyLayer with(Context context) {
        return new AnyLayer(context);
    }

    public AnyLayer contentView(int layoutId) {
        contentViewId = layoutId;
        return this;
    }

    public AnyLayer backgroundColorInt(int color) {
        layer.setBackgroundColor(color);
        return this;
    }

    public AnyLayer cancelableOnTouchOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    public AnyLayer cancelableOnClickKeyBack(boolean cancelable) {
        cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public AnyLayer bindData(LayerManager.IDataBinder binder) {
        dataBinder = binder;
        return this;
    }

    public AnyLayer onClickToDismiss(int viewId) {
        return onClick(viewId, (anyLayer, view) -> dismiss());
    }

    public AnyLayer onClick(int viewId, LayerManager.OnLayerClickListener listener) {
        clickListeners.put(viewId, listener);
        return this;
    }

    /**
     * Adds the layer at once, without the entry animation that AnyLayer plays by default.
     */
    public void show() {
        View content = LayoutInflater.from(activity).inflate(contentViewId, layer, false);
        layer.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        for (int i = 0; i < clickListeners.size(); i++) {
            LayerManager.OnLayerClickListener listener = clickListeners.valueAt(i);
            content.findViewById(clickListeners.keyAt(i)).setOnClickListener(v -> listener.onClick(this, v));
        }
        // The layer takes every touch outside the content, so nothing under it reacts.
        layer.setOnClickListener(v -> {
            if (cancelableOnTouchOutside) dismiss();
        });
        layer.setFocusableInTouchMode(true);
        // Back is taken too, and closes the layer only where that is allowed.
        layer.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (cancelableOnClickKeyBack && event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        });
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(layer,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layer.requestFocus();
        if (dataBinder != null) {
            dataBinder.bind(this);
        }
    }

    public boolean isShow() {
        return layer.getParent() != null;
    }

    /**
     * Removes the layer at once, without the exit animation that AnyLayer plays by default.
     */
    public void dismiss() {
        if (isShow()) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
    }
}
