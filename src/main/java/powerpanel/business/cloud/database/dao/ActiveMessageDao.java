/*
 * Reads, empties and writes the emq_active_message table over JDBC, one row at a time.
 * getActiveMessage maps the first row by id into an ActiveMessage, clearTable truncates the table,
 * and insertActiveMessagermation adds one row built from an ActiveMessage. Each method takes its
 * own connection from b.getConnection and hands its statement and connection to b.a in a finally
 * block, so no connection is shared between calls. Each method catches SQLException, and the call
 * then ends with null, no effect, or false.
 */
package powerpanel.business.cloud.database.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import powerpanel.business.cloud.c.b;
import powerpanel.business.cloud.c.c;
import powerpanel.business.cloud.d.i;
import powerpanel.business.cloud.database.model.ActiveMessage;

public class ActiveMessageDao {
    /**
     * Returns null both when the table is empty and when the query throws, so a caller cannot tell
     * a missing row from a failed read.
     */
    public ActiveMessage getActiveMessage() {
        ActiveMessage result = null;
        Connection con = null;
        String sql = "";
        PreparedStatement ps = null;
        ResultSet rs;
        try {
            con = b.getConnection();
            sql = "SELECT * FROM emq_active_message ORDER BY id LIMIT 1";
            ps = con.prepareStatement(sql);
            rs = ps.executeQuery();
            if (rs.next()) {
                result = new ActiveMessage();
                // getInt, getBoolean and getLong give 0 or false for SQL NULL, so a NULL times,
                // dur, active or ts column arrives as 0 or false.
                result.setTimes(rs.getInt("times"));
                result.setHmac(c.a(rs, "hmac"));
                result.setDur(rs.getInt("dur"));
                result.setActive(rs.getBoolean("active"));
                result.setTs(rs.getLong("ts"));
            }
        } catch (SQLException sqle) {
            i.println("getActiveMessage sql: " + sql + "failed: " + sqle.getMessage());
        } finally {
            b.a(null, ps, con);
        }
        return result;
    }

    public void clearTable() {
        Connection conn = null;
        String sql = "";
        PreparedStatement pst = null;
        try {
            conn = b.getConnection();
            sql = "TRUNCATE TABLE emq_active_message;";
            pst = conn.prepareStatement(sql);
            pst.executeUpdate();
        } catch (SQLException sqle) {
            i.println("clearActiveMessage sql: " + sql + "failed: " + sqle.getMessage());
        } finally {
            b.a(null, pst, conn);
        }
    }

    /**
     * The argument must not be null: its first getter would throw NullPointerException, which the
     * SQLException catch does not take.
     */
    public boolean insertActiveMessagermation(ActiveMessage information) {
        int update = 0;
        Connection conn = null;
        PreparedStatement pst = null;
        try {
            conn = b.getConnection();
            pst = conn.prepareStatement("INSERT INTO emq_active_message (TIMES, HMAC, DUR, ACTIVE, TS) VALUES(?,?,?,?,?)");
            pst.setObject(1, information.getTimes());
            pst.setObject(2, information.getHmac());
            pst.setObject(3, information.getDur());
            pst.setObject(4, information.getActive());
            pst.setObject(5, information.getTs());
            i.println(2, "insertActiveMessagermation sql: " + pst.toString());
            update = pst.executeUpdate();
            i.println(2, "insertActiveMessagermation res: " + update);
        } catch (SQLException sqle) {
            i.println(4, "insertActiveMessagermation failed: " + sqle.getMessage());
        } finally {
            b.a(null, pst, conn);
        }
        // executeUpdate returns the affected row count, so a one-row insert gives 1 and true,
        // while a caught SQLException leaves update at 0 and gives false.
        return update != 0;
    }
}
