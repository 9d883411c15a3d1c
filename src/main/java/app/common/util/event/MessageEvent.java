/*
 * Carries one bus message: an int type that receivers branch on and an optional object, both fixed
 * at construction.
 */
package app.common.util.event;

/**
 * 【EventBus消息】 type tells the listeners what happened; obj carries what goes with it.
 */
public class MessageEvent {
    public final int type;
    public final Object obj;

    public MessageEvent(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    public int getType() {
        return type;
    }
}
