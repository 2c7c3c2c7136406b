/*
 * A plain bean for one battery test message, with a getter and a setter for each field and no
 * logic. A blank instance has its numbers at 0 and its strings null.
 */
package powerpanel.business.cloud.database.model;

/**
 * One row of emq_battey_test_message, as BatteryTestMessageDao reads and writes it.
 */
public class BatteryTestMessage {
    private int b_test;
    private String usn;
    private String hmac;
    /**
     * dtime and from are bare ints; nothing here gives them a unit or a set of allowed values.
     */
    private int dtime;
    private int from;
    private long ts;

    public int getB_test() {
        return b_test;
    }

    public void setB_test(int b_test) {
        this.b_test = b_test;
    }

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public String getHmac() {
        return hmac;
    }

    public void setHmac(String hmac) {
        this.hmac = hmac;
    }

    public int getDtime() {
        return dtime;
    }

    public void setDtime(int dtime) {
        this.dtime = dtime;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }
}
