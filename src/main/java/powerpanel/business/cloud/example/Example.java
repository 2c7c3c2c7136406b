/*
 * Writes through the DAOs and reads back. It resets and writes the single device information
 * entry, then writes two status records for the same serial number a minute apart, then reads both
 * back and prints them. Status records left by earlier runs stay in their table, which is why the
 * reading loop filters by serial number.
 */
package powerpanel.business.cloud.example;

import powerpanel.business.cloud.PublishData;
import powerpanel.business.cloud.database.dao.DeviceInformationDao;
import powerpanel.business.cloud.database.dao.UpsStatusRecordDao;
import powerpanel.business.cloud.database.model.DeviceInformation;
import powerpanel.business.cloud.database.model.UpsStatusRecord;

/**
 * Stores a device information record and two UPS status records, then reads them back and prints
 * them.
 */
public class Example {
    public static void main(String[] args) {
        DeviceInformationDao deviceInformationDao = new DeviceInformationDao();
        DeviceInformation information = new DeviceInformation();
        information.setModelName("UPS-1500");
        information.setSerialNumber("EX0001");
        information.setFirmwareVersion("1.2");
        // Clearing first makes the single-row table hold only this entry, so getDeviceInformation
        // below returns it and not one left by an earlier run.
        deviceInformationDao.clearTable();
        deviceInformationDao.insertDeviceInformation(information);

        UpsStatusRecordDao upsStatusRecordDao = new UpsStatusRecordDao();
        long now = System.currentTimeMillis();
        for (int n = 0; n < 2; n++) {
            UpsStatusRecord record = new UpsStatusRecord();
            // n = 0 gives now and n = 1 gives one minute earlier, on utility and then on battery
            // power, with BatCap 100 and then 99.
            record.ts = now - n * 60000L;
            record.SN = information.getSerialNumber();
            record.PowSour = n == 0 ? PublishData.PowerSource.utility : PublishData.PowerSource.battery;
            record.BatCap = 100f - n;
            upsStatusRecordDao.insertUpsStatusRecord(record);
        }

        DeviceInformation stored = deviceInformationDao.getDeviceInformation();
        System.out.println("Device: " + stored.getModelName() + " " + stored.getSerialNumber()
                + " firmware " + stored.getFirmwareVersion());
        // A 120-second window holds both records, aged about 0 and 60 seconds. The serial check
        // skips rows with other serial numbers that earlier runs or tests left in the table.
        for (UpsStatusRecord record : upsStatusRecordDao.getUpsStatusRecordWithTimeLength(120)) {
            if (!stored.getSerialNumber().equals(record.SN)) {
                continue;
            }
            System.out.println("UPS " + record.SN + " at " + record.ts + ": " + record.PowSour
                    + ", battery " + record.BatCap + "%");
        }
    }
}
