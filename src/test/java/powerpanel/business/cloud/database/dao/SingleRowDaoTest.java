/*
 * Runs each single-row DAO through the same cycle in check, using Fields to tell the stored record
 * from a blank one. It also checks, through assertClosedOnFailure, that calls which fail still
 * close their connection. Every test works on the shared database that a opens, so the clearTable
 * calls decide what each test sees. For the same reason, assertClosedOnFailure must put the real
 * table back before it returns. UpsStatusRecordDaoTest reuses that helper.
 */
package powerpanel.business.cloud.database.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import powerpanel.business.cloud.c.a;
import powerpanel.business.cloud.database.model.ActiveMessage;
import powerpanel.business.cloud.database.model.BatteryReplacementDateInformation;
import powerpanel.business.cloud.database.model.BatteryReplacementDateMessage;
import powerpanel.business.cloud.database.model.BatteryTestMessage;
import powerpanel.business.cloud.database.model.CloudDeviceDetailsStatus;
import powerpanel.business.cloud.database.model.CloudDeviceInfo;
import powerpanel.business.cloud.database.model.CloudPreference;
import powerpanel.business.cloud.database.model.DeviceInformation;
import powerpanel.business.cloud.database.model.EmqAuthentication;
import powerpanel.business.cloud.database.model.WebsiteSetting;

/**
 * The DAOs whose table holds one row: from a cleared table, get returns the first of two inserted
 * records, and null again once the table is cleared.
 */
class SingleRowDaoTest {
    /**
     * Takes the DAO's methods as functions, so one body covers every table. The filled record goes
     * in first and a blank one second. Reading back the filled one proves that get returns the
     * first row, since the blank record would differ in every filled field if get returned it.
     */
    private static <T> void check(Runnable clearTable, Predicate<T> insert, Supplier<T> get, Supplier<T> blank) {
        clearTable.run();
        T first = Fields.fill(blank.get());
        assertTrue(insert.test(first));
        // assertTrue on the second insert shows that insert still returns true when the table
        // already holds a row.
        assertTrue(insert.test(blank.get()));
        Fields.assertSame(first, get.get());
        // Clearing again and expecting null shows that get reports an empty table as null, not as
        // a blank record.
        clearTable.run();
        assertNull(get.get());
    }

    /**
     * Puts a view in the place of the table, so that each call fails, and checks that the call
     * still closed the connection it opened.
     */
    static void assertClosedOnFailure(String table, Runnable... calls) throws SQLException {
        // This connection is opened through a and stays open for the whole check, so it is the one
        // session expected to remain after each call.
        try (Connection connection = a.getConnection(); Statement statement = connection.createStatement()) {
            // Renaming keeps the real rows in failing_table. The view then takes the table's name
            // with only a column x, so the DAO's reads and writes of its own columns fail.
            statement.execute("ALTER TABLE " + table + " RENAME TO failing_table");
            statement.execute("CREATE VIEW " + table + " AS SELECT 1 AS x");
            try {
                for (Runnable call : calls) {
                    call.run();
                    // Counts the open sessions after each call. A count of 1 means only this
                    // connection is open; a call that left its own connection open would make it 2
                    // or more.
                    ResultSet rs = statement.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS");
                    rs.next();
                    assertEquals(1, rs.getInt(1));
                }
            } finally {
                // Placed in finally so the real table gets its name back even when an assertion
                // fails; without that, later tests would hit the view.
                statement.execute("DROP VIEW " + table);
                statement.execute("ALTER TABLE failing_table RENAME TO " + table);
            }
        }
    }

    @Test
    void failedCallsCloseTheirConnection() throws SQLException {
        WebsiteSettingDao websiteSettingDao = new WebsiteSettingDao();
        // A failed get or clear must not throw out of the DAO, and a failed insert must return
        // false. Each call must also pass the session check.
        assertClosedOnFailure("website_setting", websiteSettingDao::getWebsiteSetting, websiteSettingDao::clearTable,
                () -> assertFalse(websiteSettingDao.insertWebsiteSetting(new WebsiteSetting())));
        assertClosedOnFailure("emq_battey_replacement_date_message",
                () -> assertFalse(new BatteryReplacementDateMessageDao().insertBatteryReplacementDateMessage(new BatteryReplacementDateMessage())));
        assertClosedOnFailure("emq_battey_test_message",
                () -> assertFalse(new BatteryTestMessageDao().insertBatteryTestMessage(new BatteryTestMessage())));
    }

    @Test
    void deviceInformation() {
        DeviceInformationDao dao = new DeviceInformationDao();
        check(dao::clearTable, dao::insertDeviceInformation, dao::getDeviceInformation, DeviceInformation::new);
    }

    @Test
    void cloudPreference() {
        CloudPreferenceDao dao = new CloudPreferenceDao();
        check(dao::clearTable, dao::insertCloudPreference, dao::getCloudPreference, CloudPreference::new);
        // A null preference makes insert return false instead of throwing.
        assertFalse(dao.insertCloudPreference(null));
    }

    @Test
    void cloudDeviceInfo() {
        CloudDeviceInfoDao dao = new CloudDeviceInfoDao();
        check(dao::clearTable, dao::insertCloudDeviceInformation, dao::getCloudDeviceInfo, CloudDeviceInfo::new);
    }

    @Test
    void cloudDeviceDetailsStatus() {
        CloudDeviceDetailsStatusDao dao = new CloudDeviceDetailsStatusDao();
        check(dao::clearTable, dao::insertCloudDeviceDetailsStatus, dao::getCloudDeviceDetailsStatus, CloudDeviceDetailsStatus::new);
    }

    @Test
    void batteryReplacementDateInformation() {
        BatteryReplacementDateInformationDao dao = new BatteryReplacementDateInformationDao();
        check(dao::clearTable, dao::insertBatteryReplacementDateInformation, dao::getBatteryReplacementDateInformation, BatteryReplacementDateInformation::new);
    }

    @Test
    void emqAuthentication() {
        EmqAuthenticationDao dao = new EmqAuthenticationDao();
        check(dao::clearTable, dao::insertAuthentication, dao::getAuthentication, EmqAuthentication::new);
    }

    @Test
    void websiteSetting() {
        WebsiteSettingDao dao = new WebsiteSettingDao();
        check(dao::clearTable, dao::insertWebsiteSetting, dao::getWebsiteSetting, WebsiteSetting::new);
    }

    @Test
    void activeMessage() {
        ActiveMessageDao dao = new ActiveMessageDao();
        check(dao::clearTable, dao::insertActiveMessagermation, dao::getActiveMessage, ActiveMessage::new);
    }

    @Test
    void batteryReplacementDateMessage() {
        BatteryReplacementDateMessageDao dao = new BatteryReplacementDateMessageDao();
        check(dao::clearTable, dao::insertBatteryReplacementDateMessage, dao::getBatteryReplacementDateMessage, BatteryReplacementDateMessage::new);
    }

    @Test
    void batteryTestMessage() {
        BatteryTestMessageDao dao = new BatteryTestMessageDao();
        check(dao::clearTable, dao::insertBatteryTestMessage, dao::getBatteryTestMessage, BatteryTestMessage::new);
    }
}
