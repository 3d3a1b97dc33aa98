/*
 * Shows the list of voice files, lets the user pick one and turn the voice feature on or off, and
 * shows two ads. BaseActivity calls the overridden hooks injectView, initEvent, initView and
 * getResourceLayoutId. initView loads a Facebook native ad and an AdMob interstitial, reads the
 * files from MainController, marks the saved voice and moves it to the top, then hands that same
 * list to VoiceAdapter. The checkbox writes the enable flag to DataRepository, and pressing back
 * shows the interstitial if it has loaded.
 */
package drarano.studio.fakecall.feature.voice;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import drarano.studio.fakecall.BaseActivity;
import drarano.studio.fakecall.MainApplication;
import drarano.studio.fakecall.R;
import drarano.studio.fakecall.controller.MainController;
import drarano.studio.fakecall.repository.DataRepository;

public class VoiceActivity extends BaseActivity {

    @BindView(R.id.list_voice)
    RecyclerView listVoice;
    private VoiceAdapter voiceAdapter;
    @BindView(R.id.checkboxEnableVoice)
    CheckBox checkboxEnableVoice;

    @Inject
    MainController mainController;
    @Inject
    DataRepository dataRepository;

    private NativeAd nativeAd;
    private LinearLayout adView;
    private LinearLayout nativeAdContainer;

    private InterstitialAd mInterstitialAd;

    private List<Voice> files;

    @Override
    protected void injectView() {
        // Fills mainController and dataRepository through the app component; initView and the
        // checkbox listener read both, so this must run before them.
        MainApplication.getMainApplication(this).getAppComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        checkboxEnableVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle, including a setChecked call made after this listener is attached,
                // writes the flag straight to DataRepository.
                dataRepository.setEnableVoice(isChecked);
            }
        });
    }

    /**
     * Builds and loads the native ad; its views are only created inside onAdLoaded, so nothing is
     * added to native_ad_container when loading fails.
     */
    private void showNativeAd() {
        nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // A callback for any ad other than the one currently held in nativeAd, such as one
                // replaced by a later call, is ignored.
                if (ad != nativeAd) {
                    return;
                }
                nativeAdContainer = findViewById(R.id.native_ad_container);

                LayoutInflater inflater = LayoutInflater.from(VoiceActivity.this);
                // Inflated with attachToRoot false so layout params come from the container, then
                // attached explicitly on the next line.
                adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);
                nativeAdContainer.addView(adView);

                ImageView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                // The media view is hidden but is still given the ad below; the visible parts are
                // the icon, title, body, social context and call-to-action.
                nativeAdMedia.setVisibility(View.GONE);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBody.setText(nativeAd.getAdBody());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                NativeAd.Image adIcon = nativeAd.getAdIcon();
                NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                nativeAdMedia.setNativeAd(nativeAd);

                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(VoiceActivity.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);

                // Only the title and call-to-action are registered as clickable, so taps elsewhere
                // in the container do not open the ad.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        nativeAd.loadAd();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        showNativeAd();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_unit_id));
        mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {

            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial is requested up front so that it may be ready by the time the user
        // presses back.
        mInterstitialAd.loadAd(adRequest);

        // The list is reordered in place below, so it must be mutable; setFiles then stores the
        // reordered list back in the controller.
        files = mainController.getFiles();

        // Mark the saved voice as selected and move it to the top of the list
        for (int i = 0; i < files.size(); i++) {
            // Moving the match from i to 0 shifts only the items before it, so the loop goes on at
            // i + 1 and clears every other flag. For example, [a, b, c] with b saved becomes
            // [b, a, c] with only b selected.
            if (files.get(i).getFile().getPath().equals(dataRepository.getVoice())) {
                Voice voice = files.get(i);
                voice.setSelected(true);
                files.remove(i);
                files.add(0, voice);
            } else {
                files.get(i).setSelected(false);
            }
        }
        mainController.setFiles(files);

        // The adapter receives this same list, so the selected flags it sets land on these Voice
        // objects.
        voiceAdapter = new VoiceAdapter(this, files);
        listVoice.setAdapter(voiceAdapter);
        listVoice.setLayoutManager(new LinearLayoutManager(this));
        listVoice.setHasFixedSize(true);


        // Restores the saved enable flag into the checkbox.
        checkboxEnableVoice.setChecked(dataRepository.isEnableVoice());
    }



    @Override
    public int getResourceLayoutId() {
        return R.layout.activity_voice;
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown only when already loaded; super.onBackPressed runs in both
        // cases, so the default back handling still happens.
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
        super.onBackPressed();
    }
}
