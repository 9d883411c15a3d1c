// Stand-in for a third-party switch-button interface that reaches the code only under this
// obfuscated name.
package g.k.a.a;

public interface c_2 {

    /** Sets the state; calls back only when notify is true. */
    void a(boolean checked, boolean anim, boolean notify);

    interface a {
        void a(boolean checked, c_2 button);
    }
}
