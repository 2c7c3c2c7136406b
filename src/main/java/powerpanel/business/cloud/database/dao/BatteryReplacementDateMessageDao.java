/*
 * Stores one battery replacement date message in emq_battey_replacement_date_message, with its
 * command, usn, brd, source, hmac and two timestamps. getBatteryReplacementDateMessage builds the
 * model from the lowest-id row, clearTable truncates, and insertBatteryReplacementDateMessage adds
 * one row. All three take a connection from b.getConnection and pass statement and connection to
 * b.a in finally. A caught SQLException yields null, nothing, or false.
 */
package powerpanel.business.cloud.database.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import powerpanel.business.cloud.c.b;
import powerpanel.business.cloud.c.c;
import powerpanel.business.cloud.d.i;
import powerpanel.business.cloud.database.model.BatteryReplacementDateMessage;

public class BatteryReplacementDateMessageDao {
    /**
     * Returns null when no row exists and also when the query throws.
     */
    public BatteryReplacementDateMessage getBatteryReplacementDateMessage() {
        BatteryReplacementDateMessage result = null;
        Connection con = null;
        String sql = "";
        PreparedStatement ps = null;
        ResultSet rs;
        try {
            con = b.getConnection();
            sql = "SELECT * FROM emq_battey_replacement_date_message ORDER BY id LIMIT 1";
            ps = con.prepareStatement(sql);
            rs = ps.executeQuery();
            if (rs.next()) {
                result = new BatteryReplacementDateMessage();
                result.setCmd(rs.getInt("cmd"));
                // The text columns usn and hmac go through c.a with the result set and column
                // name, while numeric columns use the JDBC getters, which turn NULL into 0.
                result.setUsn(c.a(rs, "usn"));
                result.setBrd(rs.getLong("brd"));
                result.setFrom(rs.getInt("from"));
                result.setHmac(c.a(rs, "hmac"));
                result.setTs(rs.getLong("ts"));
                result.setUpdate_ts(rs.getLong("update_ts"));
            }
        } catch (SQLException sqle) {
            i.println("getBatteryReplacementDateMessage sql: " + sql + "failed: " + sqle.getMessage());
        } finally {
            b.a(null, ps, con);
        }
        return result;
    }

    /**
     * A failed truncate is only passed to i.println; the caller gets no signal and any old row may
     * remain the one read back.
     */
    public void clearTable() {
        Connection conn = null;
        String sql = "";
        PreparedStatement pst = null;
        try {
            conn = b.getConnection();
            sql = "TRUNCATE TABLE emq_battey_replacement_date_message;";
            pst = conn.prepareStatement(sql);
            pst.executeUpdate();
        } catch (SQLException sqle) {
            i.println("clearBatteryReplacementDateMessage sql: " + sql + "failed: " + sqle.getMessage());
        } finally {
            b.a(null, pst, conn);
        }
    }

    public boolean insertBatteryReplacementDateMessage(BatteryReplacementDateMessage information) {
        int update = 0;
        Connection conn = null;
        PreparedStatement pst = null;
        try {
            conn = b.getConnection();
            // Seven placeholders, bound by index: 1 CMD, 2 USN, 3 BRD, 4 FROM, 5 HMAC, 6 TS, 7
            // UPDATE_TS; each index must match its column position.
            pst = conn.prepareStatement("INSERT INTO emq_battey_replacement_date_message (CMD, USN, BRD, FROM, HMAC, TS, UPDATE_TS) VALUES(?,?,?,?,?,?,?);");
            pst.setObject(1, information.getCmd());
            pst.setObject(2, information.getUsn());
            pst.setObject(3, information.getBrd());
            pst.setObject(4, information.getFrom());
            pst.setObject(5, information.getHmac());
            pst.setObject(6, information.getTs());
            pst.setObject(7, information.getUpdate_ts());
            i.println(2, "insertBatteryReplacementDateMessage sql: " + pst.toString());
            update = pst.executeUpdate();
            i.println(2, "insertBatteryReplacementDateMessage res: " + update);
        } catch (SQLException sqle) {
            i.println(4, "insertBatteryReplacementDateMessage failed: " + sqle.getMessage());
        } finally {
            b.a(null, pst, conn);
        }
        // One inserted row gives update 1 and true; zero rows or a caught SQLException give false.
        return update != 0;
    }
}
