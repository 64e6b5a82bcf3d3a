/*
 * Generic callback that receives one value of type Param.
 */
package app.ui;

public interface ValueCallback3<Param> {
    void onValue(Param t);
}
