/*
 * Fetches the school list from "schools/mobileapp", sending value as a query parameter that is
 * dropped when null.
 */
package app.network;

import com.tornetra.data.model.response.SchoolsResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SchoolsApi {

    @GET("schools/mobileapp")
    Single<SchoolsResponse> getSchools(
            @Query("value") String value
    );
}
