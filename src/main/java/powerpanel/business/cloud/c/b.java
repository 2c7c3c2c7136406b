package powerpanel.business.cloud.c;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Connections to the same database as a, for the message tables whose SQL names a column FROM
 * unquoted: H2 reads FROM there as a column name, not as a keyword.
 */
public class b {
    /**
     * Returns a new connection; the caller closes it through a(ResultSet, Statement, Connection).
     */
    public static Connection getConnection() throws SQLException {
        return DriverManager.getConnection(a.URL + ";NON_KEYWORDS=FROM", "sa", "");
    }

    /**
     * Closes the result set, the statement and the connection, skipping any that is null; a
     * failure to close is only logged.
     */
    public static void a(ResultSet rs, Statement st, Connection con) {
        a.a(rs, st, con);
    }
}
