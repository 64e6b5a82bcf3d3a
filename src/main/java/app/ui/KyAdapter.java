/*
 * Plain holder of three strings plus rawBody; rawBody is transient, so Gson and Java serialization
 * skip it.
 */
package app.ui;

public class KyAdapter {
    public String value;
    public String message;
    public String requestId;
    public transient String rawBody;
}
