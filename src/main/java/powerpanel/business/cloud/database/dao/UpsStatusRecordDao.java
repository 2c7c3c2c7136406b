/*
 * Stores, purges and reads UPS status snapshots in the UPS_STATUS_RECORD table, with one
 * connection and one prepared statement per call. The insert flattens a UpsStatusRecord into 41
 * bound columns and turns the PublishData enum fields into integer codes through toValue. The
 * reader rebuilds records from the same columns with fromValue. Both the purge and the reader
 * compare the TS column with System.currentTimeMillis, so TS is handled as epoch milliseconds, and
 * their time lengths, given in seconds, are scaled by 1000 first.
 */
package powerpanel.business.cloud.database.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import powerpanel.business.cloud.PublishData;
import powerpanel.business.cloud.c.a;
import powerpanel.business.cloud.c.c;
import powerpanel.business.cloud.d.i;
import powerpanel.business.cloud.database.model.UpsStatusRecord;

public class UpsStatusRecordDao {
    /**
     * Fills defaults before binding: a null ts becomes -1, null SN, Model and FV become empty
     * strings, and a null Type or Dev becomes -1. The other enum fields map null to SQL NULL.
     * Returns true when at least one row was inserted and false on SQLException.
     */
    public boolean insertUpsStatusRecord(UpsStatusRecord upsStatusRecord) {
        int res = 0;
        Connection connection = null;
        PreparedStatement pstmt = null;
        try {
            connection = a.getConnection();
            // A ts of -1 lies below every purge cutoff, so such a row is removed by the next
            // deleteUpsStatusRecordByTime with a positive length. It matches
            // getUpsStatusRecordWithTimeLength only if the cutoff drops below -1, which takes a
            // length longer than the current epoch time in seconds.
            Long ts = upsStatusRecord.ts==null ? -1L : upsStatusRecord.ts;
            String sn = upsStatusRecord.SN==null ? "" : upsStatusRecord.SN;
            String model = upsStatusRecord.Model==null ? "" : upsStatusRecord.Model;
            String fv = upsStatusRecord.FV==null ? "" : upsStatusRecord.FV;
            Integer type = upsStatusRecord.Type==null ? -1 : upsStatusRecord.Type.toValue();
            Integer dev = upsStatusRecord.Dev==null ? -1 : upsStatusRecord.Dev.toValue();
            // These codes keep null as SQL NULL. When read back, rs.getInt yields 0 for NULL, so
            // the reader passes 0 to fromValue instead of leaving the field null.
            Integer inSta = upsStatusRecord.InSta==null ? null : upsStatusRecord.InSta.toValue();
            Integer outSta = upsStatusRecord.OutSta==null ? null : upsStatusRecord.OutSta.toValue();
            Integer batSta = upsStatusRecord.BatSta==null ? null : upsStatusRecord.BatSta.toValue();
            Integer sysSta = upsStatusRecord.SysSta==null ? null : upsStatusRecord.SysSta.toValue();

            Integer upsState = upsStatusRecord.upsState==null ? null : upsStatusRecord.upsState.toValue();
            Integer devOut = upsStatusRecord.DevOut==null ? null : upsStatusRecord.DevOut.toValue();
            Integer powSour = upsStatusRecord.PowSour==null ? null : upsStatusRecord.PowSour.toValue();

            // The 41 placeholders pair with the 41 listed columns by position. Adding or moving a
            // column means renumbering every later setObject index to match, or values land in the
            // wrong column.
            pstmt = connection.prepareStatement("INSERT INTO UPS_STATUS_RECORD (TS, TSFORMATED, INSTA, INVOLT, INFREQ, OUTSTA, OUTVOLT, OUTFREQ, OUTCUR, BATSTA, BATCAP, BATRUN, BATVOLT, BATWAR, SYSSTA, SYSTEMP, ENVTEMP, ENVHUMI, SN, RFV, RSN, REDATE, LP, MODEL, FV, RATPOW, VOLTRAT, WORFREQ, UPSSTATE, \"TYPE\", EVENT, NCLOUT, DEVOUT, POWSOUR, DEV, DEVLOAD, DEVLOADPCT, BATVOLTRAT, LFV, UFV, EXTDATA) VALUES(?,?,?,?,?,?,?,?, ?,?,?,?,?,?,?,?, ?,?,?,?,?,?,?,?, ?,?,?,?,?,?,?,?, ?,?,?,?,?,?,?,?, ?);");

            pstmt.setObject(1, ts);
            pstmt.setObject(2, upsStatusRecord.tsFormated);
            pstmt.setObject(3, inSta);
            pstmt.setObject(4, upsStatusRecord.InVolt);
            pstmt.setObject(5, upsStatusRecord.InFreq);
            pstmt.setObject(6, outSta);
            pstmt.setObject(7, upsStatusRecord.OutVolt);
            pstmt.setObject(8, upsStatusRecord.OutFreq);
            pstmt.setObject(9, upsStatusRecord.OutCur);
            pstmt.setObject(10, batSta);
            pstmt.setObject(11, upsStatusRecord.BatCap);
            pstmt.setObject(12, upsStatusRecord.BatRun);
            pstmt.setObject(13, upsStatusRecord.BatVolt);
            pstmt.setObject(14, upsStatusRecord.BatWar);
            pstmt.setObject(15, sysSta);
            pstmt.setObject(16, upsStatusRecord.SysTemp);
            pstmt.setObject(17, upsStatusRecord.EnvTemp);
            pstmt.setObject(18, upsStatusRecord.EnvHumi);

            pstmt.setObject(19, sn);
            pstmt.setObject(20, upsStatusRecord.rFV);
            pstmt.setObject(21, upsStatusRecord.rSN);
            pstmt.setObject(22, upsStatusRecord.ReDate);
            pstmt.setObject(23, upsStatusRecord.LP);
            pstmt.setObject(24, model);
            pstmt.setObject(25, fv);

            pstmt.setObject(26, upsStatusRecord.RatPow);
            pstmt.setObject(27, upsStatusRecord.VoltRat);
            pstmt.setObject(28, upsStatusRecord.WorFreq);
            pstmt.setObject(29, upsState);
            pstmt.setObject(30, type);
            pstmt.setObject(31, upsStatusRecord.Event);
            pstmt.setObject(32, upsStatusRecord.NclOut);
            pstmt.setObject(33, devOut);
            pstmt.setObject(34, powSour);

            pstmt.setObject(35, dev);
            pstmt.setObject(36, upsStatusRecord.DevLoad);
            pstmt.setObject(37, upsStatusRecord.DevLoadPct);
            pstmt.setObject(38, upsStatusRecord.BatVoltRat);
            pstmt.setObject(39, upsStatusRecord.lFV);
            pstmt.setObject(40, upsStatusRecord.uFV);
            pstmt.setObject(41, upsStatusRecord.ExtData);

            i.println(2, "insertUpsStatusRecord sql: " + pstmt.toString());
            res = pstmt.executeUpdate();
            i.println(2, "insertUpsStatusRecord res: " + res);
        } catch (SQLException e) {
            i.println(4, "insertUpsStatusRecord failed: " + e.getMessage());
        } finally {
            a.a(null, pstmt, connection);
        }
        return res != 0;
    }

