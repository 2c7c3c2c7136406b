/*
 * A plain bean for the website setting entry, with a getter and a setter for each of its twelve
 * fields and no logic; the accessor names keep the fields' underscores. A blank instance, such as
 * the one the failure test inserts, has flag false, the five ints at 0 and the six strings null.
 */
package powerpanel.business.cloud.database.model;

/**
 * One row of website_setting, as WebsiteSettingDao reads and writes it.
 */
public class WebsiteSetting {
    private String topicId;
    private boolean flag;
    private String message;
    private String otpKey;
    private String extMsg;
    /**
     * The four frequency and duration values are bare ints with no unit fixed here. Fields.fill
     * gives each one a distinct number, so a test catches any two of them read into each other's
     * place.
     */
    private int freq_constant;
    private int freq_app_act;
    private int dur_stat_lost;
    private int dur_apn_lost;
    private String acode;
    /**
     * evt_log_send is held as text, not as a boolean like flag, and nothing here limits what text
     * it may hold.
     */
    private String evt_log_send;
    private int evt_log_dur;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOtpKey() {
        return otpKey;
    }

    public void setOtpKey(String otpKey) {
        this.otpKey = otpKey;
    }

    public String getExtMsg() {
        return extMsg;
    }

    public void setExtMsg(String extMsg) {
        this.extMsg = extMsg;
    }

    public int getFreq_constant() {
        return freq_constant;
    }

    public void setFreq_constant(int freq_constant) {
        this.freq_constant = freq_constant;
    }

    public int getFreq_app_act() {
        return freq_app_act;
    }

    public void setFreq_app_act(int freq_app_act) {
        this.freq_app_act = freq_app_act;
    }

    public int getDur_stat_lost() {
        return dur_stat_lost;
    }

    public void setDur_stat_lost(int dur_stat_lost) {
        this.dur_stat_lost = dur_stat_lost;
    }

    public int getDur_apn_lost() {
        return dur_apn_lost;
    }

    public void setDur_apn_lost(int dur_apn_lost) {
        this.dur_apn_lost = dur_apn_lost;
    }

    public String getAcode() {
        return acode;
    }

    public void setAcode(String acode) {
        this.acode = acode;
    }

    public String getEvt_log_send() {
        return evt_log_send;
    }

    public void setEvt_log_send(String evt_log_send) {
        this.evt_log_send = evt_log_send;
    }

    public int getEvt_log_dur() {
        return evt_log_dur;
    }

    public void setEvt_log_dur(int evt_log_dur) {
        this.evt_log_dur = evt_log_dur;
    }
}
