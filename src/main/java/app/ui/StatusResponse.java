package app.ui;

import com.brarador.seslib.networks.entities.ResponseEntity;

/** The envelope PinnedCacheInterceptor reads from a decrypted body to tell success (ResponseEntity.isSuccess). */
final class StatusResponse extends ResponseEntity<Object> {
}
