/*
 * Binds the ResponseEntity data slot to DataFeeChangeFlight; adds nothing.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.DataFeeChangeFlight;

public class GetFeeResult extends ResponseEntity<DataFeeChangeFlight> {

}
