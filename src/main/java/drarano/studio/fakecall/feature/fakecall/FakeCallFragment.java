/*
 * Drives the screen where the user sets up a simulated incoming call: caller name, number,
 * picture, ringtone, voice and interface, and then starts the call now or after a delay. Edits
 * made here are written straight to SharedPrefManager, and onResume reads everything back through
 * initAddData, so values changed in other activities show up on return. Actions that read storage
 * first check READ_EXTERNAL_STORAGE on API 23 and above, and the request code sends a grant back
 * to the action that asked for it. Picker results come back through onActivityResult, keyed by
 * SELECT_PHOTO or PICK_RINGTONE. A delayed call is handed to AlarmManager as a broadcast to
 * AlarmManagerBroadcastReceiver, and the activity then finishes.
 */
package drarano.studio.fakecall.feature.fakecall;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v13.app.FragmentCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import drarano.studio.fakecall.AlarmManagerBroadcastReceiver;
import drarano.studio.fakecall.BaseFragment;
import drarano.studio.fakecall.MainApplication;
import drarano.studio.fakecall.R;
import drarano.studio.fakecall.call.SelectThemeActivity;
import drarano.studio.fakecall.feature.ItemSetting;
import drarano.studio.fakecall.feature.mainpage.MainView;
import drarano.studio.fakecall.presenter.MainPresenter;
import drarano.studio.fakecall.repository.SharedPrefManager;
import drarano.studio.fakecall.utlis.NavigatorUtils;

public class FakeCallFragment extends BaseFragment implements MainView {
    /**
     * SELECT_PHOTO and PICK_RINGTONE are activity-result codes, and the three 100x codes are
     * permission-request codes; each value must stay distinct because onActivityResult and
     * onRequestPermissionsResult switch on them.
     */
    private static final int SELECT_PHOTO = 100;
    private static final int PICK_RINGTONE = 102;
    private static final int IMAGE_REQUEST_READ_EXTERNAL_STORAGE = 1001;
    private static final int VOICE_REQUEST_READ_EXTERNAL_STORAGE = 1002;
    private static final int RINGTONE_REQUEST_READ_EXTERNAL_STORAGE = 1003;
    /**
     * Kept as a field so onAdLoaded can check that the loaded ad is the current one and read its
     * title, body, icon and call-to-action.
     */
    private NativeAd nativeAd;

    @BindView(R.id.native_ad_container1)
    LinearLayout nativeAdContainer;
    /**
     * Root of the inflated native_ad_layout, added as a child of nativeAdContainer once an ad
     * loads.
     */
    private LinearLayout adView;

    @BindView(R.id.edtCallerName)
    EditText edtCallerName;

    @BindView(R.id.edtCallerNumber)
    EditText edtCallerNumber;

    @BindView(R.id.imgPicture)
    ImageView imgPicture;

    @BindView(R.id.itemRingtone)
    ItemSetting itemRingtone;

    @BindView(R.id.itemVoice)
    ItemSetting itemVoice;

    @BindView(R.id.itemInterface)
    ItemSetting itemInterface;

    @BindView(R.id.adView)
    NativeExpressAdView adViewGoogle;

    @Inject
    MainPresenter mainPresenter;

    @Inject
    SharedPrefManager sharedPrefManager;

    @Inject
    NavigatorUtils navigatorUtils;

    @Inject
    Context context;

    /**
     * inject dependencies and attach presenter
     */
    @Override
    protected void injectView(View v) {
        MainApplication.getMainApplication(getActivity()).getAppComponent().inject(this);
        // Must come after inject, because mainPresenter is only set by it.
        mainPresenter.setView(this);

    }

    /**
     * get resource id
     */
    @Override
    protected int getResourceId() {
        return R.layout.fragment_fake_call;
    }

    /**
     * call all event on view
     */
    @Override
    protected void initEvent() {
        // Builds an interstitial with the unit id from resources and starts loading it with an
        // empty request; the listener's onAdClosed does nothing.
        InterstitialAd mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_unit_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * init for all view
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The screen opens with text fields, so this keeps the soft keyboard from popping up until
        // the user taps one.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Initialises the Facebook SDK with the application context before showNativeAd builds a
        // NativeAd.
        FacebookSdk.sdkInitialize(context.getApplicationContext());

        AdRequest request = new AdRequest.Builder().build();
        adViewGoogle.loadAd(request);
        showNativeAd();
    }

