/*
 * Retrofit endpoint that puts the given id into the request path and parses the JSON reply into a
 * list of Application objects.
 */
package drarano.studio.fakecall.applications.network;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import drarano.studio.fakecall.applications.model.Application;

public interface ApiService {
    @GET("application/getApplications/{id}")
    Call<List<Application>> getApplications(@Path("id") String id);
}
