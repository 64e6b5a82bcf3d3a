package app.ui;

import java.io.IOException;

public final class CertificatePinningException extends IOException {
}
