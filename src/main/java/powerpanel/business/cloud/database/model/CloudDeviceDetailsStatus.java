package powerpanel.business.cloud.database.model;

/**
 * One row of cloud_device_details_status, as CloudDeviceDetailsStatusDao reads and writes it.
 */
public class CloudDeviceDetailsStatus {
    private int BHI;
    private boolean BHI_Enable;

    public int getBHI() {
        return BHI;
    }

    public void setBHI(int BHI) {
        this.BHI = BHI;
    }

    public boolean getBHI_Enable() {
        return BHI_Enable;
    }

    public void setBHI_Enable(boolean BHI_Enable) {
        this.BHI_Enable = BHI_Enable;
    }
}