    /**
     * get default data and set to views
     */
    private void initAddData() {
        // get default image
        Glide.with(this).load(sharedPrefManager.getImageUri().isEmpty() ? R.drawable.picture_unknown : sharedPrefManager.getImageUri()).asBitmap().centerCrop().into(new BitmapImageViewTarget(imgPicture) {
            // Glide decodes a centre-cropped bitmap and this override wraps it in a circular
            // RoundedBitmapDrawable, so the picture shows as a round avatar; an empty stored URI
            // loads picture_unknown instead.
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                imgPicture.setImageDrawable(circularBitmapDrawable);
            }
        });

        // default call
        edtCallerName.setText(sharedPrefManager.getCallerName());
        // setText fires the @OnTextChanged handlers below, which write back to prefs, so a stored
        // empty name is saved again as the unknown string.
        edtCallerNumber.setText(sharedPrefManager.getCallerNumber());

        // ringtone
        if (sharedPrefManager.getRingtone().isEmpty()) {
            // Only when no ringtone is stored, the system default ringtone URI is copied into
            // prefs. Reading it can throw SecurityException; then, on API 23 and above, permission
            // is requested and the lookup runs again in onRequestPermissionsResult under
            // RINGTONE_REQUEST_READ_EXTERNAL_STORAGE.
            try {
                // try default ringtone
                Uri defaultRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
                // A null URI, meaning there is no default ringtone, leaves the stored value empty.
                if (defaultRingtoneUri != null) {
                    sharedPrefManager.setRingtone(defaultRingtoneUri.toString());
                }
            } catch (SecurityException e) {
                // request permission
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // request permission read external storage
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        FragmentCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RINGTONE_REQUEST_READ_EXTERNAL_STORAGE);
                    }
                }
            }

        }
        // Runs whether or not the lookup above succeeded; the item shows the ringtone title from
        // RingtoneManager, or the fallback message when no Ringtone can be built.
        Ringtone defaultRingtone = RingtoneManager.getRingtone(context, Uri.parse(sharedPrefManager.getRingtone()));
        if (defaultRingtone != null) {
            itemRingtone.setMessageContent(defaultRingtone.getTitle(context));
        } else {
            itemRingtone.setMessageContent("Can not get default ringtone :( ");
        }

        // voice
        String voice = sharedPrefManager.getVoice();
        // The voice is shown only when a non-empty stored path names an existing file, and only by
        // file name; otherwise the item keeps its current text.
        if (!"".equals(voice)) {
            File file = new File(voice);
            if (file.exists()) {
                itemVoice.setMessageContent(file.getName());
            }
        }

        // interface
        String fcInterface = sharedPrefManager.getInterface();
        // The stored interface string is shown as it is.
        itemInterface.setMessageContent(fcInterface);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the screen after the photo picker, the ringtone
        // picker, the voice screen or the theme screen closes.
        initAddData();
    }


    /**
     * using annotation bind click to method in class
     */
    @OnClick({R.id.btnMakeCallNow, R.id.btn10secs, R.id.btn30secs, R.id.btn1Min, R.id.btn5Min, R.id.btn15Min, R.id.btn2Min, R.id.btn20Min, R.id.btn30min, R.id.btnAddPicture})
    public void onClick(View view) {
        // Each delay button passes its delay in seconds plus a label used only in the toast, for
        // example btn5Min gives 5 * 60 = 300 seconds.
        switch (view.getId()) {
            case R.id.btnMakeCallNow:
                makeCall();
                break;
            case R.id.btn10secs:
                SetAlarm(10, getString(R.string._10_seconds));
                break;
            case R.id.btn30secs:
                SetAlarm(30, getString(R.string._30_seconds));
                break;
            case R.id.btn1Min:
                SetAlarm(60, getString(R.string._1_minutes));
                break;
            case R.id.btn5Min:
                SetAlarm(5 * 60, getString(R.string._5_minutes));
                break;
            case R.id.btn15Min:
                SetAlarm(15 * 60, getString(R.string._15_minutes));
                break;
            case R.id.btn2Min:
                SetAlarm(2 * 60, getString(R.string._2_minutes));
                break;
            case R.id.btn20Min:
                SetAlarm(20 * 60, getString(R.string._20_minutes));
                break;
            case R.id.btn30min:
                SetAlarm(30 * 60, getString(R.string._30_minutes));
                break;
            case R.id.btnAddPicture:
                pickPhoto();
                break;
        }
    }

    private void pickPhoto() {
        // Runtime permission checks apply only on API 23 and above; on older versions the picker
        // opens straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // request external storage
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The picker opens later, from onRequestPermissionsResult, and only if the user
                // grants the permission.
                FragmentCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, IMAGE_REQUEST_READ_EXTERNAL_STORAGE);
            } else {
                openPickPhoto();
            }
        } else {
            openPickPhoto();
        }
    }

    private void openPickPhoto() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, SELECT_PHOTO);
    }


    /**
     * handle permissions
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each case acts only when the first grant result is PERMISSION_GRANTED; a denial or an
        // empty result array does nothing.
        switch (requestCode) {
            case IMAGE_REQUEST_READ_EXTERNAL_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openPickPhoto();
                }
                break;
            case VOICE_REQUEST_READ_EXTERNAL_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    navigatorUtils.navigatorToVoiceActivity(getActivity());
                }
                break;
            case RINGTONE_REQUEST_READ_EXTERNAL_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Repeats the default-ringtone lookup from initAddData now that storage can be
                    // read; the ringtone item's text is not updated here.
                    if (sharedPrefManager.getRingtone().isEmpty()) {
                        Uri defaultRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
                        if (defaultRingtoneUri != null) {
                            sharedPrefManager.setRingtone(defaultRingtoneUri.toString());
                        }
                    }
                }
                break;
        }
    }

    /**
     * set alarm to fake call
     */
    private void SetAlarm(int seconds, String labelText) {
        // labelText is appended to a fixed sentence, so the toast reads "...call in " plus the
        // button's resource string.
        Toast.makeText(context, "You will receive an incoming call in " + labelText, Toast.LENGTH_SHORT).show();
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, AlarmManagerBroadcastReceiver.class);
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for the same
        // receiver, so only the most recently scheduled call can fire.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);
        if (am == null) {
            am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        }
        // Trigger time is wall-clock milliseconds; for 2 * 60 seconds it is now + 120 * 1000 = now
        // + 120000 ms. The largest button, 1800 seconds, gives 1800000 ms, well within int range.
        // RTC_WAKEUP wakes the device to deliver it.
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (seconds * 1000), pi);
        // Closing the activity after scheduling returns the user to whatever was on screen before,
        // where they wait for the call.
        getActivity().finish();
    }

    /**
     * start phone ui immediately
     */
    private void makeCall() {
        // Shows the call screen at once, with no alarm.
        navigatorUtils.startIncomingCall(context);
    }

    /**
     * handle result from activity
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_PHOTO:
                // A cancelled picker leaves both the picture and the stored URI unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    // The chosen image URI; it is shown at once as a circular picture and saved as
                    // a string so initAddData reloads it on later resumes.
                    Uri selectedImage = data.getData();
                    Glide.with(this).load(selectedImage).asBitmap().centerCrop().into(new BitmapImageViewTarget(imgPicture) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            imgPicture.setImageDrawable(circularBitmapDrawable);
                        }
                    });
                    sharedPrefManager.setImageUri(selectedImage.toString());
                }
                break;
            case PICK_RINGTONE:
                if (resultCode == Activity.RESULT_OK) {
                    // The picker returns its choice in EXTRA_RINGTONE_PICKED_URI, which is null
                    // when "Silent" is chosen; in that case nothing is stored and the old ringtone
                    // stays.
                    Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                    if (uri != null) {
                        Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
                        // The URI is saved even if no Ringtone could be built from it.
                        sharedPrefManager.setRingtone(uri.toString());
                        // A ringtone that cannot be opened has no title; the next resume shows that.
                        if (ringtone != null) {
                            itemRingtone.setMessageContent(ringtone.getTitle(context));
                        }
                    }
                }
                break;
        }
    }

    // event for caller name change
    @OnTextChanged(R.id.edtCallerName)
    public void onEdtCallerNameChange(CharSequence text) {
        String callerName = text.toString();
        // set default if empty
        if ("".equals(callerName)) {
            // An emptied field is saved as the unknown string while the field itself stays blank,
            // so the call never gets an empty caller name.
            callerName = getString(R.string.unknown);
        }
        sharedPrefManager.setCallerName(callerName);
    }

    // event for caller number change
    @OnTextChanged(R.id.edtCallerNumber)
    public void onEdtCallerNumberChange(CharSequence text) {
        String callerNumber = text.toString();
        // set default caller number if empty
        if ("".equals(callerNumber)) {
            // An emptied number field is saved as this fixed fallback string, and the field itself
            // stays blank.
            callerNumber = "123-456-789";
        }
        sharedPrefManager.setCallerNumber(callerNumber);
    }


    /**
     * handle click event to select ringtone
     */
    @OnClick(R.id.itemRingtone)
    public void onItemRingtoneClick() {
        openPickRingtone();
    }

    private void openPickRingtone() {
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        // Limits the system picker to ringtones and sets its title.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Ringtone");
        Uri defaultRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
        // The picker opens with the system default ringtone pre-selected, not the one stored in
        // prefs.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, defaultRingtoneUri);
        startActivityForResult(intent, PICK_RINGTONE);
    }


    // event for select voice
    @OnClick(R.id.itemVoice)
    public void onItemVoiceClick() {
        // The voice screen needs storage access on API 23 and above; without the permission,
        // navigation waits for a grant under VOICE_REQUEST_READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                FragmentCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, VOICE_REQUEST_READ_EXTERNAL_STORAGE);
            } else {
                navigatorUtils.navigatorToVoiceActivity(getActivity());
            }
        } else {
            navigatorUtils.navigatorToVoiceActivity(getActivity());
        }
    }

    private void showNativeAd() {
        nativeAd = new NativeAd(context, "YOUR_PLACEMENT_ID");
        nativeAd.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores load callbacks for any ad other than the one currently held in nativeAd.
                if (ad != nativeAd) {
                    return;
                }
                // Inflate Native Ad into Container
                LayoutInflater inflater = LayoutInflater.from(context);
                // Inflated with attachToRoot false so the container's layout params apply, then
                // added explicitly.
                adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);
                nativeAdContainer.addView(adView);

                // Create native UI using the ad metadata.
                ImageView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                // The media view is hidden, but it still gets the ad below so the SDK can bind the
                // cover image.
                nativeAdMedia.setVisibility(View.GONE);

                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBody.setText(nativeAd.getAdBody());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                // Download and display the ad icon.
                NativeAd.Image adIcon = nativeAd.getAdIcon();
                // The SDK downloads the icon and sets it on the image view itself.
                NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                // Download and display the cover image.
                nativeAdMedia.setNativeAd(nativeAd);

                // Add adChoices icon
                LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(context, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);

                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // The whole container is registered for impressions, but only the title and the
                // call-to-action button respond to clicks.
                nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        nativeAd.loadAd();
    }

    @OnClick(R.id.itemInterface)
    public void onItemInterfaceClick(View view) {
        // Opens the theme picker; itemInterface shows getInterface again on the next resume.
        navigatorUtils.startActivity(context, SelectThemeActivity.class);
    }

    @OnClick(R.id.btnRemovePicture)
    public void onRemovePictureClick() {
        // Clears the stored URI before reloading, so the load below always takes the
        // picture_unknown branch and the avatar resets to the default image.
        sharedPrefManager.setImageUri("");
        Glide.with(this).load(sharedPrefManager.getImageUri().isEmpty() ? R.drawable.picture_unknown : sharedPrefManager.getImageUri()).asBitmap().centerCrop().into(new BitmapImageViewTarget(imgPicture) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                imgPicture.setImageDrawable(circularBitmapDrawable);
            }
        });
    }
}
