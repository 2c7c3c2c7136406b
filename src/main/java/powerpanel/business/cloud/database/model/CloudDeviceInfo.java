package powerpanel.business.cloud.database.model;

/**
 * One row of cloud_device_information, as CloudDeviceInfoDao reads and writes it.
 */
public class CloudDeviceInfo {
    private String deviceName;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
