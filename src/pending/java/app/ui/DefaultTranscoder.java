package app.ui;

public final class DefaultTranscoder<TranscodeType> extends BaseTranscoder<DefaultTranscoder<TranscodeType>, TranscodeType> {
}
