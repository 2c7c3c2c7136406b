/*
 * Keeps the user-defined device name in cloud_device_information. getCloudDeviceInfo wraps the
 * name from the lowest-id row, clearTable truncates, and insertCloudDeviceInformation writes one
 * row with that name. Connections come from a.getConnection and each method passes its statement
 * and connection to a.a in finally. Errors are caught and turn into null, no effect, or false.
 */
package powerpanel.business.cloud.database.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import powerpanel.business.cloud.c.a;
import powerpanel.business.cloud.c.c;
import powerpanel.business.cloud.d.i;
import powerpanel.business.cloud.database.model.CloudDeviceInfo;

public class CloudDeviceInfoDao {
    /**
     * A null result means no row or a caught SQLException; a row with any stored name still yields
     * an object.
     */
    public CloudDeviceInfo getCloudDeviceInfo() {
        CloudDeviceInfo result = null;
        Connection con = null;
        String sql = "";
        PreparedStatement ps = null;
        ResultSet rs;
        try {
            con = a.getConnection();
            sql = "SELECT * FROM cloud_device_information ORDER BY id LIMIT 1";
            ps = con.prepareStatement(sql);
            rs = ps.executeQuery();
            if (rs.next()) {
                result = new CloudDeviceInfo();
                // The one text column is read through c.a with the result set and column name.
                result.setDeviceName(c.a(rs, "user_define_device_name"));
            }
        } catch (SQLException sqle) {
            i.println("getCloudDeviceInfo sql: " + sql + "failed: " + sqle.getMessage());
        } finally {
            a.a(null, ps, con);
        }
        return result;
    }

    /**
     * A failed truncate is reported only to i.println; callers proceed unaware.
     */
    public void clearTable() {
        Connection conn = null;
        String sql = "";
        PreparedStatement pst = null;
        try {
            conn = a.getConnection();
            sql = "TRUNCATE TABLE cloud_device_information;";
            pst = conn.prepareStatement(sql);
            pst.executeUpdate();
        } catch (SQLException sqle) {
            i.println("clearCloudDeviceInfo sql: " + sql + "failed: " + sqle.getMessage());
        } finally {
            a.a(null, pst, conn);
        }
    }

    public boolean insertCloudDeviceInformation(CloudDeviceInfo information) {
        int update = 0;
        Connection conn = null;
        PreparedStatement pst = null;
        try {
            conn = a.getConnection();
            pst = conn.prepareStatement("INSERT INTO CLOUD_DEVICE_INFORMATION (USER_DEFINE_DEVICE_NAME) VALUES(?);");
            // The name is the single bound value, at index 1.
            pst.setObject(1, information.getDeviceName());
            i.println(2, "insertCloudDeviceInformation sql: " + pst.toString());
            update = pst.executeUpdate();
            i.println(2, "insertCloudDeviceInformation res: " + update);
        } catch (SQLException sqle) {
            i.println(4, "insertCloudDeviceInformation failed: " + sqle.getMessage());
        } finally {
            a.a(null, pst, conn);
        }
        // True only when executeUpdate reports at least one row changed.
        return update != 0;
    }
}
