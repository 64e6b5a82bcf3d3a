package app.ui;

public interface SessionApi {
    void initialize(int bufferSize);
    void release();
    void setDimensions(int width, int height);
    void setSamples(float[] samples);
    SessionApi copy();
    String getLabel();
    String describe();
}
