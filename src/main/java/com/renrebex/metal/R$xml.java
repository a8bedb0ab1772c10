/*
 * Holds ids for XML resources; Resources.getXml with one opens it as a parser.
 */
package com.renrebex.metal;

public final class R$xml {
    public static int backup_rules = 2132017152;
    public static int data_extraction_rules = 2132017154;
    public static int file_paths = 2132017156;
    public static int network_security_config = 2132017158;

    /**
     * Private so no instance is ever created.
     */
    private R$xml() {
    }
}