    /**
     * Deletes rows whose TS is strictly older than now minus the given seconds, so a row exactly
     * at the cutoff is kept. A length of zero or less returns before any connection is opened;
     * with 0 the cutoff would be the current time and every earlier row would go.
     */
    public void deleteUpsStatusRecordByTime(long timeLengthToPreserveInSec) {
        if(timeLengthToPreserveInSec<=0) return;
        Connection connection = null;
        PreparedStatement pstmt = null;
        try {
            connection = a.getConnection();
            // The product is already long because the parameter is long. Example: if
            // currentTimeMillis returns 10,000,000 and the length is 3600, the cutoff is
            // 10,000,000 - 3,600,000 = 6,400,000.
            long ts = System.currentTimeMillis() - timeLengthToPreserveInSec*1000;
            pstmt = connection.prepareStatement("DELETE FROM UPS_STATUS_RECORD WHERE ts < ?");
            pstmt.setObject(1, ts);
            i.println(2, "deleteUpsStatusRecordByTime sql: " + pstmt.toString());
            int res = pstmt.executeUpdate();
            i.println(2, "deleteUpsStatusRecordByTime res: " + res);
        }
        catch (SQLException e) {
            i.println("deleteUpsStatusRecordByTime " + timeLengthToPreserveInSec + " failed: "+ e.getMessage());
        }
        finally {
            a.a(null, pstmt, connection);
        }
    }

