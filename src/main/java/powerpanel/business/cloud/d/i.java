package powerpanel.business.cloud.d;

/**
 * The log: every line goes to standard output.
 */
public class i {
    public static void println(String message) {
        System.out.println(message);
    }

    /**
     * Prints the message behind its level: 2 for the SQL trace, 4 for failures.
     */
    public static void println(int level, String message) {
        System.out.println("[" + level + "] " + message);
    }
}
