/*
 * A plain bean for one battery replacement date message; each field has a getter and a setter
 * named after it, underscore included, and nothing is computed. A blank instance has every number
 * at 0 and usn and hmac null.
 */
package powerpanel.business.cloud.database.model;

/**
 * One row of emq_battey_replacement_date_message, as BatteryReplacementDateMessageDao reads and writes it.
 */
public class BatteryReplacementDateMessage {
    private int cmd;
    private String usn;
    private long brd;
    private int from;
    private String hmac;
    private long ts;
    /**
     * Kept apart from ts. Fields.fill gives the two longs different values, so a DAO that swapped
     * them would fail its test.
     */
    private long update_ts;

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public long getBrd() {
        return brd;
    }

    public void setBrd(long brd) {
        this.brd = brd;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getHmac() {
        return hmac;
    }

    public void setHmac(String hmac) {
        this.hmac = hmac;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public long getUpdate_ts() {
        return update_ts;
    }

    public void setUpdate_ts(long update_ts) {
        this.update_ts = update_ts;
    }
}
