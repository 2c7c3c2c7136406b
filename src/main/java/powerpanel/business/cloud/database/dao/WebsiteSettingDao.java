/*
 * Keeps the settings row of the website_setting table. getWebsiteSetting maps the smallest-id row
 * onto a WebsiteSetting, clearTable truncates the table, and insertWebsiteSetting writes all
 * twelve columns. Each call takes its own connection from a.getConnection and hands the statement
 * and connection to a.a in finally. To replace the settings, call clearTable and then
 * insertWebsiteSetting, since the reader ignores every row except the one with the smallest id.
 */
package powerpanel.business.cloud.database.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import powerpanel.business.cloud.c.a;
import powerpanel.business.cloud.c.c;
import powerpanel.business.cloud.d.i;
import powerpanel.business.cloud.database.model.WebsiteSetting;

public class WebsiteSettingDao {
    /**
     * Returns null when the table is empty or the query fails with SQLException. For a NULL flag
     * or integer column, getBoolean and getInt return false and 0, so the caller sees those values
     * rather than a missing one.
     */
    public WebsiteSetting getWebsiteSetting() {
        WebsiteSetting websiteSetting = null;
        String sql = "";
        Connection connection = null;
        PreparedStatement pstmt = null;
        try {
            connection = a.getConnection();
            sql = "SELECT * FROM website_setting ORDER BY id LIMIT 1";
            pstmt = connection.prepareStatement(sql);
            ResultSet rs = pstmt.executeQuery();
            if (rs.next()) {
                websiteSetting = new WebsiteSetting();
                websiteSetting.setTopicId(c.a(rs,"topic_id"));
                websiteSetting.setFlag(rs.getBoolean("flag"));
                websiteSetting.setMessage(c.a(rs,"message"));
                websiteSetting.setOtpKey(c.a(rs,"otp_key"));
                websiteSetting.setExtMsg(c.a(rs,"ext_msg"));
                websiteSetting.setFreq_constant(rs.getInt("freq_constant"));
                websiteSetting.setFreq_app_act(rs.getInt("freq_app_act"));
                websiteSetting.setDur_stat_lost(rs.getInt("dur_stat_lost"));
                websiteSetting.setDur_apn_lost(rs.getInt("dur_apn_lost"));
                websiteSetting.setAcode(c.a(rs,"acode"));
                websiteSetting.setEvt_log_send(c.a(rs,"evt_log_send"));
                websiteSetting.setEvt_log_dur(rs.getInt("evt_log_dur"));
            }
        } catch (SQLException e) {
            i.println("getWebsiteSetting sql: " + sql + "failed: "+ e.getMessage());
        } finally {
            a.a(null, pstmt, connection);
        }
        return websiteSetting;
    }

    /**
     * Returns nothing, so a caller cannot learn whether the truncate ran. After an SQLException
     * the old rows remain, and a following insertWebsiteSetting adds its row next to them.
     */
    public void clearTable() {
        String sql = "";
        Connection connection = null;
        PreparedStatement pstmt = null;
        try {
            connection = a.getConnection();
            sql = "TRUNCATE TABLE website_setting;";
            pstmt = connection.prepareStatement(sql);
            pstmt.executeUpdate();
        } catch (SQLException e) {
            i.println("clearWebsiteSetting sql: " + sql + "failed: "+ e.getMessage());
        } finally {
            a.a(null, pstmt, connection);
        }
    }

    /**
     * Binds the twelve getters in the same order as the column list, so a column added to one must
     * go at the same position in the other. Returns true when at least one row was inserted; on
     * SQLException res stays 0 and the result is false. A null argument throws
     * NullPointerException after the connection is taken, and the finally block still runs.
     */
    public boolean insertWebsiteSetting(WebsiteSetting websiteSetting) {
        int res = 0;
        Connection connection = null;
        PreparedStatement pstmt = null;
        try {
            connection = a.getConnection();
            String sql = "INSERT INTO website_setting (TOPIC_ID, FLAG, MESSAGE, OTP_KEY, EXT_MSG, FREQ_CONSTANT, FREQ_APP_ACT, DUR_STAT_LOST, DUR_APN_LOST, ACODE, EVT_LOG_SEND, EVT_LOG_DUR) VALUES(?,?,?,?,?,?,?,?,?,?,?,?);";
            pstmt = connection.prepareStatement(sql);
            pstmt.setObject(1, websiteSetting.getTopicId());
            pstmt.setObject(2, websiteSetting.getFlag());
            pstmt.setObject(3, websiteSetting.getMessage());
            pstmt.setObject(4, websiteSetting.getOtpKey());
            pstmt.setObject(5, websiteSetting.getExtMsg());
            pstmt.setObject(6, websiteSetting.getFreq_constant());
            pstmt.setObject(7, websiteSetting.getFreq_app_act());
            pstmt.setObject(8, websiteSetting.getDur_stat_lost());
            pstmt.setObject(9, websiteSetting.getDur_apn_lost());
            pstmt.setObject(10, websiteSetting.getAcode());
            pstmt.setObject(11, websiteSetting.getEvt_log_send());
            pstmt.setObject(12, websiteSetting.getEvt_log_dur());
            // log the statement template only, the bound values hold the OTP key
            i.println(2, "insertWebsiteSetting sql: " + sql);
            res = pstmt.executeUpdate();
            i.println(2, "insertWebsiteSetting res: " + res);
        } catch (SQLException e) {
            i.println(4, "insertWebsiteSetting failed: " + e.getMessage());
        } finally {
            a.a(null, pstmt, connection);
        }
        return res != 0;
    }
}
