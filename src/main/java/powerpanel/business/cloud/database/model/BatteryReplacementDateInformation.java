/*
 * A plain bean that holds one battery replacement date entry; each field has a getter and a
 * setter, and nothing is checked or derived. All fields are primitives, so an unset entry reads 0
 * everywhere rather than null. SingleRowDaoTest compares such entries field by field.
 */
package powerpanel.business.cloud.database.model;

/**
 * One row of battery_replacement_date_information, as BatteryReplacementDateInformationDao reads and writes it.
 */
public class BatteryReplacementDateInformation {
    private long batteryReplacementDate;
    /**
     * An int code for where the date came from, kept as a bare number; no PublishData enum is
     * applied to it here.
     */
    private int batteryReplacementDateFrom;
    private long batteryReplacementDateUpdateTime;
    private int batteryLifeMonth;

    public long getBatteryReplacementDate() {
        return batteryReplacementDate;
    }

    public void setBatteryReplacementDate(long batteryReplacementDate) {
        this.batteryReplacementDate = batteryReplacementDate;
    }

    public int getBatteryReplacementDateFrom() {
        return batteryReplacementDateFrom;
    }

    public void setBatteryReplacementDateFrom(int batteryReplacementDateFrom) {
        this.batteryReplacementDateFrom = batteryReplacementDateFrom;
    }

    public long getBatteryReplacementDateUpdateTime() {
        return batteryReplacementDateUpdateTime;
    }

    public void setBatteryReplacementDateUpdateTime(long batteryReplacementDateUpdateTime) {
        this.batteryReplacementDateUpdateTime = batteryReplacementDateUpdateTime;
    }

    public int getBatteryLifeMonth() {
        return batteryLifeMonth;
    }

    public void setBatteryLifeMonth(int batteryLifeMonth) {
        this.batteryLifeMonth = batteryLifeMonth;
    }
}
