/*
 * Tests the status record DAO through its time window. stored inserts a filled record of a given
 * age, read fetches a window and keeps only this test's own rows, and each test compares what
 * comes back. The last tests reuse SingleRowDaoTest's failure check for this table and check the
 * defaults for unset key fields.
 */
package powerpanel.business.cloud.database.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import powerpanel.business.cloud.PublishData;
import powerpanel.business.cloud.database.model.UpsStatusRecord;

/**
 * The table keeps the records of earlier runs, so each test picks out its own records by a serial
 * number or ExtData of its own.
 */
class UpsStatusRecordDaoTest {
    private final UpsStatusRecordDao dao = new UpsStatusRecordDao();
    /**
     * JUnit makes a new instance for each test method, so each test gets its own serial number.
     */
    private final String sn = "SN-" + System.nanoTime();

    private UpsStatusRecord stored(long ageInMillis) {
        UpsStatusRecord record = Fields.fill(new UpsStatusRecord());
        record.ts = System.currentTimeMillis() - ageInMillis;
        record.SN = sn;
        assertTrue(dao.insertUpsStatusRecord(record));
        return record;
    }

    private List<UpsStatusRecord> read(int timeLengthInSec, Predicate<UpsStatusRecord> own) {
        return dao.getUpsStatusRecordWithTimeLength(timeLengthInSec).stream().filter(own).collect(Collectors.toList());
    }

    @Test
    void getReturnsOnlyTheRecordsInsideTheWindow() {
        // One record is 10 s old and one is 2 h old. A 3600 s window keeps only the first, and it
        // must match field for field.
        UpsStatusRecord recent = stored(10_000);
        stored(7_200_000);
        List<UpsStatusRecord> records = read(3600, r -> sn.equals(r.SN));
        assertEquals(1, records.size());
        Fields.assertSame(recent, records.get(0));
    }

    @Test
    void deleteRemovesOnlyTheRecordsOlderThanItsWindow() {
        UpsStatusRecord recent = stored(10_000);
        stored(7_200_000);
        // A window of 0 deletes neither record, so both still show in a 3 h read. A window of 3600
        // then deletes only the 2 h old one, leaving the recent record.
        dao.deleteUpsStatusRecordByTime(0);
        assertEquals(2, read(3 * 3600, r -> sn.equals(r.SN)).size());
        dao.deleteUpsStatusRecordByTime(3600);
        List<UpsStatusRecord> records = read(3 * 3600, r -> sn.equals(r.SN));
        assertEquals(1, records.size());
        assertEquals(recent.ts, records.get(0).ts);
    }

    @Test
    void failedCallsCloseTheirConnection() throws SQLException {
        SingleRowDaoTest.assertClosedOnFailure("ups_status_record", () -> assertFalse(dao.insertUpsStatusRecord(new UpsStatusRecord())),
                () -> assertTrue(dao.getUpsStatusRecordWithTimeLength(3600).isEmpty()), () -> dao.deleteUpsStatusRecordByTime(3600));
    }

    @Test
    void missingKeyFieldsAreStoredWithTheDefaults() {
        UpsStatusRecord record = new UpsStatusRecord();
        record.ExtData = sn;
        assertTrue(dao.insertUpsStatusRecord(record));
        // Only ExtData is set, so that is how the row is found. The widest int window is used
        // because the default ts of -1 lies far in the past.
        List<UpsStatusRecord> records = read(Integer.MAX_VALUE, r -> sn.equals(r.ExtData));
        assertEquals(1, records.size());
        UpsStatusRecord stored = records.get(0);
        assertEquals(-1L, stored.ts);
        assertEquals("", stored.SN);
        assertEquals("", stored.Model);
        assertEquals("", stored.FV);
        assertNull(stored.Type);
        assertNull(stored.Dev);
        // Type and Dev stay null, but InSta comes back as its code-0 constant rather than null.
        assertEquals(PublishData.InputStatus.fromValue(0), stored.InSta);
    }
}
