/*
 * Reads, wipes and writes the account and password pair held in the emq_authentication table. Each
 * method takes its own connection from a.getConnection, runs one prepared statement, and passes
 * the statement and connection to a.a in finally, so calls share no state. To replace the
 * credentials, call clearTable and then insertAuthentication, because getAuthentication returns
 * only the row with the smallest id.
 */
package powerpanel.business.cloud.database.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import powerpanel.business.cloud.c.a;
import powerpanel.business.cloud.c.c;
import powerpanel.business.cloud.d.i;
import powerpanel.business.cloud.database.model.EmqAuthentication;

public class EmqAuthenticationDao {
    /**
     * Returns null both when the table is empty and when the query throws SQLException, so callers
     * cannot tell the two apart and must check for null.
     */
    public EmqAuthentication getAuthentication() {
        EmqAuthentication emqAuthentication = null;
        String sql = "";
        Connection connection = null;
        PreparedStatement pstmt = null;
        try {
            connection = a.getConnection();
            sql = "SELECT * FROM emq_authentication ORDER BY id LIMIT 1";
            pstmt = connection.prepareStatement(sql);
            ResultSet rs = pstmt.executeQuery();
            if (rs.next()) {
                emqAuthentication = new EmqAuthentication();
                emqAuthentication.setAccount(c.a(rs,"account"));
                emqAuthentication.setPassword(c.a(rs,"password"));
            }
        } catch (SQLException e) {
            i.println("getAuthentication sql: " + sql + "failed: "+ e.getMessage());
        } finally {
            a.a(null, pstmt, connection);
        }
        return emqAuthentication;
    }

    /**
     * Returns nothing, so a caller cannot learn whether the TRUNCATE ran. After an SQLException
     * the old rows stay, and a following insertAuthentication adds its row next to them.
     */
    public void clearTable() {
        String sql = "";
        Connection connection = null;
        PreparedStatement pstmt = null;
        try {
            connection = a.getConnection();
            sql = "TRUNCATE TABLE emq_authentication;";
            pstmt = connection.prepareStatement(sql);
            pstmt.executeUpdate();
        } catch (SQLException e) {
            i.println("clearAuthentication sql: " + sql + "failed: "+ e.getMessage());
        } finally {
            a.a(null, pstmt, connection);
        }
    }
    /**
     * Returns true when executeUpdate reports at least one inserted row; on SQLException res stays
     * 0 and the result is false. A null argument throws NullPointerException out of the method
     * after the connection is taken, and the finally block still runs.
     */
    public boolean insertAuthentication(EmqAuthentication authentication) {
        int res = 0;
        Connection connection = null;
        PreparedStatement pstmt = null;
        try {
            connection = a.getConnection();
            String sql = "INSERT INTO emq_authentication (ACCOUNT, PASSWORD) VALUES(?,?);";
            pstmt = connection.prepareStatement(sql);
            pstmt.setObject(1, authentication.getAccount());
            pstmt.setObject(2, authentication.getPassword());
            // log the statement template only, the bound values hold the password
            i.println(2, "insertAuthentication sql: " + sql);
            res = pstmt.executeUpdate();
            i.println(2, "insertAuthentication res: " + res);
        } catch (SQLException e) {
            i.println(4, "insertAuthentication failed: " + e.getMessage());
        } finally {
            a.a(null, pstmt, connection);
        }
        return res != 0;
    }
}
