package powerpanel.business.cloud.c;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reads text columns.
 */
public class c {
    /**
     * Returns the text of the named column in the current row, or null for SQL NULL.
     */
    public static String a(ResultSet rs, String column) throws SQLException {
        return rs.getString(column);
    }
}
