/*
 * Stores the device description in device_information: model, serial number, firmware, battery
 * test result, date and source, OS and OS version. getDeviceInformation maps the lowest-id row
 * into a DeviceInformation, clearTable truncates, and insertDeviceInformation writes one row. Each
 * method takes a connection from a.getConnection and passes its statement and connection to a.a in
 * finally. A SQLException is caught and becomes null, no effect, or false.
 */
package powerpanel.business.cloud.database.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import powerpanel.business.cloud.c.a;
import powerpanel.business.cloud.c.c;
import powerpanel.business.cloud.d.i;
import powerpanel.business.cloud.database.model.DeviceInformation;

public class DeviceInformationDao {
    /**
     * Null covers both an empty table and a query that threw.
     */
    public DeviceInformation getDeviceInformation() {
        DeviceInformation result = null;
        Connection con = null;
        String sql = "";
        PreparedStatement ps = null;
        ResultSet rs;
        try {
            con = a.getConnection();
            sql = "SELECT * FROM device_information ORDER BY id LIMIT 1";
            ps = con.prepareStatement(sql);
            rs = ps.executeQuery();
            if (rs.next()) {
                result = new DeviceInformation();
                // The five text columns pass through c.a with the result set and column name,
                // while the battery test fields use the JDBC getters.
                result.setModelName(c.a(rs, "model_name"));
                result.setSerialNumber(c.a(rs, "serial_number"));
                result.setFirmwareVersion(c.a(rs, "firmware_version"));
                // A NULL test result, date or source reads as 0, so a device with no recorded test
                // shows result 0 and date 0.
                result.setBatTRes(rs.getInt("battery_test_result"));
                result.setBatTDate(rs.getLong("battery_test_date"));
                result.setBatTFrom(rs.getInt("battery_test_from"));
                result.setDeviceOS(c.a(rs, "device_os"));
                result.setOsVersion(c.a(rs, "os_version"));
            }
        } catch (SQLException sqle) {
            i.println("getDeviceInformation sql: " + sql + "failed: " + sqle.getMessage());
        } finally {
            a.a(null, ps, con);
        }
        return result;
    }

    /**
     * The caller is not told when the truncate fails; i.println receives the error instead.
     */
    public void clearTable() {
        Connection conn = null;
        String sql = "";
        PreparedStatement pst = null;
        try {
            conn = a.getConnection();
            sql = "TRUNCATE TABLE device_information;";
            pst = conn.prepareStatement(sql);
            pst.executeUpdate();
        } catch (SQLException sqle) {
            i.println("clearDeviceInformation sql: " + sql + "failed: " + sqle.getMessage());
        } finally {
            a.a(null, pst, conn);
        }
    }

    public boolean insertDeviceInformation(DeviceInformation information) {
        int update = 0;
        Connection conn = null;
        PreparedStatement pst = null;
        try {
            conn = a.getConnection();
            // Eight placeholders bind by index in column order, from 1 MODEL_NAME to 8 OS_VERSION;
            // each index must match its column position.
            pst = conn.prepareStatement("INSERT INTO DEVICE_INFORMATION (MODEL_NAME, SERIAL_NUMBER, FIRMWARE_VERSION, BATTERY_TEST_RESULT, BATTERY_TEST_DATE, BATTERY_TEST_FROM, DEVICE_OS, OS_VERSION) VALUES(?,?,?,?,?,?,?,?);");
            pst.setObject(1, information.getModelName());
            pst.setObject(2, information.getSerialNumber());
            pst.setObject(3, information.getFirmwareVersion());
            pst.setObject(4, information.getBatTRes());
            pst.setObject(5, information.getBatTDate());
            pst.setObject(6, information.getBatTFrom());
            pst.setObject(7, information.getDeviceOS());
            pst.setObject(8, information.getOsVersion());
            // The message sent to i.println is built from the statement's toString.
            i.println(2, "insertDeviceInformation sql: " + pst.toString());
            update = pst.executeUpdate();
            i.println(2, "insertDeviceInformation res: " + update);
        } catch (SQLException sqle) {
            i.println(4, "insertDeviceInformation failed: " + sqle.getMessage());
        } finally {
            a.a(null, pst, conn);
        }
        // One inserted row makes update 1 and the method true; zero rows or a caught SQLException
        // give false.
        return update != 0;
    }
}
