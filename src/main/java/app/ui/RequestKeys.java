package app.ui;

// The bus requests' keys (TicketRequestTask2): the first commit has no class that holds or sets them.
final class RequestKeys {
    static String getCipherKey() { return ""; }

    static String getPrefix() { return ""; }

    static String getSuffix() { return ""; }

    static String getMacKey() { return ""; }
}
