/*
 * Holds one battery test message in emq_battey_test_message: test value, usn, hmac, dtime, source
 * and timestamp. getBatteryTestMessage reads the lowest-id row into a BatteryTestMessage,
 * clearTable truncates, and insertBatteryTestMessage adds one row. Connections come from
 * b.getConnection and each method passes its statement and connection to b.a in finally. Clearing
 * before an insert makes the inserted row the one later reads return.
 */
package powerpanel.business.cloud.database.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import powerpanel.business.cloud.c.b;
import powerpanel.business.cloud.c.c;
import powerpanel.business.cloud.d.i;
import powerpanel.business.cloud.database.model.BatteryTestMessage;

public class BatteryTestMessageDao {
    /**
     * Null means either an empty table or a caught SQLException.
     */
    public BatteryTestMessage getBatteryTestMessage() {
        BatteryTestMessage result = null;
        Connection con = null;
        String sql = "";
        PreparedStatement ps = null;
        ResultSet rs;
        try {
            con = b.getConnection();
            sql = "SELECT * FROM emq_battey_test_message ORDER BY id LIMIT 1";
            ps = con.prepareStatement(sql);
            rs = ps.executeQuery();
            if (rs.next()) {
                result = new BatteryTestMessage();
                // A NULL b_test, dtime or from column reads as 0 and a NULL ts as 0, following the
                // JDBC getter rules.
                result.setB_test(rs.getInt("b_test"));
                result.setUsn(c.a(rs, "usn"));
                result.setHmac(c.a(rs, "hmac"));
                result.setDtime(rs.getInt("dtime"));
                result.setFrom(rs.getInt("from"));
                result.setTs(rs.getLong("ts"));
            }
        } catch (SQLException sqle) {
            i.println("getBatteryTestMessage sql: " + sql + "failed: " + sqle.getMessage());
        } finally {
            b.a(null, ps, con);
        }
        return result;
    }

    /**
     * Failures go to i.println only, so the caller cannot tell whether the table was emptied.
     */
    public void clearTable() {
        Connection conn = null;
        String sql = "";
        PreparedStatement pst = null;
        try {
            conn = b.getConnection();
            sql = "TRUNCATE TABLE emq_battey_test_message;";
            pst = conn.prepareStatement(sql);
            pst.executeUpdate();
        } catch (SQLException sqle) {
            i.println("clearBatteryTestMessage sql: " + sql + "failed: " + sqle.getMessage());
        } finally {
            b.a(null, pst, conn);
        }
    }

    public boolean insertBatteryTestMessage(BatteryTestMessage information) {
        int update = 0;
        Connection conn = null;
        PreparedStatement pst = null;
        try {
            conn = b.getConnection();
            // Bound by index in column order: 1 B_TEST, 2 USN, 3 HMAC, 4 DTIME, 5 FROM, 6 TS.
            pst = conn.prepareStatement("INSERT INTO emq_battey_test_message (B_TEST, USN, HMAC, DTIME, FROM, TS) VALUES(?,?,?,?,?,?);");
            pst.setObject(1, information.getB_test());
            pst.setObject(2, information.getUsn());
            pst.setObject(3, information.getHmac());
            pst.setObject(4, information.getDtime());
            pst.setObject(5, information.getFrom());
            pst.setObject(6, information.getTs());
            i.println(2, "insertBatteryTestMessage sql: " + pst.toString());
            update = pst.executeUpdate();
            i.println(2, "insertBatteryTestMessage res: " + update);
        } catch (SQLException sqle) {
            i.println(4, "insertBatteryTestMessage failed: " + sqle.getMessage());
        } finally {
            b.a(null, pst, conn);
        }
        // True for a nonzero row count; false when nothing was inserted or the insert threw.
        return update != 0;
    }
}
