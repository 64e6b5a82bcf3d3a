package app.ui;

import com.brarador.seslib.networks.entities.ResponseEntity;

/** Nội dung lỗi server trả về. */
public final class ErrorResponse5 extends ResponseEntity<Object> {

}
