package powerpanel.business.cloud.c;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import powerpanel.business.cloud.d.i;

/**
 * Opens connections to the embedded H2 database that holds the cloud tables. The database file
 * lives under data/ in the working directory, and schema.sql creates any missing table on connect.
 */
public class a {
    static final String URL = "jdbc:h2:./data/cloud;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";

    /**
     * Returns a new connection; the caller closes it through a(ResultSet, Statement, Connection).
     */
    public static Connection getConnection() throws SQLException {
        return DriverManager.getConnection(URL, "sa", "");
    }

    /**
     * Closes the result set, the statement and the connection, skipping any that is null. A
     * failure to close is only logged, so the DAOs can call this from a finally block.
     */
    public static void a(ResultSet rs, Statement st, Connection con) {
        try {
            if (rs != null) {
                rs.close();
            }
            if (st != null) {
                st.close();
            }
            if (con != null) {
                con.close();
            }
        } catch (SQLException e) {
            i.println("close failed: " + e.getMessage());
        }
    }
}
