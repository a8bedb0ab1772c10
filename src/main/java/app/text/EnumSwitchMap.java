/*
 * Keeps a table of 37 int codes that other code reads by index; the static block fills it once at
 * class load, and the class declares only static members, so its data needs no instance.
 */
package app.text;

public abstract class EnumSwitchMap {
    /**
     * Slot i holds i + 1, so slot 0 reads 1 and slot 36 reads 37; the reference is final but the
     * slots stay writable.
     */
    public static final int[] switchCodes = new int[37];
    
    static {
        switchCodes[0] = 1;
        switchCodes[1] = 2;
        switchCodes[2] = 3;
        switchCodes[3] = 4;
        switchCodes[4] = 5;
        switchCodes[5] = 6;
        switchCodes[6] = 7;
        switchCodes[7] = 8;
        switchCodes[8] = 9;
        switchCodes[9] = 10;
        switchCodes[10] = 11;
        switchCodes[11] = 12;
        switchCodes[12] = 13;
        switchCodes[13] = 14;
        switchCodes[14] = 15;
        switchCodes[15] = 16;
        switchCodes[16] = 17;
        switchCodes[17] = 18;
        switchCodes[18] = 19;
        switchCodes[19] = 20;
        switchCodes[20] = 21;
        switchCodes[21] = 22;
        switchCodes[22] = 23;
        switchCodes[23] = 24;
        switchCodes[24] = 25;
        switchCodes[25] = 26;
        switchCodes[26] = 27;
        switchCodes[27] = 28;
        switchCodes[28] = 29;
        switchCodes[29] = 30;
        switchCodes[30] = 31;
        switchCodes[31] = 32;
        switchCodes[32] = 33;
        switchCodes[33] = 34;
        switchCodes[34] = 35;
        switchCodes[35] = 36;
        switchCodes[36] = 37;
    }
}
