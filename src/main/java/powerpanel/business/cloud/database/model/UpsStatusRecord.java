package powerpanel.business.cloud.database.model;

import powerpanel.business.cloud.PublishData;

/**
 * One row of ups_status_record: a UPS's readings at time ts, in milliseconds. A field left null
 * is stored as SQL NULL, except the ones that UpsStatusRecordDao gives a default.
 */
public class UpsStatusRecord {
    public Long ts;
    public String tsFormated;
    public PublishData.InputStatus InSta;
    public Float InVolt;
    public Float InFreq;
    public PublishData.OutputStatus OutSta;
    public Float OutVolt;
    public Float OutFreq;
    public Float OutCur;
    public PublishData.BatteryStatus BatSta;
    public Float BatCap;
    public Integer BatRun;
    public Float BatVolt;
    public Integer BatWar;
    public PublishData.SystemStatus SysSta;
    public Float SysTemp;
    public Float EnvTemp;
    public Float EnvHumi;
    public String SN;
    public String rFV;
    public String rSN;
    public String ReDate;
    public Float LP;
    public String Model;
    public String FV;
    public Float RatPow;
    public String VoltRat;
    public String WorFreq;
    public PublishData.UpsState upsState;
    public PublishData.CloudClientType Type;
    public String Event;
    public String NclOut;
    public PublishData.OutletState DevOut;
    public PublishData.PowerSource PowSour;
    public PublishData.DeviceType Dev;
    public Float DevLoad;
    public Integer DevLoadPct;
    public Float BatVoltRat;
    public String lFV;
    public String uFV;
    public String ExtData;
}
