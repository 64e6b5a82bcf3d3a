/*
 * Holds a list of transaction types, each a code and name pair.
 */
package com.brarador.agribank3g.entity;

import java.util.ArrayList;

public class TransactionTypeEntities extends Entity{
	
	public ArrayList<TransactionTypeEntity> TranxType;

	/**
	 * A non-static inner class, so creating one with new needs an enclosing instance, as in
	 * outer.new TransactionTypeEntity(code, name).
	 */
	public class TransactionTypeEntity {
		
		public String TxnCode;
		public String TxnName;
		
		public TransactionTypeEntity(String TxnCode, String TxnName) {
			this.TxnCode = TxnCode;
			this.TxnName = TxnName;
		}
	}
}
