/*
 * Persists the cloud settings row in cloud_preference: enable flag, account, password, policy
 * agreement, pid, email and platform. getCloudPreference reads the lowest-id row into a
 * CloudPreference, clearTable truncates, and insertCloudPreference writes one row. Each method
 * takes a connection from a.getConnection and passes its statement and connection to a.a in
 * finally. Unlike the other methods, the insert catches every Exception, not only SQLException.
 */
package powerpanel.business.cloud.database.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import powerpanel.business.cloud.c.a;
import powerpanel.business.cloud.c.c;
import powerpanel.business.cloud.d.i;
import powerpanel.business.cloud.database.model.CloudPreference;

public class CloudPreferenceDao {
    /**
     * Returns null for both an empty table and a failed query.
     */
    public CloudPreference getCloudPreference() {
        CloudPreference result = null;
        Connection con = null;
        String sql = "";
        PreparedStatement ps = null;
        ResultSet rs;
        try {
            con = a.getConnection();
            sql = "SELECT * FROM cloud_preference ORDER BY id LIMIT 1";
            ps = con.prepareStatement(sql);
            rs = ps.executeQuery();
            if (rs.next()) {
                result = new CloudPreference();
                // cloud_enable and cloud_agree_policy read as false when NULL, and platform as 0;
                // text columns go through c.a.
                result.setCloudEnable(rs.getBoolean("cloud_enable"));
                result.setAccount(c.a(rs, "cloud_account"));
                result.setPassword(c.a(rs, "cloud_password"));
                result.setAgreePolicy(rs.getBoolean("cloud_agree_policy"));
                result.setPid(c.a(rs, "pid"));
                result.setEmail(c.a(rs, "email"));
                result.setPlatform(rs.getInt("platform"));
            }
        } catch (SQLException sqle) {
            i.println("getCloudPreference sql: " + sql + "failed: " + sqle.getMessage());
        } finally {
            a.a(null, ps, con);
        }
        return result;
    }

    /**
     * Only i.println sees a failed truncate; the stored preference may then still be the old one.
     */
    public void clearTable() {
        Connection conn = null;
        String sql = "";
        PreparedStatement pst = null;
        try {
            conn = a.getConnection();
            sql = "TRUNCATE TABLE cloud_preference;";
            pst = conn.prepareStatement(sql);
            pst.executeUpdate();
        } catch (SQLException sqle) {
            i.println("clearCloudPreference sql: " + sql + "failed: " + sqle.getMessage());
        } finally {
            a.a(null, pst, conn);
        }
    }

    /**
     * Because the catch takes any Exception, a null argument ends in a caught NullPointerException
     * and a false return instead of propagating.
     */
    public boolean insertCloudPreference(CloudPreference information) {
        int update = 0;
        Connection conn = null;
        PreparedStatement pst = null;
        // Logged without bound values so the password never reaches the log
        String sql = "INSERT INTO cloud_preference (CLOUD_ENABLE, CLOUD_ACCOUNT, CLOUD_PASSWORD, CLOUD_AGREE_POLICY, PID, EMAIL, PLATFORM) VALUES(?,?,?,?,?,?,?);";
        try {
            conn = a.getConnection();
            pst = conn.prepareStatement(sql);
            // Bound in column order: 1 enable, 2 account, 3 password, 4 policy, 5 pid, 6 email, 7
            // platform.
            pst.setObject(1, information.isCloudEnable());
            pst.setObject(2, information.getAccount());
            pst.setObject(3, information.getPassword());
            pst.setObject(4, information.isAgreePolicy());
            pst.setObject(5, information.getPid());
            pst.setObject(6, information.getEmail());
            pst.setObject(7, information.getPlatform());
            i.println(2, "insertCloudPreference sql: " + sql);
            update = pst.executeUpdate();
            i.println(2, "insertCloudPreference res: " + update);
        } catch (Exception e) {
            i.println(4, "insertCloudPreference failed: " + e.getMessage());
        } finally {
            a.a(null, pst, conn);
        }
        // One inserted row gives true; any caught exception leaves update at 0 and returns false.
        return update != 0;
    }
}
