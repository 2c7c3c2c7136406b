/*
 * A plain bean for the device information entry, with a getter and a setter per field and nothing
 * derived. Example fills only the model name, serial number and firmware version. So in what it
 * stores, the three battery test fields stay 0 and the two OS strings stay null.
 */
package powerpanel.business.cloud.database.model;

/**
 * One row of device_information, as DeviceInformationDao reads and writes it.
 */
public class DeviceInformation {
    private String modelName;
    private String serialNumber;
    private String firmwareVersion;
    /**
     * The three batT fields hold a battery test's result code, date and source as bare numbers. No
     * enum, range or unit is applied to any of them here, so a blank entry carries 0 in each.
     */
    private int batTRes;
    private long batTDate;
    private int batTFrom;
    private String deviceOS;
    private String osVersion;

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public int getBatTRes() {
        return batTRes;
    }

    public void setBatTRes(int batTRes) {
        this.batTRes = batTRes;
    }

    public long getBatTDate() {
        return batTDate;
    }

    public void setBatTDate(long batTDate) {
        this.batTDate = batTDate;
    }

    public int getBatTFrom() {
        return batTFrom;
    }

    public void setBatTFrom(int batTFrom) {
        this.batTFrom = batTFrom;
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
