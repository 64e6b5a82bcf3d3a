/*
 * Pairs an amount string with a currency string and renders them together as text. The
 * one-argument constructor and getText take fixed strings from decodeString, while the
 * two-argument constructor uses the currency it is given. Each accessor also advances the static
 * counters sequenceIndex and sequenceState, which all instances share. So the branch taken inside
 * one call depends on earlier calls on any instance.
 */
package com.brarador.vexerelib.Entity;

import app.ui.AppUtils4;

public class MoneyEntity {
    private String value;
    private String ccy;

    /**
     * The currency comes from decodeString over a fixed one-byte input, and intern() returns the
     * pooled copy of that string.
     */
    public MoneyEntity(String value) {
        this.value = value;
        this.ccy=decodeString(127,null,null,new byte[]{-127}).intern();
    }
    /**
     * These static settings choose the branch of decodeString, and while useSimpleDecode is true
     * only its first branch runs.
     */
    private static boolean useSimpleDecode=true;
    private static int decodeOffset=41;
    private static char[] decodeTable=new char[]{'\u013a','I'};
    private static int sequenceIndex=1;
    /**
     * sequenceState starts at 0 and sequenceIndex at 1. Each update sets one of them to an offset
     * of the other modulo 128, so both stay within 0..127.
     */
    private static int sequenceState;
    private static boolean useIndexedDecode=true;

    public MoneyEntity(String value, String ccy) {
        this.value = value;
        this.ccy = ccy;
    }

    public String getValue() {
        // For example, with sequenceIndex at 1, i is 82 and sequenceState becomes 82, and since 82
        // is even the stored value is returned as is.
        int i=sequenceIndex+81;
        sequenceState=i%128;
        String str=this.value;
        if (i%2!=0) {
            Object obj=null;
            obj.hashCode();
        }
        int i2=sequenceIndex+111;
        sequenceState=i2%128;
        int i3=i2%2;
        return str;
    }

    public void setValue(String value) {
        int i=sequenceState+39;
        sequenceIndex=i%128;
        if (i%2==0) {
            this.value = value;
            int i1=92/0;
        } else {
            this.value = value;
        }
        int i2=sequenceState+27;
        sequenceIndex=i2%128;
        if (i2%2==0) {
            Object obj=null;
            obj.hashCode();
        }
    }

    public String getCcy() {
        sequenceIndex=(sequenceState+103)%128;
        if (sequenceIndex%2==0) {
            String str=ccy;
            try {
                int i=88/0;
            } catch (Throwable th) {

                throw th;
            }
        }
        return this.ccy;
    }

    public void setCcy(String ccy) {
        sequenceState=(sequenceIndex+11)%128;
        if (sequenceState%2!=0) {
            this.ccy = ccy;
            Object[] objArr=null;
            int length=objArr.length;
        } else {
            this.ccy = ccy;
        }
        sequenceState=(sequenceIndex+13)%128;
        int i=sequenceState%2;
    }

    public String getText() {
        // Joins formatAmount of the value, a fixed string from decodeString and the currency. Both
        // pieces are read through the getters, so the shared counters advance here too.
        String str=AppUtils4.formatAmount(getValue())+decodeString(127,null,null,new byte[]{-126}).intern()+getCcy();
        sequenceIndex=(sequenceState+61)%128;
        if (sequenceIndex%2==0) {
            Object obj=null;
            obj.hashCode();
        }
        return str;
    }

    /**
     * With useSimpleDecode set, this walks byteIndices from last to first, so output position i
     * comes from input position length-1-i. Each byte plus base indexes decodeTable, and
     * decodeOffset is subtracted from the char found. The other two branches read intIndices or
     * charIndices and are not reached while useSimpleDecode stays true.
     */
    private static String decodeString(int base, char[] charIndices, int[] intIndices, byte[] byteIndices) {
        char[] table=decodeTable;
        int offset=decodeOffset;
        int i=0;
        if (useSimpleDecode) {
            int length=byteIndices.length;
            char[] result=new char[length];
            for (; i<length; i++) {
                result[i]=(char) (table[byteIndices[length-1-i]+base]-offset);
            }
            return new String(result);
        }
        if (!useIndexedDecode) {
            int length=intIndices.length;
            char[] result=new char[length];
            int step=sequenceIndex+25;
            sequenceState=step%128;
            int k=0;
            while (k<length) {
                int next=sequenceState+35;
                sequenceIndex=next%128;
                if (next%2==0) {
                    result[k]=(char) (table[intIndices[(length>>1)+k]%base]/offset);
                    k+=2;
                    continue;
                }
                result[k]=(char) (table[intIndices[length-1-k]-base]-offset);
                k++;
            }
            return new String(result);
        }
        int step=sequenceIndex+73;
        sequenceState=step%128;
        int length=charIndices.length;
        char[] result=new char[length];
        if (step%2!=0) {
            i=1;
        }
        for (; i<length; i++) {
            result[i]=(char) (table[charIndices[length-1-i]-base]-offset);
        }
        return new String(result);
    }
}