    /**
     * Returns each row whose TS is strictly greater than now minus the given seconds, in whatever
     * order the database yields, since the query has no ORDER BY. On SQLException it returns the
     * rows collected so far, possibly none, but never null.
     */
    public List<UpsStatusRecord> getUpsStatusRecordWithTimeLength(int timeLengthToGetInSec) {
        List<UpsStatusRecord> upsStatusRecordList = new ArrayList<>();
        // The 1000L literal makes the multiplication long. 3,000,000 seconds gives 3,000,000,000
        // ms, which would wrap past Integer.MAX_VALUE (2,147,483,647) in int arithmetic. A length
        // of 0 or less puts the cutoff at or after now, so only rows stamped later than the
        // current time match.
        long ts = System.currentTimeMillis() - timeLengthToGetInSec*1000L;
        Connection connection = null;
        PreparedStatement pstmt = null;
        try {
            connection = a.getConnection();
            pstmt = connection.prepareStatement("SELECT * FROM UPS_STATUS_RECORD WHERE TS > ?");
            pstmt.setObject(1, ts);
            i.println(2, "getUpsStatusRecordWithTimeLength sql: " + pstmt.toString());
            ResultSet rs = pstmt.executeQuery();
            while (rs.next()) {
                UpsStatusRecord upsStatusRecord = new UpsStatusRecord();
                // The numeric getters return 0 or 0.0 for SQL NULL, so a measurement stored as
                // NULL comes back as zero, not null.
                upsStatusRecord.ts = rs.getLong("ts");
                upsStatusRecord.tsFormated = c.a(rs,"tsFormated");
                upsStatusRecord.InSta = PublishData.InputStatus.fromValue(rs.getInt("InSta"));
                upsStatusRecord.InVolt = rs.getFloat("InVolt");
                upsStatusRecord.InFreq = rs.getFloat("InFreq");
                upsStatusRecord.OutSta = PublishData.OutputStatus.fromValue(rs.getInt("OutSta"));
                upsStatusRecord.OutVolt = rs.getFloat("OutVolt");
                upsStatusRecord.OutFreq = rs.getFloat("OutFreq");
                upsStatusRecord.OutCur = rs.getFloat("OutCur");
                upsStatusRecord.BatSta = PublishData.BatteryStatus.fromValue(rs.getInt("BatSta"));
                upsStatusRecord.BatCap = rs.getFloat("BatCap");
                upsStatusRecord.BatRun = rs.getInt("BatRun");
                upsStatusRecord.BatVolt = rs.getFloat("BatVolt");
                upsStatusRecord.BatWar = rs.getInt("BatWar");
                upsStatusRecord.SysSta = PublishData.SystemStatus.fromValue(rs.getInt("SysSta"));
                upsStatusRecord.SysTemp = rs.getFloat("SysTemp");
                upsStatusRecord.EnvTemp = rs.getFloat("EnvTemp");
                upsStatusRecord.EnvHumi = rs.getFloat("EnvHumi");

                upsStatusRecord.SN = c.a(rs,"SN");
                upsStatusRecord.rFV = c.a(rs,"rFV");
                upsStatusRecord.rSN = c.a(rs,"rSN");
                upsStatusRecord.ReDate = c.a(rs,"ReDate");
                upsStatusRecord.LP = rs.getFloat("LP");
                upsStatusRecord.Model = c.a(rs,"Model");
                upsStatusRecord.FV = c.a(rs,"FV");

                upsStatusRecord.RatPow = rs.getFloat("RatPow");
                upsStatusRecord.VoltRat = c.a(rs,"VoltRat");
                upsStatusRecord.WorFreq = c.a(rs,"WorFreq");
                upsStatusRecord.upsState = PublishData.UpsState.fromValue(rs.getInt("upsState"));
                upsStatusRecord.Type = PublishData.CloudClientType.fromValue(rs.getInt("Type"));
                upsStatusRecord.Event = c.a(rs,"Event");
                upsStatusRecord.NclOut = c.a(rs,"NclOut");
                upsStatusRecord.DevOut = PublishData.OutletState.fromValue(rs.getInt("DevOut"));
                upsStatusRecord.PowSour = PublishData.PowerSource.fromValue(rs.getInt("PowSour"));
                upsStatusRecord.Dev = PublishData.DeviceType.fromValue(rs.getInt("Dev"));
                upsStatusRecord.DevLoad = rs.getFloat("DevLoad");
                upsStatusRecord.DevLoadPct = rs.getInt("DevLoadPct");
                upsStatusRecord.BatVoltRat = rs.getFloat("BatVoltRat");
                upsStatusRecord.lFV = c.a(rs,"lFV");
                upsStatusRecord.uFV = c.a(rs,"uFV");
                upsStatusRecord.ExtData = c.a(rs,"ExtData");

                upsStatusRecordList.add(upsStatusRecord);
            }
        } catch (SQLException e) {
            i.println("getUpsStatusRecordWithTimeLength " + timeLengthToGetInSec + " failed: "+ e.getMessage());
        } finally {
            a.a(null, pstmt, connection);
        }
        return upsStatusRecordList;
    }
}
