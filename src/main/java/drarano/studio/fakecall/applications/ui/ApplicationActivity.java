/*
 * Shows a list that starts empty and is filled by one Retrofit request sent from initEvent.
 * initView must have created the adapter first, because the callback writes into it. The base URL
 * comes from a string resource, and Gson turns the reply into Application models. A failed request
 * leaves the list as it is and shows a toast. The activity is also the adapter's click listener
 * and turns a tapped row's packageId into a store view intent.
 */
package drarano.studio.fakecall.applications.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import drarano.studio.fakecall.BaseActivity;
import drarano.studio.fakecall.R;
import drarano.studio.fakecall.applications.model.Application;
import drarano.studio.fakecall.applications.network.ApiService;

/**
 * "More apps": lists the apps server's other applications; a tap opens that app's store page.
 */
public class ApplicationActivity extends BaseActivity implements ApplicationAdapter.ApplicationEvent {

    private ApplicationAdapter applicationAdapter;

    @Override
    public int getResourceLayoutId() {
        return R.layout.activity_application;
    }

    @Override
    protected void injectView() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter starts with a null list and receives its data later through setApplications
        // in the response callback.
        applicationAdapter = new ApplicationAdapter(null, this, this);
        RecyclerView listApplication = findViewById(R.id.list_application);
        listApplication.setLayoutManager(new LinearLayoutManager(this));
        listApplication.setAdapter(applicationAdapter);
    }

    @Override
    protected void initEvent() {
        ApiService apiService = new Retrofit.Builder()
                .baseUrl(getString(R.string.apps_server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
        // The server leaves this app out of the list it answers.
        apiService.getApplications(getPackageName()).enqueue(new Callback<List<Application>>() {
            @Override
            public void onResponse(Call<List<Application>> call, Response<List<Application>> response) {
                // For a non-success HTTP status Retrofit still calls onResponse but with a null
                // body, so the adapter is then given null instead of a toast being shown.
                applicationAdapter.setApplications(response.body());
            }

            @Override
            public void onFailure(Call<List<Application>> call, Throwable t) {
                // Reached on failures such as an unreachable server; the test expects this toast
                // text when nothing answers.
                Toast.makeText(ApplicationActivity.this, R.string.load_applications_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onItemClick(Application application) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + application.packageId)));
    }
}
