package com.galvedex.android.webservices.retrofit;

import com.galvedex.android.webservices.api.schools.SchoolBoundaryApi;
import com.galvedex.android.webservices.data.ShouldQueue;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit client of the school boundary service: GET /web-services/SchoolBoundary with the
 * school's id, answered with the school's attendance zone as WKT. The callback gets the Retrofit
 * response itself.
 */
public class RetrofitSchoolBoundaryApi extends PXRetrofitApi<SchoolBoundaryApi.SchoolBoundaryApiError> implements SchoolBoundaryApi {

    /** A school's attendance zone, a WKT polygon or multipolygon. */
    public static class SchoolBoundary {
        private int schoolId;
        private String attendanceZoneArea;

        public int getSchoolId() {
            return schoolId;
        }

        public String getAttendanceZoneArea() {
            return attendanceZoneArea;
        }
    }

    interface SchoolBoundaryService {
        @GET("/web-services/SchoolBoundary")
        Call<SchoolBoundary> getBoundary(@Query("schoolId") int schoolId);
    }

    private final SchoolBoundaryService mService;

    public RetrofitSchoolBoundaryApi(Retrofit retrofit, ShouldQueue shouldQueue) {
        super(shouldQueue);
        mService = retrofit.create(SchoolBoundaryService.class);
    }

    @Override
    public void getBoundary(SchoolBoundaryApiInput input, ISchoolBoundaryApiCallback callback) {
        enqueue("SchoolBoundary", input, mService.getBoundary(input.getSchoolId()), callback, null);
    }

    @Override
    protected SchoolBoundaryApiError getError(int code) {
        return SchoolBoundaryApiError.getErrorByCode(code);
    }
}
