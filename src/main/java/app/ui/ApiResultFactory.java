/*
 * Fluent builder for ApiResult. Each setter stores one field and returns the same builder so calls
 * chain. build copies the current values into a new ApiResult; a field never set stays null or 0.
 */
package app.ui;

/** Builds an ApiResult. */
public final class ApiResultFactory {
    public static final class Builder {
        private String payload;
        private long metadata;
        private long status;

        public Builder setPayload(String payload) {
            this.payload = payload;
            return this;
        }

        public Builder setMetadata(long metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder setStatus(long status) {
            this.status = status;
            return this;
        }

        public ApiResult build() {
            return new ApiResult(payload, metadata, status);
        }
    }
}
