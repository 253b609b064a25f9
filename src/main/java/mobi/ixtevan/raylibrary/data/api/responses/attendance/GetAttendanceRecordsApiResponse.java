/*
 * Pairs attendance records keyed by string with one checked-in flag; both fields are final and set
 * once by the constructor.
 */
package mobi.ixtevan.raylibrary.data.api.responses.attendance;

import java.util.TreeMap;

import mobi.ixtevan.raylibrary.data.api.model.attendance.AttendanceRecord;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class GetAttendanceRecordsApiResponse implements ApiResponse {
    /**
     * TreeMap keeps its keys in ascending String order, so iteration is lexicographic: "10" comes
     * before "9".
     */
    private final TreeMap<String, AttendanceRecord> dateRecords;

    private final boolean checkedIn;

    public GetAttendanceRecordsApiResponse(TreeMap<String, AttendanceRecord> dateRecords,
                                           boolean checkedIn) {
        this.dateRecords = dateRecords;
        this.checkedIn = checkedIn;
    }

    public TreeMap<String, AttendanceRecord> getDateRecords() {
        return dateRecords;
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }

}
