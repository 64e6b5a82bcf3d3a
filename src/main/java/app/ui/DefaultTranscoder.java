/*
 * An empty self-typed subclass of Glide's TransitionOptions. RequestContext keeps one shared
 * instance as its default transcoder.
 */
package app.ui;

public final class DefaultTranscoder<TranscodeType> extends com.bumptech.glide.TransitionOptions<DefaultTranscoder<TranscodeType>, TranscodeType> {
}
