/*
 * Stores the device detail status, a bhi value and its enable flag, in
 * cloud_device_details_status. The read takes the lowest-id row, clearTable truncates, and
 * insertCloudDeviceDetailsStatus writes one row. Each method opens its connection with
 * a.getConnection and passes its statement and connection to a.a in finally. SQL errors are caught
 * and become null, no effect, or false.
 */
package powerpanel.business.cloud.database.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import powerpanel.business.cloud.c.a;
import powerpanel.business.cloud.d.i;
import powerpanel.business.cloud.database.model.CloudDeviceDetailsStatus;

public class CloudDeviceDetailsStatusDao {
    /**
     * Returns null for an empty table and for a failed query alike.
     */
    public CloudDeviceDetailsStatus getCloudDeviceDetailsStatus() {
        CloudDeviceDetailsStatus result = null;
        Connection con = null;
        String sql = "";
        PreparedStatement ps = null;
        ResultSet rs;
        try {
            con = a.getConnection();
            sql = "SELECT * FROM cloud_device_details_status ORDER BY id LIMIT 1";
            ps = con.prepareStatement(sql);
            rs = ps.executeQuery();
            if (rs.next()) {
                result = new CloudDeviceDetailsStatus();
                // getInt gives 0 and getBoolean gives false for SQL NULL, so a NULL bhi_enable
                // reads as disabled.
                result.setBHI(rs.getInt("bhi"));
                result.setBHI_Enable(rs.getBoolean("bhi_enable"));
            }
        } catch (SQLException sqle) {
            i.println("getCloudDeviceDetailsStatus sql: " + sql + "failed: " + sqle.getMessage());
        } finally {
            a.a(null, ps, con);
        }
        return result;
    }

    /**
     * The void result hides a failed truncate; only the i.println message records it.
     */
    public void clearTable() {
        Connection conn = null;
        String sql = "";
        PreparedStatement pst = null;
        try {
            conn = a.getConnection();
            sql = "TRUNCATE TABLE cloud_device_details_status;";
            pst = conn.prepareStatement(sql);
            pst.executeUpdate();
        } catch (SQLException sqle) {
            i.println("clearCloudDeviceDetailsStatus sql: " + sql + "failed: " + sqle.getMessage());
        } finally {
            a.a(null, pst, conn);
        }
    }

    public boolean insertCloudDeviceDetailsStatus(CloudDeviceDetailsStatus information) {
        int update = 0;
        Connection conn = null;
        PreparedStatement pst = null;
        try {
            conn = a.getConnection();
            // BHI binds to index 1 and BHI_ENABLE to index 2.
            pst = conn.prepareStatement("INSERT INTO cloud_device_details_status (BHI, BHI_ENABLE) VALUES(?,?);");
            pst.setObject(1, information.getBHI());
            pst.setObject(2, information.getBHI_Enable());
            i.println(2, "insertCloudDeviceDetailsStatus sql: " + pst.toString());
            update = pst.executeUpdate();
            i.println(2, "insertCloudDeviceDetailsStatus res: " + update);
        } catch (SQLException sqle) {
            i.println(4, "insertCloudDeviceDetailsStatus failed: " + sqle.getMessage());
        } finally {
            a.a(null, pst, conn);
        }
        // A one-row insert returns true; a caught SQLException leaves update at 0, so false.
        return update != 0;
    }
}
