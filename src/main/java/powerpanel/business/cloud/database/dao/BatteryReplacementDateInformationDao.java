/*
 * Keeps one battery replacement record in battery_replacement_date_information: the date, where it
 * came from, when it was last updated and the battery life in months. Reads take the lowest-id
 * row, clearTable truncates, and insertBatteryReplacementDateInformation writes one row.
 * Connections come from a.getConnection and go back through a.a, not the b pair used by the emq_
 * tables. Truncating before an insert leaves the new row as the only one, so the next read returns
 * it.
 */
package powerpanel.business.cloud.database.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import powerpanel.business.cloud.c.a;
import powerpanel.business.cloud.d.i;
import powerpanel.business.cloud.database.model.BatteryReplacementDateInformation;

public class BatteryReplacementDateInformationDao {
    public BatteryReplacementDateInformation getBatteryReplacementDateInformation() {
        BatteryReplacementDateInformation result = null;
        Connection con = null;
        // Declared before the try so the catch can put it in its message; if a.getConnection
        // throws before the query is assigned, the message carries this initial value.
        String sql = "";
        PreparedStatement ps = null;
        ResultSet rs;
        try {
            con = a.getConnection();
            // Only the row with the smallest id is read; any other rows stay invisible to this
            // method.
            sql = "SELECT * FROM battery_replacement_date_information ORDER BY id LIMIT 1";
            ps = con.prepareStatement(sql);
            rs = ps.executeQuery();
            if (rs.next()) {
                result = new BatteryReplacementDateInformation();
                // A NULL date or update time reads back as 0 and a NULL source or life month as 0,
                // since the JDBC primitive getters map NULL to zero.
                result.setBatteryReplacementDate(rs.getLong("battery_replacement_date"));
                result.setBatteryReplacementDateFrom(rs.getInt("battery_replacement_date_from"));
                result.setBatteryReplacementDateUpdateTime(rs.getLong("battery_replacement_date_update_time"));
                result.setBatteryLifeMonth(rs.getInt("battery_life_month"));
            }
        } catch (SQLException sqle) {
            i.println("getBatteryReplacementDateInformation sql: " + sql + "failed: " + sqle.getMessage());
        } finally {
            a.a(null, ps, con);
        }
        return result;
    }

    /**
     * Errors reach only i.println and the method returns nothing, so a caller cannot learn whether
     * the table was emptied before it inserts.
     */
    public void clearTable() {
        Connection conn = null;
        String sql = "";
        PreparedStatement pst = null;
        try {
            conn = a.getConnection();
            sql = "TRUNCATE TABLE battery_replacement_date_information;";
            pst = conn.prepareStatement(sql);
            pst.executeUpdate();
        } catch (SQLException sqle) {
            i.println("clearBatteryReplacementDateInformation sql: " + sql + "failed: " + sqle.getMessage());
        } finally {
            a.a(null, pst, conn);
        }
    }

    public boolean insertBatteryReplacementDateInformation(BatteryReplacementDateInformation information) {
        int update = 0;
        Connection conn = null;
        PreparedStatement pst = null;
        try {
            conn = a.getConnection();
            // Placeholders bind in column order: 1 date, 2 source, 3 update time, 4 life month; a
            // new column needs both the list and the indexes shifted.
            pst = conn.prepareStatement("INSERT INTO battery_replacement_date_information (BATTERY_REPLACEMENT_DATE, BATTERY_REPLACEMENT_DATE_FROM, BATTERY_REPLACEMENT_DATE_UPDATE_TIME, BATTERY_LIFE_MONTH) VALUES(?,?,?,?);");
            pst.setObject(1, information.getBatteryReplacementDate());
            pst.setObject(2, information.getBatteryReplacementDateFrom());
            pst.setObject(3, information.getBatteryReplacementDateUpdateTime());
            pst.setObject(4, information.getBatteryLifeMonth());
            i.println(2, "insertBatteryReplacementDateInformation sql: " + pst.toString());
            update = pst.executeUpdate();
            i.println(2, "insertBatteryReplacementDateInformation res: " + update);
        } catch (SQLException sqle) {
            i.println(4, "insertBatteryReplacementDateInformation failed: " + sqle.getMessage());
        } finally {
            a.a(null, pst, conn);
        }
        // True only for a nonzero row count; a caught SQLException keeps update at 0, so the
        // method returns false.
        return update != 0;
    }
}
