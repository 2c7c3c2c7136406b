/*
 * A plain bean with no logic: each private field has a getter and a setter, and the boolean uses
 * getActive rather than an is prefix. Unset fields hold Java defaults, so a blank instance has
 * times, dur and ts at 0, active false and hmac null.
 */
package powerpanel.business.cloud.database.model;

/**
 * One row of emq_active_message, as ActiveMessageDao reads and writes it.
 */
public class ActiveMessage {
    private int times;
    private String hmac;
    private int dur;
    private boolean active;
    private long ts;

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getHmac() {
        return hmac;
    }

    public void setHmac(String hmac) {
        this.hmac = hmac;
    }

    public int getDur() {
        return dur;
    }

    public void setDur(int dur) {
        this.dur = dur;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }
}
